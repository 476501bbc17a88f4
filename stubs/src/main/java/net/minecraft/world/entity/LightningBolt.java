// Stand-in for Minecraft's LightningBolt.
package net.minecraft.world.entity;

import java.util.Optional;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

public class LightningBolt {
    public static void strike(Level level, BlockPos pos) { clearCopperOnLightningStrike(level, pos); }

    /**
     * Empty here, unlike Minecraft, where a lightning strike removes oxidation from nearby copper.
     */
    private static void clearCopperOnLightningStrike(Level level, BlockPos pos) { }

    /** Walks from pos to each step's result, until a step finds nothing. */
    private static void randomWalkCleaningCopper(Level level, BlockPos pos, BlockPos.MutableBlockPos mutablePos, int steps) {
        mutablePos.set(pos);
        for (int i = 0; i < steps; i++) {
            Optional<BlockPos> step = randomStepCleaningCopper(level, mutablePos);
            if (step.isEmpty()) { break; }
            mutablePos.set(step.get());
        }
    }

    private static Optional<BlockPos> randomStepCleaningCopper(Level level, BlockPos pos) { return Optional.empty(); }
}
