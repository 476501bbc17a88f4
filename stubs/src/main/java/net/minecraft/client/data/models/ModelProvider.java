// Stand-in for Minecraft's ModelProvider.
package net.minecraft.client.data.models;

import net.minecraft.data.*;

public abstract class ModelProvider implements DataProvider {
    private final PackOutput output;

    protected ModelProvider(PackOutput output, String modId) { this.output = output; }

    protected abstract void registerModels(BlockModelGenerators blockModels, ItemModelGenerators itemModels);

    /**
     * This only calls registerModels; the game's provider also throws when a known block is left
     * without a blockstate.
     */
    public void run() { registerModels(new BlockModelGenerators(output), new ItemModelGenerators()); }
}
