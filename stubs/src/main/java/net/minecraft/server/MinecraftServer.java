// Stand-in for Minecraft's MinecraftServer.
package net.minecraft.server;

import java.util.Map;
import java.util.stream.*;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.resources.Identifier;

public class MinecraftServer {
    public Map<Identifier, AdvancementHolder> getAdvancements() {
        // Only these two advancements exist here; the game loads every advancement from its data
        // packs.
        return Stream.of("husbandry/wax_on", "husbandry/wax_off").map(Identifier::withDefaultNamespace).collect(Collectors.toMap(id -> id, AdvancementHolder::new));
    }
}
