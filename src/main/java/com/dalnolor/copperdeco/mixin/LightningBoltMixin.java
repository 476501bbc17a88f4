/*
 * Mixin into LightningBolt that extends lightning's copper cleaning to copper tile blocks. After
 * the vanilla clearing step, a struck tile block is reset to its first state, then several random
 * walks run through the shadowed vanilla walker. Each step of those walks is intercepted first, so
 * nearby tile blocks are stepped back one state before ordinary copper is considered.
 */
package com.dalnolor.copperdeco.mixin;

import com.dalnolor.copperdeco.block.BaseCopperTileBlock;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(LightningBolt.class)
public abstract class LightningBoltMixin {

    /**
     * TAIL runs this after the vanilla clearing code, so the block state read below reflects any
     * change it made.
     */
    @Inject(method = "clearCopperOnLightningStrike",
            at = @At(value = "TAIL"))
    private static void clearCopperTile(Level pLevel, BlockPos pPos, CallbackInfo ci) {
        BlockState blockState = pLevel.getBlockState(pPos);
        if (blockState.getBlock() instanceof BaseCopperTileBlock) {
            pLevel.setBlockAndUpdate(pPos, BaseCopperTileBlock.getFirst(blockState));
            BlockPos.MutableBlockPos mutableblockpos = pPos.mutable();
            // nextInt(3) gives 0 to 2, so 3 to 5 walks run.
            int walks = pLevel.getRandom().nextInt(3) + 3;

            for(int j = 0; j < walks; ++j) {
                // Each walk gets 1 to 8 steps, e.g. nextInt returning 7 gives 8.
                int steps = pLevel.getRandom().nextInt(8) + 1;
                randomWalkCleaningCopper(pLevel, pPos, mutableblockpos, steps);
            }
        } 
    }

    /**
     * Empty body; Mixin binds calls to LightningBolt's own method of this signature.
     */
    @Shadow static private void randomWalkCleaningCopper(Level pLevel, BlockPos pPos, BlockPos.MutableBlockPos pMutablePos, int pIterations) {
    }


    /**
     * Cancellable at HEAD: a step that finds a copper tile block sets the return value; otherwise
     * the original step runs and cleans ordinary copper.
     */
    @Inject(method = "randomStepCleaningCopper",
            at = @At(value = "HEAD"),
            cancellable = true)
    private static void cleaningCopper(Level pLevel, BlockPos pPos, CallbackInfoReturnable<Optional<BlockPos>> cir) {
        // Samples 10 random positions, each within one block of pPos on every axis.
        for(BlockPos blockpos : BlockPos.randomInCube(pLevel.getRandom(), 10, pPos, 1)) {
            BlockState blockstate = pLevel.getBlockState(blockpos);
            if (blockstate.getBlock() instanceof BaseCopperTileBlock) {
                // With no previous state the block stays unchanged but still ends the step.
                BaseCopperTileBlock.getPrevious(blockstate).ifPresent((previousState) -> {
                    pLevel.setBlockAndUpdate(blockpos, previousState);
                });
                pLevel.levelEvent(3002, blockpos, -1);
                // Setting the return value cancels the vanilla step; returning stops at the first
                // tile found.
                cir.setReturnValue(Optional.of(blockpos));
                return;
            }
        }
    }
}
