// Stand-in for Minecraft's ChangeOverTimeBlock.
package net.minecraft.world.level.block;

import java.util.Optional;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockState;

public interface ChangeOverTimeBlock<T extends Enum<T>> {
    Optional<BlockState> getNext(BlockState state);

    T getAge();

    default void changeOverTime(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        // Skips Minecraft's check of nearby copper ages before advancing.
        if (random.nextFloat() < 0.05688889F) { getNext(state).ifPresent(next -> level.setBlockAndUpdate(pos, next)); }
    }
}
