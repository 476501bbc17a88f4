/*
 * Gives each block in BlockRegistry.BLOCKS a loot table through the helper's
 * createSelfVariantItemTable, and reports those same blocks as the known blocks.
 */
package com.dalnolor.copperdeco.datagen;

import com.dalnolor.carpetscore.api.datagen.LootTableHelper;
import com.dalnolor.copperdeco.registry.BlockRegistry;

import java.util.stream.Collectors;

import net.minecraft.data.loot.LootTableSubProvider;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.registries.DeferredHolder;

public class ModLootTableGenerator extends LootTableHelper {
    protected ModLootTableGenerator(LootTableSubProvider.Context context) {
        super(context);
    }

    @Override
    protected void generate() {
        BlockRegistry.BLOCKS.getEntries().forEach(block -> createSelfVariantItemTable(block.value()));
    }

    @Override
    protected Iterable<Block> getKnownBlocks() {
        // Reads the same register as generate, so the known blocks and the blocks given tables
        // remain one set.
        return BlockRegistry.BLOCKS.getEntries()
                .stream()
                .map(DeferredHolder::value)
                .collect(Collectors.toList());
    }
}
