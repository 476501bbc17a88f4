// Stand-in for Minecraft's LootTableProvider.
package net.minecraft.data.loot;

import java.util.function.Function;
import net.minecraft.resources.Identifier;

public class LootTableProvider {
    public record SubProviderEntry(Function<LootTableSubProvider.Context, LootTableSubProvider> provider, Identifier paramSet) { }
}
