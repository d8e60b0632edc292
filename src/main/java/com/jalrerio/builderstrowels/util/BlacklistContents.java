/*
 * Holds a list of item stack types as an immutable record, with codecs for saving and for network
 * sync. The add and remove methods return a new instance instead of changing the list, so callers
 * must keep the returned value.
 */
package com.jalrerio.builderstrowels.util;

import com.mojang.serialization.Codec;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.item.ItemStack;

public record BlacklistContents(List<ItemStack> items) {
    public static final BlacklistContents EMPTY = new BlacklistContents(List.of());

    public static final Codec<BlacklistContents> CODEC =
            ItemStack.CODEC.listOf().xmap(BlacklistContents::new, BlacklistContents::items);

    public static final StreamCodec<RegistryFriendlyByteBuf, BlacklistContents> STREAM_CODEC =
            ItemStack.STREAM_CODEC.apply(ByteBufCodecs.list()).map(BlacklistContents::new, BlacklistContents::items);

    public boolean isEmpty() { return this.items.isEmpty(); }
    public int size() { return this.items.size(); }
    /**
     * Copies each stack, so changes a caller makes to the result never reach the stored stacks.
     */
    public List<ItemStack> itemsCopy() { return this.items.stream().map(ItemStack::copy).toList(); }

    /** Add a stack type (count ignored, stored as 1). No-op if full. */
    public BlacklistContents add(ItemStack stack, int maxSize) {
        // When the list is full, the same instance comes back unchanged; for example, with size 9
        // and maxSize 9 nothing is added.
        if (this.items.size() >= maxSize) return this;
        ArrayList<ItemStack> newList = new ArrayList<>(this.items);
        newList.add(stack.copyWithCount(1));
        return new BlacklistContents(newList);
    }

    public boolean contains(ItemStack stack) {
        for (ItemStack item : this.items) {
            // The match ignores count and compares only the item and its components.
            if (ItemStack.isSameItemSameComponents(item, stack)) return true;
        }
        return false;
    }

    public BlacklistContents remove(ItemStack stack) {
        ArrayList<ItemStack> newList = new ArrayList<>(this.items);
        // Drops every matching entry, not just the first; if nothing matches, the new record has
        // the same contents.
        newList.removeIf(item -> ItemStack.isSameItemSameComponents(item, stack));
        return new BlacklistContents(newList);
    }
}
