/*
 * Fabric entry point that, on initialization, runs the block registry setup and then registers the
 * mod's creative tab under its key in the game's creative tab registry.
 */
package com.dalnolor.copperdeco;

import com.dalnolor.copperdeco.registry.BlockRegistry;

import net.fabricmc.api.ModInitializer;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CopperDeco implements ModInitializer {

    public static final String MODID = "copperdeco";
    /**
     * Logger named by the mod id, so log lines show as coming from copperdeco.
     */
    public static final Logger LOGGER = LoggerFactory.getLogger(MODID);

    @Override
    public void onInitialize() {
        BlockRegistry.initialize();
        // Register the mod's creative tab.
        Registry.register(BuiltInRegistries.CREATIVE_MODE_TAB, BlockRegistry.CUSTOM_CREATIVE_TAB_KEY, BlockRegistry.CUSTOM_CREATIVE_TAB);
    }
}
