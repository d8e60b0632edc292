/*
 * Carries a trowel's blacklist and its capacity from the item to the client tooltip factory.
 */
package com.jalrerio.builderstrowels.tooltip;

import com.jalrerio.builderstrowels.util.BlacklistContents;

import net.minecraft.world.inventory.tooltip.TooltipComponent;

public record TrowelBlacklistTooltip(
        BlacklistContents contents, int maxCapacity) implements TooltipComponent {
}
