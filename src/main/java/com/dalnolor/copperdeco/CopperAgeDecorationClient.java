package com.dalnolor.copperdeco;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.gui.ConfigurationScreen;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

/**
 * Built only on the physical client, which keeps client classes such as ConfigurationScreen off
 * dedicated servers. The subscriber annotation registers static handlers such as onClientSetup.
 */
@Mod(value = CopperAgeDecoration.MODID, dist = Dist.CLIENT)
@EventBusSubscriber(modid = CopperAgeDecoration.MODID, value = Dist.CLIENT)
public class CopperAgeDecorationClient {
    public CopperAgeDecorationClient(ModContainer container) {
        // Allows NeoForge to create a config screen for this mod's configs.
        // The config screen is accessed by going to the Mods screen > clicking on your mod > clicking on config.
        container.registerExtensionPoint(IConfigScreenFactory.class, ConfigurationScreen::new);
    }

    @SubscribeEvent
    static void onClientSetup(FMLClientSetupEvent event) {
    }
}
