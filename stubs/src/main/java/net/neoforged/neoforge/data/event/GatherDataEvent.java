// Stand-in for NeoForge's GatherDataEvent.
package net.neoforged.neoforge.data.event;

import java.util.*;
import java.util.concurrent.CompletableFuture;
import java.util.function.*;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.*;
import net.neoforged.bus.api.Event;

public class GatherDataEvent extends Event {
    protected final PackOutput output;
    public final List<DataProvider> providers = new ArrayList<>();

    protected GatherDataEvent(PackOutput output) { this.output = output; }

    public void createProvider(Function<PackOutput, DataProvider> factory) { providers.add(factory.apply(output)); }

    public void createProvider(BiFunction<PackOutput, CompletableFuture<HolderLookup.Provider>, DataProvider> factory) {
        // Completes with null, where NeoForge supplies the registry lookup.
        providers.add(factory.apply(output, CompletableFuture.completedFuture(null)));
    }

    public static class Client extends GatherDataEvent {
        public Client(PackOutput output) { super(output); }
    }
}
