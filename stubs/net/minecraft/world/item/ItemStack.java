// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

import com.mojang.serialization.Codec;

import java.util.*;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ItemLike;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(Items.AIR, 0);
    public static final Codec<ItemStack> CODEC = Codec.of(stack -> Map.of("id", stack.item.toString(), "count", stack.count),
            data -> new ItemStack(Registry.get(Registries.ITEM).getValue(ResourceLocation.parse((String) ((Map<?, ?>) data)
                    .get("id"))), (Integer) ((Map<?, ?>) data).get("count")));
    public static final StreamCodec<RegistryFriendlyByteBuf, ItemStack> STREAM_CODEC = StreamCodec.of(
            (buffer, stack) -> buffer.write(CODEC.encode(stack)), buffer -> CODEC.decode(buffer.read()));

    private final Item item;
    private final Map<DataComponentType<?>, Object> components = new HashMap<>();
    private int count, damage;

    public ItemStack(ItemLike item) { this(item, 1); }

    public ItemStack(ItemLike item, int count) {
        this.item = item.asItem();
        this.count = count;
    }

    public Item getItem() { return isEmpty() ? Items.AIR : item; }
    public boolean isEmpty() { return item == Items.AIR || count <= 0; }
    public int getCount() { return count; }
    public void shrink(int amount) { count -= amount; }
    public int getDamageValue() { return damage; }
    public int getMaxDamage() { return item.getMaxDamage(); }

    @SuppressWarnings("unchecked")
    public <T> T get(DataComponentType<? extends T> type) { return (T) components.get(type); }

    public <T> void set(DataComponentType<? super T> type, T value) { components.put(type, value); }

    public ItemStack copy() { return copyWithCount(count); }

    public ItemStack copyWithCount(int count) {
        ItemStack copy = new ItemStack(item, count);
        copy.damage = damage;
        copy.components.putAll(components);
        return copy;
    }

    public static boolean isSameItemSameComponents(ItemStack a, ItemStack b) {
        return a.getItem() == b.getItem() && a.components.equals(b.components);
    }

    /**
     * The player and hand are ignored, so a creative-mode player's stack takes damage here, unlike
     * in Minecraft.
     */
    public void hurtAndBreak(int amount, Player player, InteractionHand hand) {
        damage += amount;
        if (getMaxDamage() > 0 && damage >= getMaxDamage()) shrink(1);
    }

    public InteractionResult useOn(UseOnContext context) { return item.useOn(context); }

    @Override
    public String toString() { return count + " " + getItem(); }
}
