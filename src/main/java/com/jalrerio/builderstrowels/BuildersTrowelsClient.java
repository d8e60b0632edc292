/*
 * Registers, on the client only, the factory that turns a trowel's blacklist tooltip data into its
 * drawn component. registerClientEvents must be given the mod event bus for this to happen.
 */
package com.jalrerio.builderstrowels;

import com.jalrerio.builderstrowels.tooltip.ClientTrowelBlacklistTooltip;
import com.jalrerio.builderstrowels.tooltip.TrowelBlacklistTooltip;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterClientTooltipComponentFactoriesEvent;

@EventBusSubscriber(modid = "builderstrowels", value = Dist.CLIENT)
public final class BuildersTrowelsClient {

    private BuildersTrowelsClient() {}

    public static void registerClientEvents(IEventBus modEventBus) {
        modEventBus.addListener(BuildersTrowelsClient::onRegisterTooltipFactories);
    }

    private static void onRegisterTooltipFactories(RegisterClientTooltipComponentFactoriesEvent event) {
        // Each TrowelBlacklistTooltip the item returns is rendered by a new
        // ClientTrowelBlacklistTooltip built from it.
        event.register(
                TrowelBlacklistTooltip.class,
                ClientTrowelBlacklistTooltip::new
        );
    }
}
