package com.jalrerio.builderstrowels.client;

import com.jalrerio.builderstrowels.tooltip.ClientTrowelBlacklistTooltip;
import com.jalrerio.builderstrowels.tooltip.TrowelBlacklistTooltip;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterClientTooltipComponentFactoriesEvent;

/**
 * Client-only event registrations for BuildersTrowels, subscribed to the
 * MOD event bus on the client side only.
 */
@EventBusSubscriber(modid = "builderstrowels", value = Dist.CLIENT,
        bus = EventBusSubscriber.Bus.MOD)
public class BuildersTrowelsClient {

    /**
     * Registers the client tooltip renderer for {@link TrowelBlacklistTooltip}.
     */
    @SubscribeEvent
    public static void onRegisterTooltipFactories(RegisterClientTooltipComponentFactoriesEvent event) {
        // Tooltip renderers exist only on the physical client, so this runs under Dist.CLIENT;
        // each TrowelBlacklistTooltip is drawn through a ClientTrowelBlacklistTooltip.
        event.register(TrowelBlacklistTooltip.class, ClientTrowelBlacklistTooltip::new);
    }
}
