// Stand-in for NeoForge's mod loading and event bus; main, the loader example, prints what a mod registered.
package net.neoforged.fml;

import java.util.*;
import java.util.function.*;

import net.jodah.typetools.TypeResolver;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.RegisterClientTooltipComponentFactoriesEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public final class ModLoader {
    public static void load(Class<?> modClass, Dist dist) throws Exception {
        Component.loadLanguage(modClass.getAnnotation(Mod.class).value());
        IEventBus bus = new EventBus();
        modClass.getConstructor(IEventBus.class, Dist.class).newInstance(bus, dist);
        Registry.keys().forEach(key -> bus.post(new RegisterEvent(key)));
        if (dist == Dist.CLIENT) bus.post(new RegisterClientTooltipComponentFactoriesEvent());
    }

    public static void main(String[] args) throws Exception {
        Class<?> modClass = Class.forName(args[0]);
        load(modClass, Dist.CLIENT);
        String modId = modClass.getAnnotation(Mod.class).value();
        System.out.println("Loaded " + modId + " through " + modClass.getName());
        print(Registries.ITEM, modId, item -> "item " + item.getName().getString());
        print(Registries.DATA_COMPONENT_TYPE, modId, type -> "data component");
        print(Registries.CREATIVE_MODE_TAB, modId, tab -> "creative tab " + tab.getDisplayName().getString() + ", icon "
                + tab.getIconItem().getItem() + ", items " + tab.getDisplayItems().stream().map(ItemStack::getItem).toList());
        RegisterClientTooltipComponentFactoriesEvent.FACTORIES.keySet()
                .forEach(type -> System.out.println("tooltip factory for " + type.getName()));
    }

    private static <T> void print(ResourceKey<Registry<T>> key, String modId, Function<T, String> describe) {
        Registry.get(key).entrySet().stream().filter(entry -> entry.getKey().namespace().equals(modId))
                .forEach(entry -> System.out.println(entry.getKey() + ": " + describe.apply(entry.getValue())));
    }

    private static class EventBus implements IEventBus {
        private final Map<Consumer<Object>, Class<?>> listeners = new LinkedHashMap<>();

        @SuppressWarnings("unchecked")
        public <T> void addListener(Consumer<T> listener) {
            listeners.put((Consumer<Object>) listener, TypeResolver.resolveRawArgument(Consumer.class, listener.getClass()));
        }

        /**
         * Each listener whose resolved type matches is called in the order it was added. Unlike
         * NeoForge's bus, there are no priorities or cancellation.
         */
        public void post(Object event) {
            listeners.forEach((listener, type) -> { if (type.isInstance(event)) listener.accept(event); });
        }
    }
}
