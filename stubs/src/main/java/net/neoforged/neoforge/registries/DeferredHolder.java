// Stand-in for NeoForge's DeferredHolder.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;
import net.minecraft.resources.ResourceKey;

public class DeferredHolder<R, T extends R> implements Supplier<T> {
    private final ResourceKey<R> key;
    private T value;

    DeferredHolder(ResourceKey<R> key) { this.key = key; }

    public ResourceKey<R> getKey() { return key; }

    void bind(T value) { this.value = value; }

    /**
     * Unbound, this gives null, unlike NeoForge, which throws.
     */
    public T value() { return value; }

    public T get() { return value(); }
}
