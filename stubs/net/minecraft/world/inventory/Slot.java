// Stand-in for Minecraft's Slot: one index of an inventory.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.ItemStack;

public class Slot {
    private final Inventory container;
    private final int slot;

    public Slot(Inventory container, int slot) {
        this.container = container;
        this.slot = slot;
    }

    public ItemStack getItem() { return container.getItem(slot); }
    /**
     * Always true here; Minecraft requires both mayPickup and mayPlace.
     */
    public boolean allowModification(Player player) { return true; }
}
