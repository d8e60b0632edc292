// Stand-in for NeoForge's DeferredHolder.
package net.neoforged.neoforge.registries;

import java.util.Objects;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;

public class DeferredHolder<R, T extends R> implements Supplier<T> {
    private final ResourceKey<R> key;

    DeferredHolder(ResourceKey<R> key) { this.key = key; }

    @SuppressWarnings("unchecked")
    public T value() {
        // Looks up the registry on every call, whereas NeoForge binds the holder once.
        Object value = Registry.get(ResourceKey.createRegistryKey(key.registry())).getValue(key.location());
        return (T) Objects.requireNonNull(value, () -> key.location() + " is not registered yet");
    }

    @Override
    public T get() { return value(); }
}
