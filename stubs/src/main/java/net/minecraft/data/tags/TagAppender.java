// Stand-in for Minecraft's TagAppender.
package net.minecraft.data.tags;

import com.google.gson.*;
import net.minecraft.resources.ResourceKey;

public class TagAppender<T> {
    private final JsonArray values = new JsonArray();

    public TagAppender<T> add(ResourceKey<T> key) {
        values.add(key.location().toString());
        return this;
    }

    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.add("values", values);
        return json;
    }
}
