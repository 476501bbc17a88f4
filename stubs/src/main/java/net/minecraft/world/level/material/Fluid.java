// Stand-in for Minecraft's Fluid.
package net.minecraft.world.level.material;

import net.minecraft.world.level.LevelReader;

public record Fluid(String id, int tickDelay) {
    public int getTickDelay(LevelReader level) { return tickDelay; }

    /**
     * Ignores falling, unlike Minecraft.
     */
    public FluidState getSource(boolean falling) { return new FluidState(this); }

    public String toString() { return id; }
}
