// Stand-in for Minecraft's LootTableSubProvider.
package net.minecraft.data.loot;

import com.google.gson.JsonObject;
import java.util.function.BiConsumer;
import net.minecraft.resources.Identifier;

public interface LootTableSubProvider {
    /**
     * This gets finished JSON, while the game's version gets loot table keys and builders.
     */
    void generate(BiConsumer<Identifier, JsonObject> output);

    record Context() { }
}
