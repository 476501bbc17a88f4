// Stand-in for carpetscore's BlockStateHelper.
package com.dalnolor.carpetscore.api.datagen;

import com.google.gson.JsonParser;
import java.util.stream.*;
import net.minecraft.client.data.models.BlockModelGenerators;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.Block;

public class BlockStateHelper {
    private static final String[] ROTATIONS = { "", ",x:180", ",x:90,y:180", ",x:90", ",x:90,y:90", ",x:90,y:270" };
    private final BlockModelGenerators generators;

    public BlockStateHelper(BlockModelGenerators generators) { this.generators = generators; }

    public void createVariantCarpetWithItem(Block tile, Block original) { create(tile, original, ""); }

    public void createTranslucentVariantWithItem(Block tile, Block original) { create(tile, original, ",render_type:'minecraft:translucent'"); }

    private void create(Block tile, Block original, String renderType) {
        Identifier id = BuiltInRegistries.BLOCK.getKey(tile);
        String model = "'" + id.withPrefix("block/") + "'";
        String texture = "'" + BuiltInRegistries.BLOCK.getKey(original).withPrefix("block/") + "'";
        generators.output().write("assets", "models", id.withPrefix("block/"),
                JsonParser.parseString("{parent:'minecraft:block/carpet',textures:{wool:" + texture + "}" + renderType + "}"));
        generators.output().write("assets", "blockstates", id, JsonParser.parseString("{multipart:[" + Stream.of(Direction.values())
                .map(side -> "{when:{" + side.name().toLowerCase() + ":'true'},apply:{model:" + model + ROTATIONS[side.ordinal()] + "}}")
                .collect(Collectors.joining(",")) + "]}"));
        generators.output().write("assets", "items", id, JsonParser.parseString("{model:{type:'minecraft:model',model:" + model + "}}"));
    }
}
