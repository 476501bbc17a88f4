// Stand-in for Minecraft's TagAppender.
package net.minecraft.data.tags;

import com.google.gson.*;
import net.minecraft.resources.ResourceKey;

public class TagAppender<T> {
    public final JsonObject json = JsonParser.parseString("{values:[]}").getAsJsonObject();

    public TagAppender<T> add(ResourceKey<T> key) {
        json.getAsJsonArray("values").add(key.location().toString());
        return this;
    }
}
