// Stand-in for Minecraft's registries: one for each registry key.
package net.minecraft.core;

import java.util.*;

import net.minecraft.resources.*;

public class Registry<T> {
    private static final Map<ResourceLocation, Registry<?>> REGISTRIES = new LinkedHashMap<>();
    private final Map<ResourceLocation, T> byId = new LinkedHashMap<>();

    @SuppressWarnings("unchecked")
    public static <T> Registry<T> get(ResourceKey<? extends Registry<T>> key) {
        return (Registry<T>) REGISTRIES.computeIfAbsent(key.location(), id -> new Registry<>());
    }

    public static List<ResourceKey<Registry<Object>>> keys() {
        return REGISTRIES.keySet().stream().map(ResourceKey::<Object>createRegistryKey).toList();
    }

    public static <T> T register(Registry<? super T> registry, ResourceLocation id, T value) {
        // A repeated id replaces the value here; Minecraft's registries reject duplicate keys.
        registry.byId.put(id, value);
        return value;
    }

    public T getValue(ResourceLocation id) { return byId.get(id); }
    public Set<Map.Entry<ResourceLocation, T>> entrySet() { return byId.entrySet(); }
}
