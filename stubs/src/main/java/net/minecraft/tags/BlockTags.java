// Stand-in for Minecraft's BlockTags.
package net.minecraft.tags;

import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.Block;

public class BlockTags {
    public static final TagKey<Block> MINEABLE_WITH_PICKAXE = new TagKey<>(Identifier.withDefaultNamespace("mineable/pickaxe"));
    public static final TagKey<Block> NEEDS_STONE_TOOL = new TagKey<>(Identifier.withDefaultNamespace("needs_stone_tool"));
}
