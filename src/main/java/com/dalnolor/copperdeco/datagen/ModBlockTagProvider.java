/*
 * Tags every block in BlockRegistry.BLOCKS as mineable with a pickaxe and as needing at least a
 * stone tool.
 */
package com.dalnolor.copperdeco.datagen;

import com.dalnolor.copperdeco.registry.BlockRegistry;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.TagAppender;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.common.data.BlockTagsProvider;

public class ModBlockTagProvider extends BlockTagsProvider {
    public ModBlockTagProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider) {
        super(output, lookupProvider, "copperdeco");
    }

    @Override
    protected void addTags(HolderLookup.Provider provider) {
        TagAppender<Block> mineable = tag(BlockTags.MINEABLE_WITH_PICKAXE);
        TagAppender<Block> stone = tag(BlockTags.NEEDS_STONE_TOOL);

        // Iterates the whole register rather than a fixed list, so waxed and unwaxed tiles, and
        // any block added to BLOCKS later, are tagged with no change here.
        BlockRegistry.BLOCKS.getEntries().forEach(block -> {
            mineable.add(block.getKey());
            stone.add(block.getKey());
        });
    }
}
