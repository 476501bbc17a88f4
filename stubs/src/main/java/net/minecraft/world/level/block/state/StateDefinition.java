// Stand-in for Minecraft's StateDefinition.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.world.level.block.state.properties.Property;

public record StateDefinition<O, S>(S any) {
    public static class Builder<O, S> {
        public final Map<Property<?>, Object> values = new LinkedHashMap<>();

        /**
         * Duplicates overwrite here; Minecraft throws.
         */
        public Builder<O, S> add(Property<?>... properties) {
            for (Property<?> property : properties) { values.put(property, property.defaultValue); }
            return this;
        }
    }
}
