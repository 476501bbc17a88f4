/*
 * A copper tile block that can hold water and can be scraped with an axe into its unwaxed twin. It
 * adds a waterlogged flag to the face properties it inherits. Placement sets the flag from the
 * fluid at the clicked spot. While the flag is set, shape updates schedule water ticks and the
 * block reports a water source as its fluid. Scraping finds the unwaxed block through the reverse
 * wax map in BaseCopperTileBlock.
 */
package com.dalnolor.copperdeco.block;

import com.dalnolor.carpetscore.api.block.NoGravityVariantBlock;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.ScheduledTickAccess;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.BlockHitResult;

import org.jetbrains.annotations.Nullable;

public class WaxedCopperTileBlock extends NoGravityVariantBlock implements SimpleWaterloggedBlock {
	public static final BooleanProperty WATERLOGGED = BlockStateProperties.WATERLOGGED;

	public WaxedCopperTileBlock(BlockBehaviour.Properties properties) {
		super(properties);
		// The state definition is built before this line runs, so WATERLOGGED already exists and
		// the default can be set to dry.
		this.registerDefaultState(this.defaultBlockState().setValue(WATERLOGGED, false));
	}

	@Override
	@Nullable
	public BlockState getStateForPlacement(BlockPlaceContext context) {
		BlockState blockState = super.getStateForPlacement(context);
		if (blockState == null) {
			// A null from the parent means placement is refused, so it is passed on unchanged.
			return null;
		} else {
			// True only when the fluid at the placement position is exactly
			// Fluids.WATER; any other fluid leaves it false.
			return blockState.setValue(WATERLOGGED, context.getLevel().getFluidState(context.getClickedPos()).getType() == Fluids.WATER);
		}
	}

	@Override
	protected BlockState updateShape(BlockState pState, LevelReader pLevel, ScheduledTickAccess pScheduledTickAccess, BlockPos pPos, Direction pDirection, BlockPos pNeighborPos, BlockState pNeighborState, RandomSource pRandomSource) {
		if (pState.getValue(WATERLOGGED)) {
			// Scheduling a water tick on each neighbour change lets the held water flow into
			// spaces that open up next to the block.
			pScheduledTickAccess.scheduleTick(pPos, Fluids.WATER, Fluids.WATER.getTickDelay(pLevel));
		}

		return super.updateShape(pState, pLevel, pScheduledTickAccess, pPos, pDirection, pNeighborPos, pNeighborState, pRandomSource);
	}

	@Override
	protected FluidState getFluidState(BlockState pState) {
		// A still source is returned, so a waterlogged tile acts like full water and a dry one
		// falls back to the parent's fluid.
		return pState.getValue(WATERLOGGED) ? Fluids.WATER.getSource(false) : super.getFluidState(pState);
	}

	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> pBuilder) {
		// This override doesn't call super, so every property the states use is listed here,
		// WATERLOGGED included.
		pBuilder.add(UP, DOWN, NORTH, EAST, SOUTH, WEST, FACE_COUNT, WATERLOGGED);
	}

	@Override
	protected InteractionResult useItemOn(ItemStack itemStack, BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hitResult) {
		// An axe takes the wax off: the unwaxed twin keeps the faces and water. Other items get
		// the default handling.
		Block unwaxed = BaseCopperTileBlock.INVERSE_WAX.get().get(state.getBlock());
		// The axe check reads the hand's item, and a block missing from the map skips scraping.
		if (player.getItemInHand(hand).is(ItemTags.AXES) && unwaxed != null) {
			return BaseCopperTileBlock.scrape(itemStack, unwaxed.withPropertiesOf(state), level, pos, player, hand, SoundEvents.AXE_WAX_OFF, 3004);
		}
		return super.useItemOn(itemStack, state, level, pos, player, hand, hitResult);
	}
}
