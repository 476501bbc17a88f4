/*
 * Wires the mod's data generators into NeoForge's gather events: block models and block tags come
 * from the client gather event, and recipes and block loot tables come from the registry-entries
 * event.
 */
package com.dalnolor.copperdeco.datagen;

import net.minecraft.data.loot.LootTableProvider;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.data.event.GatherDataEvent;
import net.neoforged.neoforge.data.event.GatherDataRegistryEntriesEvent;

@EventBusSubscriber(modid = "copperdeco")
public class DataGeneration {

    @SubscribeEvent
    public static void onGatherData(GatherDataEvent.Client event) {
        event.createProvider(ModBlockStateProvider::new);
        event.createProvider(ModBlockTagProvider::new);
    }

    @SubscribeEvent
    public static void onGatherRegistryEntries(GatherDataRegistryEntriesEvent event) {
        event.recipe(ModRecipeProvider::new);
        // Registered as a block sub-provider, so its tables are built with the BLOCK loot context
        // parameters.
        event.lootTable(new LootTableProvider.SubProviderEntry(ModLootTableGenerator::new, LootContextParamSets.BLOCK));
    }
}
