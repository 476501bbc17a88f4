package com.dalnolor.copperdeco.block;

import com.dalnolor.carpetscore.api.block.NoGravityVariantBlock;

import net.minecraft.class_1750;
import net.minecraft.class_1936;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_2769;
import net.minecraft.class_3610;
import net.minecraft.class_3612;
import net.minecraft.class_3737;
import net.minecraft.class_4970;

import org.jetbrains.annotations.Nullable;

public class CopperTileBlock extends NoGravityVariantBlock implements class_3737 {
	public static final class_2746 WATERLOGGED = class_2741.field_12508;

	public CopperTileBlock(class_4970.class_2251 properties) {
		super(properties);
		// New states start with WATERLOGGED false; only placement sets it true.
		this.method_9590((class_2680)this.method_9564().method_11657(WATERLOGGED, false));
	}

	@Override
	@Nullable
	public class_2680 method_9605(class_1750 context) {
		class_2680 blockState = super.method_9605(context);
		// A null result from the parent passes through with no WATERLOGGED value applied.
		if (blockState == null) {
			return null;
		} else {
			// True only when the fluid at the placement position is exactly
			// class_3612.field_15910; any other fluid leaves it false.
			return (class_2680)blockState.method_11657(WATERLOGGED, context.method_8045().method_8316(context.method_8037()).method_15772() == class_3612.field_15910);
		}
	}

	@Override
	public class_2680 method_9559(class_2680 pState, class_2350 pDirection, class_2680 pNeighborState, class_1936 pLevel, class_2338 pPos, class_2338 pNeighborPos) {
		// Runs on every neighbour change while WATERLOGGED, before delegating to the parent.
		if ((Boolean)pState.method_11654(WATERLOGGED)) {
			pLevel.method_39281(pPos, class_3612.field_15910, class_3612.field_15910.method_15789(pLevel));
		}

		return super.method_9559(pState, pDirection, pNeighborState, pLevel, pPos, pNeighborPos);
	}

	@Override
	public class_3610 method_9545(class_2680 pState) {
		return (Boolean)pState.method_11654(WATERLOGGED) ? class_3612.field_15910.method_15729(false) : super.method_9545(pState);
	}

	protected void method_9515(class_2689.class_2690<class_2248, class_2680> pBuilder) {
		// This list replaces the parent's properties rather than extending them, so it must repeat
		// every inherited one and include WATERLOGGED.
		pBuilder.method_11667(new class_2769[]{UP, DOWN, NORTH, EAST, SOUTH, WEST, FACE_COUNT, WATERLOGGED});
	}
}
