package com.jalrerio.builderstrowels.tooltip;

import java.util.List;

import net.minecraft.world.item.ItemStack;

import org.apache.commons.lang3.math.Fraction;

/**
 * What ClientTrowelBlacklistTooltip draws in the bundle's layout: the listed items, the fill
 * ratio of the bar, and the selected item's index (-1 for none).
 */
public record FakeBundleContents(List<ItemStack> items, Fraction weight, int selectedItem) {
    public boolean isEmpty() { return this.items.isEmpty(); }
    public int size() { return this.items.size(); }
}
