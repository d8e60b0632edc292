package com.jalrerio.builderstrowels.client;

import com.jalrerio.builderstrowels.tooltip.ClientTrowelBlacklistTooltip;
import com.jalrerio.builderstrowels.tooltip.TrowelBlacklistTooltip;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterClientTooltipComponentFactoriesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Client-only event registrations for BuildersTrowels, subscribed to the
 * MOD event bus on the client side only.
 */
@Mod.EventBusSubscriber(modid = "builderstrowels", value = Dist.CLIENT,
        bus = Mod.EventBusSubscriber.Bus.MOD)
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
