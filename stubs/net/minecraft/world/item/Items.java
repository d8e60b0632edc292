// Stand-in for Minecraft's Items: the few used here.
package net.minecraft.world.item;

import java.util.function.Function;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.Blocks;

public final class Items {
    /**
     * AIR is a plain Item here with no block, while Minecraft's AIR is an AirItem built from the
     * air block.
     */
    public static final Item AIR = register("air", Item::new);
    public static final Item STONE = register("stone", properties -> new BlockItem(Blocks.STONE, properties));
    public static final Item DIRT = register("dirt", properties -> new BlockItem(Blocks.DIRT, properties));
    public static final Item OAK_PLANKS = register("oak_planks", properties -> new BlockItem(Blocks.OAK_PLANKS, properties));
    public static final Item COPPER_INGOT = register("copper_ingot", Item::new);
    public static final Item IRON_INGOT = register("iron_ingot", Item::new);
    public static final Item GOLD_INGOT = register("gold_ingot", Item::new);
    public static final Item DIAMOND = register("diamond", Item::new);
    public static final Item NETHERITE_INGOT = register("netherite_ingot", Item::new);

    private static Item register(String name, Function<Item.Properties, Item> factory) {
        ResourceKey<Item> key = ResourceKey.create(Registries.ITEM, ResourceLocation.withDefaultNamespace(name));
        return Registry.register(Registry.get(Registries.ITEM), key.location(), factory.apply(new Item.Properties().setId(key)));
    }
}
