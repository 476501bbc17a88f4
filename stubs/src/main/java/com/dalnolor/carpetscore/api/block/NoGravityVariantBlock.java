// Stand-in for carpetscore's NoGravityVariantBlock.
package com.dalnolor.carpetscore.api.block;

import net.minecraft.core.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;

public class NoGravityVariantBlock extends Block {
    public static final BooleanProperty UP = new BooleanProperty("up");
    public static final BooleanProperty DOWN = new BooleanProperty("down");
    public static final BooleanProperty NORTH = new BooleanProperty("north");
    public static final BooleanProperty EAST = new BooleanProperty("east");
    public static final BooleanProperty SOUTH = new BooleanProperty("south");
    public static final BooleanProperty WEST = new BooleanProperty("west");
    public static final Property<Integer> FACE_COUNT = new Property<>("face_count", 0);
    private static final BooleanProperty[] SIDES = { DOWN, UP, NORTH, SOUTH, WEST, EAST };

    public NoGravityVariantBlock(Properties properties) { super(properties); }

    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(UP, DOWN, NORTH, EAST, SOUTH, WEST, FACE_COUNT);
    }

    /** Covers the side toward the clicked block; null when it is covered. */
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        Direction toward = context.getClickedFace().getOpposite();
        BlockPos pos = context.getClickedPos();
        BlockState state = context.getLevel().getBlockState(pos).is(this) ? context.getLevel().getBlockState(pos) : defaultBlockState();
        if (context.getLevel().getBlockState(pos.relative(toward)).isAir() || state.getValue(SIDES[toward.ordinal()])) { return null; }
        return state.setValue(SIDES[toward.ordinal()], true).setValue(FACE_COUNT, state.getValue(FACE_COUNT) + 1);
    }

    /** A side whose neighbour is gone falls away; with no side left, air remains. */
    protected BlockState updateShape(BlockState state, LevelReader level, ScheduledTickAccess scheduledTickAccess, BlockPos pos, Direction direction, BlockPos neighborPos, BlockState neighborState, RandomSource random) {
        if (!neighborState.isAir() || !state.getValue(SIDES[direction.ordinal()])) { return state; }
        int faces = state.getValue(FACE_COUNT) - 1;
        return faces == 0 ? Blocks.AIR.defaultBlockState() : state.setValue(SIDES[direction.ordinal()], false).setValue(FACE_COUNT, faces);
    }
}
