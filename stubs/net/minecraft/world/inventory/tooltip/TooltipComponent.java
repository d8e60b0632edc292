// Stand-in for Minecraft's TooltipComponent: tooltip data that a client factory draws.
package net.minecraft.world.inventory.tooltip;

public interface TooltipComponent {}
