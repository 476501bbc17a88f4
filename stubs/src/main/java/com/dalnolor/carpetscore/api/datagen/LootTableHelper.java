// Stand-in for carpetscore's LootTableHelper.
package com.dalnolor.carpetscore.api.datagen;

import com.google.gson.*;
import java.util.*;
import java.util.function.BiConsumer;
import java.util.stream.*;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.loot.LootTableSubProvider;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.Block;

public abstract class LootTableHelper implements LootTableSubProvider {
    private final Map<Block, JsonObject> tables = new HashMap<>();

    protected LootTableHelper(LootTableSubProvider.Context context) { }

    protected abstract void generate();

    protected abstract Iterable<Block> getKnownBlocks();

    protected void createSelfVariantItemTable(Block block) {
        String id = "'" + BuiltInRegistries.BLOCK.getKey(block) + "'";
        String counts = Stream.of(Direction.values()).map(side -> ",{function:'minecraft:set_count',count:1,add:true,conditions:[{condition:"
                + "'minecraft:block_state_property',block:" + id + ",properties:{" + side.name().toLowerCase() + ":'true'}}]}").collect(Collectors.joining());
        tables.put(block, JsonParser.parseString("{pools:[{rolls:1,entries:[{type:'minecraft:item',name:"
                + id + ",functions:[{function:'minecraft:set_count',count:0}" + counts + "]}]}]}").getAsJsonObject());
    }

    public void generate(BiConsumer<Identifier, JsonObject> output) {
        generate();
        for (Block block : getKnownBlocks()) {
            Identifier id = BuiltInRegistries.BLOCK.getKey(block);
            if (!tables.containsKey(block)) { throw new IllegalStateException("Missing loot table for " + id); }
            output.accept(id.withPrefix("blocks/"), tables.get(block));
        }
    }
}
