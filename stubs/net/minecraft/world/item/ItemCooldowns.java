// Stand-in for Minecraft's ItemCooldowns: ticks left by item.
package net.minecraft.world.item;

import java.util.*;

public class ItemCooldowns {
    private final Map<Item, Integer> ticksLeft = new HashMap<>();

    public boolean isOnCooldown(ItemStack stack) { return ticksLeft.getOrDefault(stack.getItem(), 0) > 0; }
    public void addCooldown(ItemStack stack, int ticks) { ticksLeft.put(stack.getItem(), ticks); }

    /**
     * Counts only go down and entries are never removed, whereas Minecraft drops a cooldown once
     * it ends.
     */
    public void tick() { ticksLeft.replaceAll((item, ticks) -> ticks - 1); }
}
