// Stand-in for Minecraft's BlockModelGenerators.
package net.minecraft.client.data.models;

import net.minecraft.data.PackOutput;

public record BlockModelGenerators(PackOutput output) { }
