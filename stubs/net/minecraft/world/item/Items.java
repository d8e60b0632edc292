// Stand-in for Minecraft's Items: the few vanilla items the mod and its tests use.
package net.minecraft.world.item;

import java.util.function.Function;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.*;

public final class Items {
    public static final Item AIR = register("air", Item::new);
    public static final Item STONE = register("stone", Blocks.STONE);
    public static final Item DIRT = register("dirt", Blocks.DIRT);
    public static final Item OAK_PLANKS = register("oak_planks", Blocks.OAK_PLANKS);
    public static final Item COPPER_INGOT = register("copper_ingot", Item::new);
    public static final Item IRON_INGOT = register("iron_ingot", Item::new);
    public static final Item GOLD_INGOT = register("gold_ingot", Item::new);
    public static final Item DIAMOND = register("diamond", Item::new);
    public static final Item NETHERITE_INGOT = register("netherite_ingot", Item::new);

    private static Item register(String name, Block block) {
        return register(name, properties -> new BlockItem(block, properties));
    }

    private static Item register(String name, Function<Item.Properties, Item> factory) {
        ResourceKey<Item> key = ResourceKey.create(Registries.ITEM, ResourceLocation.withDefaultNamespace(name));
        return Registry.register(BuiltInRegistries.ITEM, key.location(), factory.apply(new Item.Properties().setId(key)));
    }
}
