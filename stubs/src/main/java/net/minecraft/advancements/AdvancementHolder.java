// Stand-in for Minecraft's AdvancementHolder.
package net.minecraft.advancements;

import net.minecraft.resources.Identifier;

public record AdvancementHolder(Identifier id) { }
