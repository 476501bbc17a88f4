// Stand-in for Minecraft's BlockState.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.BlockHitResult;

public record BlockState(Block getBlock, Map<Property<?>, Object> values) {
    public boolean is(Block block) { return getBlock == block; }

    /**
     * Cave and void air don't count here, unlike Minecraft.
     */
    public boolean isAir() { return getBlock == Blocks.AIR; }

    public <T> T getValue(Property<T> property) {
        if (!values.containsKey(property)) { throw new IllegalArgumentException("No " + property + " in " + this); }
        return (T) values.get(property);
    }

    /**
     * A new state per call, equal by value; Minecraft hands back shared cached states comparable
     * with ==.
     */
    public <T> BlockState setValue(Property<T> property, T value) {
        getValue(property);
        Map<Property<?>, Object> changed = new LinkedHashMap<>(values);
        changed.put(property, value);
        return new BlockState(getBlock, changed);
    }

    public FluidState getFluidState() { return getBlock.getFluidState(this); }

    public boolean isRandomlyTicking() { return getBlock.isRandomlyTicking(this); }

    public void randomTick(ServerLevel level, BlockPos pos, RandomSource random) { getBlock.randomTick(this, level, pos, random); }

    public BlockState updateShape(LevelReader level, ScheduledTickAccess scheduledTickAccess, BlockPos pos, Direction direction, BlockPos neighborPos, BlockState neighborState, RandomSource random) {
        return getBlock.updateShape(this, level, scheduledTickAccess, pos, direction, neighborPos, neighborState, random);
    }

    public InteractionResult useItemOn(ItemStack stack, Level level, Player player, InteractionHand hand, BlockHitResult hitResult) {
        return getBlock.useItemOn(stack, this, level, hitResult.getBlockPos(), player, hand, hitResult);
    }

    /**
     * Prints the bare id, where Minecraft wraps it as Block{...}.
     */
    public String toString() {
        String properties = values.toString().replace(", ", ",");
        return BuiltInRegistries.BLOCK.getKey(getBlock) + (values.isEmpty() ? "" : "[" + properties.substring(1, properties.length() - 1) + "]");
    }
}
