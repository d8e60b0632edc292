// Stand-in for NeoForge's mod loading, and the loader example that the README starts:
// ModLoader <@Mod class> loads that mod on the client and prints what it registered.
package net.neoforged.fml;

import java.lang.reflect.Constructor;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.locale.Language;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.EventBus;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.RegisterClientTooltipComponentFactoriesEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public final class ModLoader {
    private static final Set<Class<?>> LOADED = new HashSet<>();

    /** Loads a mod once: its @Mod class gets a new mod event bus and the Dist, then the bus gets the loading events. */
    public static void load(Class<?> modClass, Dist dist) throws Exception {
        if (!LOADED.add(modClass)) return;
        Language.load(modClass.getAnnotation(Mod.class).value());
        EventBus bus = new EventBus();
        Constructor<?> constructor = modClass.getConstructors()[0];
        Map<Class<?>, Object> arguments = Map.of(IEventBus.class, bus, Dist.class, dist);
        constructor.newInstance(Arrays.stream(constructor.getParameterTypes()).map(arguments::get).toArray());
        BuiltInRegistries.REGISTRY.entrySet().forEach(registry -> bus.post(new RegisterEvent(registry.getValue())));
        if (dist == Dist.CLIENT) bus.post(new RegisterClientTooltipComponentFactoriesEvent());
    }

    public static void main(String[] args) throws Exception {
        Class<?> modClass = Class.forName(args[0]);
        load(modClass, Dist.CLIENT);
        String modId = modClass.getAnnotation(Mod.class).value();
        System.out.println("Loaded mod " + modId + " through " + modClass.getName());
        print("item", BuiltInRegistries.ITEM, modId, item -> ": " + item.getName().getString());
        print("data component", BuiltInRegistries.DATA_COMPONENT_TYPE, modId, type -> "");
        print("creative tab", BuiltInRegistries.CREATIVE_MODE_TAB, modId, tab -> ": " + tab.getDisplayName().getString()
                + ", icon " + tab.getIconItem().getItem()
                + ", items " + tab.getDisplayItems().stream().map(ItemStack::getItem).toList());
        RegisterClientTooltipComponentFactoriesEvent.FACTORIES.keySet()
                .forEach(type -> System.out.println("tooltip factory for " + type.getName()));
    }

    private static <T> void print(String kind, Registry<T> registry, String modId, Function<T, String> describe) {
        registry.entrySet().stream().filter(entry -> entry.getKey().namespace().equals(modId))
                .forEach(entry -> System.out.println(kind + " " + entry.getKey() + describe.apply(entry.getValue())));
    }
}
