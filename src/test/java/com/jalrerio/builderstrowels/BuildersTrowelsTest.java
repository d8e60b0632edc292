package com.jalrerio.builderstrowels;

import static net.minecraft.world.InteractionResult.*;
import static net.minecraft.world.inventory.ClickAction.*;
import static org.junit.jupiter.api.Assertions.*;

import com.jalrerio.builderstrowels.registry.*;
import com.jalrerio.builderstrowels.tooltip.TrowelBlacklistTooltip;
import com.jalrerio.builderstrowels.util.BlacklistContents;

import java.util.*;
import java.util.stream.Stream;

import net.minecraft.client.gui.*;
import net.minecraft.client.gui.screens.inventory.tooltip.ClientTooltipComponent;
import net.minecraft.core.*;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.*;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.client.event.RegisterClientTooltipComponentFactoriesEvent;

import org.junit.jupiter.api.*;

class BuildersTrowelsTest {
    private static final BlockPos ABOVE = new BlockPos(0, 1, 0);

    @BeforeAll
    static void load() throws Exception {
        ModLoader.load(BuildersTrowels.class, Dist.CLIENT);
    }

    /** A player on a server level with stone at the origin and 64 of each item in its hotbar. */
    private static Player player(boolean creative, Item... hotbar) {
        Player player = new Player(new Level(false), creative);
        player.level().setBlockAndUpdate(BlockPos.ZERO, Blocks.STONE.defaultBlockState());
        for (int i = 0; i < hotbar.length; i++) player.getInventory().setItem(i, new ItemStack(hotbar[i], 64));
        return player;
    }

    /** Uses the trowel on the stone's top face. */
    private static InteractionResult use(Player player, Level level, ItemStack trowel) {
        BlockHitResult hit = new BlockHitResult(new Vec3(0.5, 1, 0.5), Direction.UP, BlockPos.ZERO, false);
        return trowel.useOn(new UseOnContext(level, player, InteractionHand.MAIN_HAND, trowel, hit));
    }

    /** The block placed above the stone (if it is stone), the first hotbar slots, the sounds. */
    private static String result(Player player) {
        return (player.level().getBlockState(ABOVE).getBlock() == Blocks.STONE ? "stone " : "")
                + Stream.of(0, 1, 2).map(player.getInventory()::getItem).toList()
                + player.level().playedSounds.stream().map(sound -> sound.sound().location().path()).toList();
    }

    private static ItemStack diamondTrowelListing(Item... items) {
        ItemStack trowel = new ItemStack(ModItems.DIAMOND_TROWEL);
        trowel.set(ModDataComponents.BLACKLIST_CONTENTS.get(), new BlacklistContents(Stream.of(items).map(ItemStack::new).toList()));
        return trowel;
    }

    private static String blacklist(ItemStack trowel) {
        return trowel.get(ModDataComponents.BLACKLIST_CONTENTS.get()).items().toString();
    }

    /** The trowel's tooltip as the client makes it: its size, then what it draws. */
    private static String tooltip(ItemStack trowel) {
        ClientTooltipComponent tooltip = ClientTooltipComponent.create(trowel.getItem().getTooltipImage(trowel).get());
        Font font = new Font();
        GuiGraphics graphics = new GuiGraphics();
        tooltip.renderImage(font, 0, 0, 96, tooltip.getHeight(font), graphics);
        return tooltip.getWidth(font) + "x" + tooltip.getHeight(font) + "|"
                + String.join("|", graphics.drawn).replace("minecraft:container/bundle/", "");
    }

    @Test
    void loadingRegistersTrowelsComponentTabAndTooltipFactory() {
        var tab = ModCreativeTabs.MAIN.get();
        assertEquals("Builder's Trowels, 1 builderstrowels:diamond_trowel",
                tab.getDisplayName().getString() + ", " + tab.getIconItem());
        assertEquals("[builderstrowels:bronze_trowel 131 1 false minecraft:copper_ingot 10, "
                + "builderstrowels:iron_trowel 250 1 false minecraft:iron_ingot 14, "
                + "builderstrowels:gold_trowel 32 1 false minecraft:gold_ingot 22, "
                + "builderstrowels:diamond_trowel 1561 1 false minecraft:diamond 10, "
                + "builderstrowels:netherite_trowel 2031 1 true minecraft:netherite_ingot 15]",
                tab.getDisplayItems().stream().map(ItemStack::getItem).map(item -> item + " " + item.getMaxDamage()
                        + " " + item.getDefaultMaxStackSize() + " " + item.isFireResistant() + " "
                        + item.getRepairItem() + " " + item.getEnchantmentValue()).toList().toString());
        assertEquals(BlacklistContents.CODEC, ModDataComponents.BLACKLIST_CONTENTS.get().codec());
        assertTrue(RegisterClientTooltipComponentFactoriesEvent.FACTORIES.containsKey(TrowelBlacklistTooltip.class));
    }

    @Test
    void placesARandomHotbarBlockFromItsSlot() {
        Player player = player(false, Items.STONE, Items.DIAMOND, Items.OAK_PLANKS);
        ItemStack trowel = new ItemStack(ModItems.DIAMOND_TROWEL);
        assertEquals(SUCCESS, use(player, player.level(), trowel));
        assertTrue(List.of("stone [63 minecraft:stone, 64 minecraft:diamond, 64 minecraft:oak_planks][block.stone.place]",
                "[64 minecraft:stone, 64 minecraft:diamond, 63 minecraft:oak_planks][block.wood.place]")
                .contains(result(player)));
        assertEquals("MAIN_HAND [0,0,0 1.0 0.8] 1", player.swingingArm + " " + player.level().playedSounds.stream()
                .map(sound -> sound.pos().x() + "," + sound.pos().y() + "," + sound.pos().z() + " " + sound.volume()
                        + " " + sound.pitch()).toList() + " " + trowel.getDamageValue());
        // The diamond trowel's 0.15 s are 3 ticks.
        for (int tick = 0; tick < 3; tick++, player.getCooldowns().tick()) {
            assertTrue(player.getCooldowns().isOnCooldown(trowel));
        }
        assertFalse(player.getCooldowns().isOnCooldown(trowel));

        Player creative = player(true, Items.STONE);
        trowel = new ItemStack(ModItems.GOLD_TROWEL);
        use(creative, creative.level(), trowel);
        assertEquals("stone [64 minecraft:stone, 0 minecraft:air, 0 minecraft:air][block.stone.place] 0",
                result(creative) + " " + trowel.getDamageValue());
        trowel.setDamageValue(trowel.getMaxDamage() - 1);
        player = player(false, Items.STONE);
        use(player, player.level(), trowel);
        assertTrue(trowel.isEmpty());
    }

    @Test
    void failsWithoutPlacingAndPassesOnTheClientOrWithoutAPlayer() {
        ItemStack trowel = new ItemStack(ModItems.DIAMOND_TROWEL);
        Player onCooldown = player(false, Items.STONE);
        onCooldown.getCooldowns().addCooldown(trowel, 1);
        Player blocked = player(false, Items.STONE);
        blocked.level().setBlockAndUpdate(ABOVE, Blocks.DIRT.defaultBlockState());
        for (Player player : List.of(onCooldown, blocked, player(false, Items.DIAMOND))) {
            assertEquals(FAIL, use(player, player.level(), trowel));
            assertTrue(result(player).matches("\\[64 .*\\[]"));
        }
        assertEquals(Blocks.AIR, onCooldown.level().getBlockState(ABOVE).getBlock());
        assertEquals(PASS, use(player(false, Items.STONE), new Level(true), trowel));
        assertEquals(PASS, use(null, new Level(false), trowel));
        assertEquals(0, trowel.getDamageValue());
    }

    @Test
    void clicksEditTheBlacklistAndUseSkipsListedBlocks() {
        Player player = player(false, Items.STONE, Items.DIRT);
        ItemStack trowel = new ItemStack(ModItems.DIAMOND_TROWEL);
        player.getInventory().setItem(5, trowel);
        Slot trowelSlot = new Slot(player.getInventory(), 5);
        TrowelItem item = ModItems.DIAMOND_TROWEL.get();
        assertTrue(item.overrideStackedOnOther(trowel, new Slot(player.getInventory(), 0), PRIMARY, player));
        assertTrue(item.overrideOtherStackedOnMe(trowel, player.getInventory().getItem(1), trowelSlot, PRIMARY, player, null));
        assertEquals("[1 minecraft:stone, 1 minecraft:dirt]", blacklist(trowel));
        assertEquals(FAIL, use(player, player.level(), trowel));
        for (int seed = 0; seed < 8; seed++) {
            Player other = player(true, Items.STONE, Items.DIRT, Items.OAK_PLANKS);
            other.getRandom().setSeed(seed);
            use(other, other.level(), trowel);
            assertTrue(result(other).endsWith("[block.wood.place]"));
        }
        assertTrue(item.overrideStackedOnOther(trowel, new Slot(player.getInventory(), 2), SECONDARY, player));
        assertEquals("[1 minecraft:stone]", blacklist(trowel));
        assertTrue(item.overrideOtherStackedOnMe(trowel, ItemStack.EMPTY, trowelSlot, SECONDARY, player, null));
        assertEquals("[] [64 minecraft:stone, 64 minecraft:dirt, 0 minecraft:air][item.bundle.insert, item.bundle.insert, "
                + "item.bundle.remove_one, item.bundle.remove_one] 4",
                blacklist(trowel) + " " + result(player) + " " + player.containerMenu.slotsChangedCount);
    }

    @Test
    void refusesFullDuplicateLockedAndStackedEdits() {
        Player player = player(false, Items.STONE, Items.DIRT);
        ItemStack gold = new ItemStack(ModItems.GOLD_TROWEL);
        for (int slot : new int[] {0, 1, 0}) {
            ModItems.GOLD_TROWEL.get().overrideStackedOnOther(gold, new Slot(player.getInventory(), slot), PRIMARY, player);
        }
        assertEquals("[1 minecraft:stone]", blacklist(gold));
        ItemStack diamond = new ItemStack(ModItems.DIAMOND_TROWEL);
        Slot locked = new Slot(player.getInventory(), 5) {
            @Override
            public boolean allowModification(Player player) { return false; }
        };
        TrowelItem item = ModItems.DIAMOND_TROWEL.get();
        ItemStack stone = player.getInventory().getItem(0);
        assertFalse(item.overrideOtherStackedOnMe(diamond, stone, locked, PRIMARY, player, null));
        assertEquals("[]", blacklist(diamond));
        assertTrue(result(player).endsWith("[item.bundle.insert, item.bundle.insert, item.bundle.insert_fail, "
                + "item.bundle.insert_fail]"));
        ItemStack stacked = new ItemStack(ModItems.DIAMOND_TROWEL, 2);
        Slot slot = new Slot(player.getInventory(), 0);
        assertFalse(item.overrideStackedOnOther(stacked, slot, PRIMARY, player));
        assertFalse(item.overrideOtherStackedOnMe(stacked, stone, slot, PRIMARY, player, null));
        assertEquals("[]", blacklist(stacked));
    }

    @Test
    void tooltipDrawsEmptyAndFilledBlacklist() {
        assertEquals("96x57|text Click an item 0,0|text with this trowel 0,9|text to never place 0,18|text it 0,27|"
                + "sprite bundle_progressbar_fill 1,40 0x13|sprite bundle_progressbar_border 0,40 96x13|text 0/2 39,43",
                tooltip(diamondTrowelListing()));
        assertEquals("96x56|text Blacklist: 0,0|sprite slot_background 0,11 24x24|item minecraft:stone 4,15|"
                + "sprite bundle_progressbar_fill 1,39 47x13|sprite bundle_progressbar_border 0,39 96x13|text 1/2 39,42",
                tooltip(diamondTrowelListing(Items.STONE)));
    }

    @Test
    void tooltipIsAbsentWithoutCapacityAndFullAtCapacity() {
        ItemStack bronze = new ItemStack(ModItems.BRONZE_TROWEL);
        ItemStack iron = new ItemStack(ModItems.IRON_TROWEL);
        assertTrue(bronze.getItem().getTooltipImage(bronze).isEmpty() && iron.getItem().getTooltipImage(iron).isEmpty());
        assertTrue(tooltip(diamondTrowelListing(Items.STONE, Items.DIRT)).contains("|sprite slot_background 24,11 24x24|"
                + "item minecraft:dirt 28,15|sprite bundle_progressbar_full 1,39 94x13|"));
    }

    @Test
    void blacklistRoundTripsThroughBothCodecs() {
        var type = ModDataComponents.BLACKLIST_CONTENTS.get();
        for (ItemStack trowel : List.of(diamondTrowelListing(), diamondTrowelListing(Items.STONE, Items.DIRT))) {
            BlacklistContents contents = trowel.get(type);
            Object data = type.codec().encode(contents);
            assertEquals(contents.items().stream().map(stack -> Map.of("id", stack.getItem() + "", "count", 1)).toList(), data);
            RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf();
            type.streamCodec().encode(buffer, contents);
            assertEquals(blacklist(trowel), type.codec().decode(data).items().toString());
            assertEquals(blacklist(trowel), type.streamCodec().decode(buffer).items().toString());
        }
    }
}
