/*
 * Registers five single-stack, damageable trowel items under the builderstrowels namespace. Each
 * is a TrowelItem built from its own durability plus four further constructor values whose meaning
 * lies in TrowelItem. ModCreativeTabs uses these holders for its icon and contents.
 */
package com.jalrerio.builderstrowels.registry;

import com.jalrerio.builderstrowels.TrowelItem;

import net.minecraft.world.item.Items;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModItems {

    public static final DeferredRegister.Items ITEMS =
        DeferredRegister.createItems("builderstrowels");

    /**
     * Durabilities run from 32 for gold to 2031 for netherite; each is the damage the stack can
     * take before it breaks.
     */
    public static final DeferredItem<TrowelItem> BRONZE_TROWEL = ITEMS.registerItem("bronze_trowel",
        props -> new TrowelItem(props.stacksTo(1).durability(131), 0.4f, 0, Items.COPPER_INGOT, 10));

    public static final DeferredItem<TrowelItem> IRON_TROWEL = ITEMS.registerItem("iron_trowel",
        props -> new TrowelItem(props.stacksTo(1).durability(250), 0.2f, 0, Items.IRON_INGOT, 14));

    public static final DeferredItem<TrowelItem> GOLD_TROWEL = ITEMS.registerItem("gold_trowel",
        props -> new TrowelItem(props.stacksTo(1).durability(32), 0.0f, 1, Items.GOLD_INGOT, 22));

    public static final DeferredItem<TrowelItem> DIAMOND_TROWEL = ITEMS.registerItem("diamond_trowel",
        props -> new TrowelItem(props.stacksTo(1).durability(1561), 0.15f, 2, Items.DIAMOND, 10));

    /**
     * fireResistant keeps the dropped netherite trowel from burning up in fire or lava, matching
     * vanilla netherite gear.
     */
    public static final DeferredItem<TrowelItem> NETHERITE_TROWEL = ITEMS.registerItem("netherite_trowel",
        props -> new TrowelItem(props.stacksTo(1).durability(2031).fireResistant(), 0.1f, 3, Items.NETHERITE_INGOT, 15));

}
