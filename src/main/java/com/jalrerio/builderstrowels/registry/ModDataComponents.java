/*
 * Registers the data component type that stores a trowel's blacklist. The registry key is built by
 * hand for the vanilla data_component_type registry. The deferred register adds BLACKLIST_CONTENTS
 * only once it is attached to the mod event bus, and value() resolves only after that.
 */
package com.jalrerio.builderstrowels.registry;

import com.jalrerio.builderstrowels.util.BlacklistContents;

import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModDataComponents {
    public static final ResourceKey<Registry<DataComponentType<?>>> DATA_COMPONENT_TYPE_KEY = ResourceKey
            .createRegistryKey(
                    ResourceLocation.fromNamespaceAndPath("minecraft", "data_component_type"));
    public static final DeferredRegister<DataComponentType<?>> DATA_COMPONENTS = DeferredRegister
            .create(DATA_COMPONENT_TYPE_KEY, "builderstrowels");

    public static final DeferredHolder<DataComponentType<?>, DataComponentType<BlacklistContents>> BLACKLIST_CONTENTS = DATA_COMPONENTS
            .register("blacklist_contents",
                    () -> DataComponentType.<BlacklistContents> builder()
                            .persistent(BlacklistContents.CODEC)
                            .networkSynchronized(BlacklistContents.STREAM_CODEC)
                            .build());
}
