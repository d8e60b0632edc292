// Stand-in for NeoForge's RegisterEvent, posted for each registry.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.*;

public record RegisterEvent(ResourceKey<? extends Registry<?>> registryKey) {
    public <T> void register(ResourceKey<? extends Registry<T>> key, ResourceLocation id, Supplier<? extends T> value) {
        if (key.equals(registryKey)) Registry.register(Registry.get(key), id, value.get());
    }
}
