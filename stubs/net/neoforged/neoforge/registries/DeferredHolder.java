// Stand-in for NeoForge's DeferredHolder: looks its entry up in the registry, and throws before it is there.
package net.neoforged.neoforge.registries;

import java.util.Objects;
import java.util.function.Supplier;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;

public class DeferredHolder<R, T extends R> implements Supplier<T> {
    private final ResourceKey<R> key;

    DeferredHolder(ResourceKey<R> key) { this.key = key; }

    @SuppressWarnings("unchecked")
    public T value() {
        Object value = BuiltInRegistries.REGISTRY.getValue(key.registry()).getValue(key.location());
        return (T) Objects.requireNonNull(value, () -> "Registry object not present: " + key.location());
    }

    @Override
    public T get() { return value(); }
}
