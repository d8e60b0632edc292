package com.jalrerio.builderstrowels.tooltip;

import java.util.List;

import net.minecraft.world.item.ItemStack;

import org.apache.commons.lang3.math.Fraction;

/**
 * The listed items, the bar's fill ratio and the selected index (-1 for none), drawn as a bundle.
 */
public record FakeBundleContents(List<ItemStack> items, Fraction weight, int selectedItem) {
    public boolean isEmpty() { return this.items.isEmpty(); }
    public int size() { return this.items.size(); }
}
