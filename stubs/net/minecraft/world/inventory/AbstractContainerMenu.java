// Stand-in for Minecraft's AbstractContainerMenu: counts slotsChanged calls.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Inventory;

public abstract class AbstractContainerMenu {
    public int slotsChangedCount;

    public void slotsChanged(Inventory container) { slotsChangedCount++; }
}
