// Stand-in for NeoForge's mod loading, and the loader example that the README starts:
// ModLoader <@Mod class> loads that mod on the client and prints what it registered.
package net.neoforged.fml;

import java.util.function.Function;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.EventBus;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.RegisterClientTooltipComponentFactoriesEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public final class ModLoader {
    public static void load(Class<?> modClass, Dist dist) throws Exception {
        Component.loadLanguage(modClass.getAnnotation(Mod.class).value());
        IEventBus bus = new EventBus();
        modClass.getConstructor(IEventBus.class, Dist.class).newInstance(bus, dist);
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
