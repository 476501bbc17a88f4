// Stand-in for Minecraft's LootContextParamSets.
package net.minecraft.world.level.storage.loot.parameters;

import net.minecraft.resources.Identifier;

public class LootContextParamSets { public static final Identifier BLOCK = Identifier.withDefaultNamespace("block"); }
