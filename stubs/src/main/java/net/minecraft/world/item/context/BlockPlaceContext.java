// Stand-in for Minecraft's BlockPlaceContext.
package net.minecraft.world.item.context;

import net.minecraft.core.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;

/**
 * Always places beside the hit; Minecraft reuses a replaceable clicked block.
 */
public record BlockPlaceContext(Player player, ItemStack getItemInHand, BlockHitResult hitResult) {
    public Level getLevel() { return player.level(); }

    public Direction getClickedFace() { return hitResult.getDirection(); }

    /** The space beside the face clicked. */
    public BlockPos getClickedPos() { return hitResult.getBlockPos().relative(getClickedFace()); }
}
