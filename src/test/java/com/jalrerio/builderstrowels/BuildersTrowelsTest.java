/*
 * Drives the trowel items through their public hooks after loading the mod once as a client. Most
 * tests build a player with full hotbar stacks, click the top face of the block at the origin, and
 * compare state(), one string holding the block above, the first three slot counts and the sounds
 * played. Other tests edit the blacklist through the click overrides, render the tooltip into a
 * GuiGraphics that records each draw, and round-trip the blacklist component through its codec and
 * stream codec.
 */
package com.jalrerio.builderstrowels;

import static com.jalrerio.builderstrowels.registry.ModItems.*;
import static net.minecraft.world.inventory.ClickAction.*;
import static net.minecraft.world.item.Items.*;
import static org.junit.jupiter.api.Assertions.*;

import com.jalrerio.builderstrowels.registry.*;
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
import net.minecraft.world.phys.*;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;

import org.junit.jupiter.api.*;

class BuildersTrowelsTest {
    /**
     * Runs once before all tests; the CLIENT dist takes the mod constructor's client branch, which
     * tooltip() needs so that ClientTooltipComponent.create finds a factory.
     */
    @BeforeAll
    static void load() throws Exception {
        ModLoader.load(BuildersTrowels.class, Dist.CLIENT);
    }

    /**
     * Each call gets its own Level, and the given items fill hotbar slots 0, 1, 2 and onward with
     * 64 apiece.
     */
    private static Player player(boolean creative, Item... hotbar) {
        var player = new Player(new Level(false), creative);
        for (int i = 0; i < hotbar.length; i++) player.getInventory().setItem(i, new ItemStack(hotbar[i], 64));
        return player;
    }

    /**
     * Clicks the up face of the block at the origin, so placement targets (0, 1, 0), the spot
     * state() reads.
     */
    private static InteractionResult use(Player player, Level level, ItemStack trowel) {
        return trowel.useOn(new UseOnContext(level, player, InteractionHand.MAIN_HAND, trowel,
                new BlockHitResult(new Vec3(0.5, 1, 0.5), Direction.UP, BlockPos.ZERO, false)));
    }

    /**
     * Example: block.stone.place [63, 64, 64] [block.stone.place] means stone, named by its place
     * sound, stands at (0, 1, 0), slot 0 lost one item and one sound played; a replaceable block
     * reads as air, and the item.bundle. prefix is cut from sound names.
     */
    private static String state(Player player) {
        var above = player.level().getBlockState(new BlockPos(0, 1, 0));
        return (above.canBeReplaced() ? "air" : above.getSoundType().getPlaceSound().location().path()) + " "
                + Stream.of(0, 1, 2).map(slot -> player.getInventory().getItem(slot).getCount()).toList() + " "
                + player.level().playedSounds.stream().map(sound -> sound.sound().location().path().replace("item.bundle.", "")).toList();
    }

    private static String blacklist(ItemStack trowel) {
        return trowel.get(ModDataComponents.BLACKLIST_CONTENTS.get()).items().toString();
    }

    /**
     * Renders a diamond trowel listing one of each given item into a 96 px area at (0, 0), and
     * returns width x height followed by every recorded draw.
     */
    private static String tooltip(Item... listed) {
        var trowel = new ItemStack(DIAMOND_TROWEL);
        trowel.set(ModDataComponents.BLACKLIST_CONTENTS.get(), new BlacklistContents(Stream.of(listed).map(ItemStack::new).toList()));
        ClientTooltipComponent tooltip = ClientTooltipComponent.create(trowel.getItem().getTooltipImage(trowel).get());
        Font font = new Font();
        GuiGraphics graphics = new GuiGraphics();
        tooltip.renderImage(font, 0, 0, 96, tooltip.getHeight(font), graphics);
        return tooltip.getWidth(font) + "x" + tooltip.getHeight(font) + "|"
                + String.join("|", graphics.drawn).replace("minecraft:container/bundle/", "").replace("bundle_progressbar_", "bar_");
    }

    @Test
    void loadingRegistersEverything() {
        assertEquals("[131 1 false minecraft:copper_ingot, 250 1 false minecraft:iron_ingot, 32 1 false minecraft:gold_ingot, "
                + "1561 1 false minecraft:diamond, 2031 1 true minecraft:netherite_ingot]",
                ModCreativeTabs.MAIN.get().getDisplayItems().stream().map(ItemStack::getItem).map(item -> item.getMaxDamage()
                        + " " + item.getDefaultMaxStackSize() + " " + item.isFireResistant() + " " + item.getRepairItem()).toList()
                        .toString());
    }

    @Test
    void placesARandomHotbarBlock() {
        var player = player(false, STONE, DIAMOND, OAK_PLANKS);
        var trowel = new ItemStack(DIAMOND_TROWEL);
        assertEquals(InteractionResult.SUCCESS, use(player, player.level(), trowel));
        // Only stone from slot 0 or planks from slot 2 may be placed, never the diamond in slot 1,
        // and either choice costs one item.
        assertTrue(List.of("block.stone.place [63, 64, 64] [block.stone.place]",
                "block.wood.place [64, 64, 63] [block.wood.place]").contains(state(player)));
        var sound = player.level().playedSounds.get(0);
        // A success swings the main hand, plays at volume 1.0 and pitch 0.8 and leaves damage 1.
        assertEquals("MAIN_HAND 1.0 0.8 1", player.swingingArm + " " + sound.volume() + " " + sound.pitch() + " " + trowel.getDamageValue());
        // The diamond trowel's 0.15 s are 3 ticks.
        for (int tick = 0; tick < 3; tick++, player.getCooldowns().tick()) assertTrue(player.getCooldowns().isOnCooldown(trowel));
        // The loop checks before each of three ticks, so the cooldown ends exactly after the
        // third.
        assertFalse(player.getCooldowns().isOnCooldown(trowel));
        var creative = player(true, STONE);
        use(creative, creative.level(), trowel = new ItemStack(GOLD_TROWEL));
        // In creative the full stack stays and the gold trowel takes no damage.
        assertEquals("block.stone.place [64, 0, 0] [block.stone.place] 0", state(creative) + " " + trowel.getDamageValue());
    }

    @Test
    void failsOrPasses() {
        var trowel = new ItemStack(DIAMOND_TROWEL);
        var onCooldown = player(false, STONE);
        onCooldown.getCooldowns().addCooldown(trowel, 1);
        // A trowel on cooldown and a hotbar with no placeable block both give FAIL, with nothing
        // placed, spent or heard.
        assertEquals(List.of("FAIL air [64, 0, 0] []", "FAIL air [64, 0, 0] []"), Stream.of(onCooldown, player(false, DIAMOND))
                        .map(player -> use(player, player.level(), trowel) + " " + state(player)).toList());
        // A Level built with true and a null player both give PASS; the shared trowel still has 0
        // damage after all four uses.
        assertEquals("PASS PASS 0", use(player(false, STONE), new Level(true), trowel) + " "
                + use(null, new Level(false), trowel) + " " + trowel.getDamageValue());
    }

    @Test
    void clicksEditTheBlacklist() {
        var player = player(false, STONE, DIRT);
        var inventory = player.getInventory();
        var trowel = new ItemStack(DIAMOND_TROWEL);
        inventory.setItem(5, trowel);
        var item = DIAMOND_TROWEL.get();
        item.overrideStackedOnOther(trowel, new Slot(inventory, 0), PRIMARY, player);
        // Clicking the trowel onto slot 0 and dropping slot 1's dirt onto it list stone and then
        // dirt, each with count 1, while both slots keep 64.
        item.overrideOtherStackedOnMe(trowel, inventory.getItem(1), new Slot(inventory, 5), PRIMARY, player, null);
        var listed = blacklist(trowel);
        // Eight seeded creative players, each with its own level, all place planks and never a
        // listed block.
        for (int seed = 0; seed < 8; seed++) {
            Player other = player(true, STONE, DIRT, OAK_PLANKS);
            other.getRandom().setSeed(seed);
            use(other, other.level(), trowel);
            assertTrue(state(other).startsWith("block.wood.place"));
        }
        // Secondary clicks remove one entry each: dirt, the later entry, goes even though slot 2
        // is empty, then an empty carried stack removes stone.
        item.overrideStackedOnOther(trowel, new Slot(inventory, 2), SECONDARY, player);
        listed += " " + blacklist(trowel);
        item.overrideOtherStackedOnMe(trowel, ItemStack.EMPTY, new Slot(inventory, 5), SECONDARY, player, null);
        // Four edits give four bundle sounds and four slotsChanged calls, and no hotbar item is
        // used up.
        assertEquals("[1 minecraft:stone, 1 minecraft:dirt] [1 minecraft:stone] [] air [64, 64, 0] [insert, "
                + "insert, remove_one, remove_one] 4",
                listed + " " + blacklist(trowel) + " " + state(player) + " " + player.containerMenu.slotsChangedCount);
    }

    @Test
    void refusesEdits() {
        var player = player(false, STONE, DIRT);
        var inventory = player.getInventory();
        var gold = new ItemStack(GOLD_TROWEL);
        // Stone, dirt, then stone again leave only stone on the gold trowel.
        for (int slot : new int[] {0, 1, 0}) GOLD_TROWEL.get().overrideStackedOnOther(gold, new Slot(inventory, slot), PRIMARY, player);
        var locked = new Slot(inventory, 0) { public boolean allowModification(Player player) { return false; } };
        var diamond = new ItemStack(DIAMOND_TROWEL);
        var stacked = new ItemStack(DIAMOND_TROWEL, 2);
        var item = DIAMOND_TROWEL.get();
        // All three diamond calls return false and leave their trowels' blacklists empty: a slot
        // that forbids modification, a stack of two trowels, or both.
        assertEquals("false false false [1 minecraft:stone] [] [] air [64, 64, 0] [insert, insert, "
                + "insert_fail, insert_fail]",
                item.overrideOtherStackedOnMe(diamond, gold, locked, PRIMARY, player, null) + " "
                + item.overrideStackedOnOther(stacked, new Slot(inventory, 0), PRIMARY, player) + " "
                + item.overrideOtherStackedOnMe(stacked, gold, locked, PRIMARY, player, null) + " "
                + blacklist(gold) + " " + blacklist(diamond) + " " + blacklist(stacked) + " " + state(player));
    }

    @Test
    void drawsTheTooltipAndItsBranches() {
        // With nothing listed, the hint wraps into 9 px lines; 0/2 is 18 px wide, so centring on
        // 48 puts it at x 39.
        assertEquals("96x57|text Click an item 0,0|text with this trowel 0,9|text to never place 0,18|text it 0,27|"
                + "sprite bar_fill 1,40 0x13|sprite bar_border 0,40 96x13|text 0/2 39,43",
                tooltip());
        // One item gives a 24 px slot with the item inset 4 px, and half of the 94 px inside the
        // border fills 47 px.
        assertEquals("96x56|text Blacklist: 0,0|sprite slot_background 0,11 24x24|item minecraft:stone 4,15|"
                + "sprite bar_fill 1,39 47x13|sprite bar_border 0,39 96x13|text 1/2 39,42",
                tooltip(STONE));
        // BRONZE_TROWEL offers no tooltip image.
        assertTrue(BRONZE_TROWEL.get().getTooltipImage(new ItemStack(BRONZE_TROWEL)).isEmpty());
        // When full, the second slot sits at x 24 and the bar uses the full sprite at 94 px.
        assertTrue(tooltip(STONE, DIRT).contains("|sprite slot_background 24,11 24x24|item minecraft:dirt 28,15|"
                + "sprite bar_full 1,39 94x13|"));
    }

    @Test
    void roundTripsTheBlacklist() {
        var type = ModDataComponents.BLACKLIST_CONTENTS.get();
        var trowel = new ItemStack(NETHERITE_TROWEL);
        // The stone stack of five is stored with count 1, and all three entries are kept.
        trowel.set(type, BlacklistContents.EMPTY.add(new ItemStack(STONE, 5), 3).add(new ItemStack(DIRT), 3)
                .add(new ItemStack(OAK_PLANKS), 3));
        // The codec gives id-and-count maps; the stream codec decodes its buffer back to the same
        // items as the component.
        Object data = type.codec().encode(trowel.get(type));
        assertEquals(Stream.of("stone", "dirt", "oak_planks").map(id -> Map.of("id", "minecraft:" + id, "count", 1)).toList(), data);
        var buffer = new RegistryFriendlyByteBuf();
        type.streamCodec().encode(buffer, trowel.get(type));
        assertEquals("[1 minecraft:stone, 1 minecraft:dirt, 1 minecraft:oak_planks] " + blacklist(trowel),
                type.codec().decode(data).items() + " " + type.streamCodec().decode(buffer).items());
    }
}
