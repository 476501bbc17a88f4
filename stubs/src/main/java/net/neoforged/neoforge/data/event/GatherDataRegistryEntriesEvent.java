// Stand-in for NeoForge's GatherDataRegistryEntriesEvent.
package net.neoforged.neoforge.data.event;

import java.util.function.BiFunction;
import net.minecraft.advancements.Advancement;
import net.minecraft.data.*;
import net.minecraft.data.loot.*;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.world.item.crafting.Recipe;

public class GatherDataRegistryEntriesEvent extends GatherDataEvent {
    public GatherDataRegistryEntriesEvent(PackOutput output) { super(output); }

    public void recipe(BiFunction<BootstrapContext<Recipe<?>>, BootstrapContext<Advancement>, ? extends DataProvider> factory) {
        // Advancements given to the second context are discarded, while Minecraft's recipe
        // generation writes them out as files.
        providers.add(factory.apply((key, recipe) -> output.write("data", "recipe", key.location(), recipe.json()), (key, advancement) -> { }));
    }

    public void lootTable(LootTableProvider.SubProviderEntry entry) {
        providers.add(() -> entry.provider().apply(new LootTableSubProvider.Context()).generate((id, table) -> {
            table.addProperty("type", entry.paramSet().toString());
            output.write("data", "loot_table", id, table);
        }));
    }
}
