/*
 * Runs when NeoForge constructs the mod: ModItems, ModDataComponents and ModCreativeTabs each hand
 * their register to the mod event bus. BuildersTrowelsClient.registerClientEvents is reached only
 * when the dist is CLIENT, so a dedicated server never calls it.
 */
package com.jalrerio.builderstrowels;

import com.jalrerio.builderstrowels.registry.ModCreativeTabs;
import com.jalrerio.builderstrowels.registry.ModDataComponents;
import com.jalrerio.builderstrowels.registry.ModItems;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;

/**
 * The class NeoForge loads; attaches the registers and, on the client, the tooltip factory.
 */
@Mod("builderstrowels")
public class BuildersTrowels {

    public BuildersTrowels(IEventBus modEventBus, Dist dist) {
        ModItems.ITEMS.register(modEventBus);
        ModDataComponents.DATA_COMPONENTS.register(modEventBus);
        ModCreativeTabs.TABS.register(modEventBus);
        if (dist == Dist.CLIENT) {
            BuildersTrowelsClient.registerClientEvents(modEventBus);
        }
    }
}
