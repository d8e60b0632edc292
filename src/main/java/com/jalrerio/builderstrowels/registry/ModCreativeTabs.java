/*
 * Registers the mod's single creative-mode tab under the builderstrowels namespace. Its title
 * comes from a translation key and its icon is the diamond trowel. It lists the five trowels from
 * ModItems, so those item holders must be registered before the tab's contents are built.
 */
package com.jalrerio.builderstrowels.registry;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModCreativeTabs {

    public static final DeferredRegister<CreativeModeTab> TABS =
            DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "builderstrowels");

    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> MAIN = TABS.register("main", () ->
            CreativeModeTab.builder()
                    .title(Component.translatable("itemGroup.builderstrowels"))
                    .icon(() -> new ItemStack(ModItems.DIAMOND_TROWEL.get()))
                    .displayItems((params, output) -> {
                        output.accept(ModItems.BRONZE_TROWEL.get());
                        output.accept(ModItems.IRON_TROWEL.get());
                        output.accept(ModItems.GOLD_TROWEL.get());
                        output.accept(ModItems.DIAMOND_TROWEL.get());
                        output.accept(ModItems.NETHERITE_TROWEL.get());
                    })
                    .build());
}
