// Stand-in for Minecraft's Item.
package net.minecraft.world.item;

import java.util.Optional;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.SlotAccess;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.*;
import net.minecraft.world.inventory.tooltip.TooltipComponent;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ItemLike;

public class Item implements ItemLike {
    private final Properties properties;
    private final String id;

    public Item(Properties properties) {
        this.properties = properties;
        this.id = properties.id.location().toString();
    }

    public Item asItem() { return this; }
    public Component getName() { return Component.translatable("item." + id.replace(':', '.')); }
    public int getDefaultMaxStackSize() { return properties.maxStackSize; }
    public int getMaxDamage() { return properties.maxDamage; }
    public boolean isFireResistant() { return properties.fireResistant; }
    /**
     * Minecraft's Item has no getRepairItem; repairable sets a repairable component.
     */
    public Item getRepairItem() { return properties.repairItem; }
    public InteractionResult useOn(UseOnContext context) { return InteractionResult.PASS; }
    public Optional<TooltipComponent> getTooltipImage(ItemStack stack) { return Optional.empty(); }

    public boolean overrideStackedOnOther(ItemStack stack, Slot slot, ClickAction action, Player player) { return false; }

    public boolean overrideOtherStackedOnMe(ItemStack stack, ItemStack other, Slot slot, ClickAction action,
            Player player, SlotAccess access) {
        return false;
    }

    @Override
    public String toString() { return id; }

    public static class Properties {
        private ResourceKey<Item> id;
        private int maxStackSize = 64, maxDamage, enchantmentValue;
        private boolean fireResistant;
        private Item repairItem;

        public Properties setId(ResourceKey<Item> id) { this.id = id; return this; }
        public Properties stacksTo(int maxStackSize) { this.maxStackSize = maxStackSize; return this; }
        /**
         * Sets only the damage cap; Minecraft's durability also limits the stack to 1.
         */
        public Properties durability(int maxDamage) { this.maxDamage = maxDamage; return this; }
        public Properties fireResistant() { this.fireResistant = true; return this; }
        public Properties repairable(Item repairItem) { this.repairItem = repairItem; return this; }
        /**
         * Stored but never read here; Minecraft sets an enchantable component.
         */
        public Properties enchantable(int enchantmentValue) { this.enchantmentValue = enchantmentValue; return this; }
    }
}
