// Stand-in for Minecraft's Fluids.
package net.minecraft.world.level.material;

public class Fluids {
    public static final Fluid EMPTY = new Fluid("minecraft:empty", 0);
    public static final Fluid WATER = new Fluid("minecraft:water", 5);
}
