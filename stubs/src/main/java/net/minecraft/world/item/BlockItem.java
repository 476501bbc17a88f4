// Stand-in for Minecraft's BlockItem.
package net.minecraft.world.item;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block) {
        super(0);
        this.block = block;
        BY_BLOCK.put(block, this);
    }

    public InteractionResult place(BlockPlaceContext context) {
        BlockState old = context.getLevel().getBlockState(context.getClickedPos());
        BlockState state = old.isAir() || old.is(Blocks.WATER) || old.is(block) ? block.getStateForPlacement(context) : null;
        if (state == null) { return InteractionResult.FAIL; }
        context.getLevel().setBlock(context.getClickedPos(), state, 11);
        // Always shrinks and plays no place sound, unlike Minecraft, which spares creative
        // players' stacks.
        context.getItemInHand().shrink(1);
        return InteractionResult.SUCCESS;
    }
}
