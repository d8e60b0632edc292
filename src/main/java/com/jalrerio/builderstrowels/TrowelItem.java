/*
 * Implements a trowel that, on a right-click on a block, places a randomly chosen block from the
 * player's hotbar beside the clicked face. Each trowel stack keeps a blacklist of items it must
 * not pick. The blacklist lives in a data component on the stack, read through getBlacklist and
 * replaced whole on each change. Inventory clicks edit it the way a bundle is edited: a left-click
 * records the other item, and a right-click on an empty slot or with an empty cursor removes the
 * newest entry. A successful placement costs durability and starts a cooldown.
 */
package com.jalrerio.builderstrowels;

import com.jalrerio.builderstrowels.registry.ModDataComponents;
import com.jalrerio.builderstrowels.tooltip.TrowelBlacklistTooltip;
import com.jalrerio.builderstrowels.util.BlacklistContents;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.SlotAccess;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ClickAction;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.inventory.tooltip.TooltipComponent;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.phys.BlockHitResult;

public class TrowelItem extends Item {
    /**
     * Cooldown after a successful placement, in seconds; it is converted to ticks at 20 per
     * second.
     */
    private final float cooldownSeconds;
    /**
     * Passed to the blacklist's add method and shown in the tooltip; zero hides the tooltip
     * entirely.
     */
    private final int blacklistCapacity;

    public TrowelItem(Properties props, float cooldownSeconds, int blacklistCapacity, Item repairItem, int enchantability) {
        super(props.repairable(repairItem).enchantable(enchantability));
        this.cooldownSeconds = cooldownSeconds;
        this.blacklistCapacity = blacklistCapacity;
    }

    private static void playInsertSound(Entity entity) {
        // Pitch varies randomly between 0.8 and 1.2 so repeated inserts do not sound identical.
        entity.playSound(SoundEvents.BUNDLE_INSERT, 0.8F, 0.8F + entity.level().getRandom().nextFloat() * 0.4F);
    }

    private static void playInsertFailSound(Entity entity) {
        entity.playSound(SoundEvents.BUNDLE_INSERT_FAIL, 1.0F, 1.0F);
    }

    private static void playRemoveOneSound(Entity entity) {
        entity.playSound(SoundEvents.BUNDLE_REMOVE_ONE, 0.8F, 0.8F + entity.level().getRandom().nextFloat() * 0.4F);
    }

    /**
     * When the stack has no blacklist, the empty one is written onto it first, so even a read such
     * as building the tooltip can add the component.
     */
    private BlacklistContents getBlacklist(ItemStack trowel) {
        BlacklistContents contents = trowel.get(ModDataComponents.BLACKLIST_CONTENTS.value());
        if (contents == null) {
            // create a new empty blacklist
            contents = BlacklistContents.EMPTY;
            trowel.set(ModDataComponents.BLACKLIST_CONTENTS.value(), contents);
        }
        return contents;
    }

    private void setBlacklist(ItemStack trowel, BlacklistContents contents) {
        trowel.set(ModDataComponents.BLACKLIST_CONTENTS.value(), contents);
    }

    /**
     * Check if the item stack is blacklisted by the trowel
     * @param trowel trowel to check against
     * @param item item to check for blacklist status
     * @return true if the item is blacklisted
     */
    private boolean isBlacklisted(ItemStack trowel, Item item) {
        // Builds a fresh stack of the bare item and asks the blacklist about that, so the hotbar
        // stack's own count and components do not enter the check.
        return this.getBlacklist(trowel).contains(new ItemStack(item));
    }

    @Override
    public InteractionResult useOn(UseOnContext context) {
        Level level = context.getLevel();
        Player player = context.getPlayer();

        // Placement runs only on the server side; a missing player or the client side passes.
        if (player == null || level.isClientSide()) {
            return InteractionResult.PASS;
        }

        ItemStack trowelStack = context.getItemInHand();
        if (player.getCooldowns().isOnCooldown(trowelStack)) {
            return InteractionResult.FAIL;
        }

        List<ItemStack> validBlocks = new ArrayList<>();
        // Slots 0 to 8 of the player inventory are the hotbar, so only hotbar blocks are
        // candidates.
        for (int i = 0; i < 9; i++) {
            ItemStack invStack = player.getInventory().getItem(i);
            if (!invStack.isEmpty()
                    && invStack.getItem() instanceof BlockItem
                    && !isBlacklisted(trowelStack, invStack.getItem())) {
                validBlocks.add(invStack);
            }
        }

        if (validBlocks.isEmpty()) {
            return InteractionResult.FAIL;
        }

        // Each valid hotbar stack is equally likely; with three candidates, nextInt(3) picks index
        // 0, 1 or 2.
        ItemStack selectedStack = validBlocks.get(player.getRandom().nextInt(validBlocks.size()));
        BlockItem blockItem = (BlockItem) selectedStack.getItem();

        // The target is the cell next to the clicked face; if that cell cannot be replaced, the
        // click fails before any stack is touched.
        BlockPos placePos = context.getClickedPos().relative(context.getClickedFace());
        if (!level.getBlockState(placePos).canBeReplaced()) {
            return InteractionResult.FAIL;
        }

        // Rebuilds the hit from the original click so that the chosen block stack's own useOn runs
        // its normal placement logic.
        BlockHitResult fakeHit = new BlockHitResult(
                context.getClickLocation(),
                context.getClickedFace(),
                context.getClickedPos(),
                context.isInside()
        );

        UseOnContext fakeContext = new UseOnContext(level, player, context.getHand(), selectedStack, fakeHit);
        InteractionResult result = selectedStack.useOn(fakeContext);

        // The side effects below follow only a placement that consumed the action, so a failed
        // useOn leaves durability and cooldown untouched.
        if (result.consumesAction()) {
            player.swing(context.getHand(), true);

            SoundType sound = blockItem.getBlock().defaultBlockState().getSoundType();
            // Plays at the clicked position, with volume averaged toward 1.0 and pitch scaled by
            // 0.8.
            level.playSound(null, context.getClickedPos(), sound.getPlaceSound(), SoundSource.BLOCKS,
                    (sound.getVolume() + 1.0F) / 2.0F, sound.getPitch() * 0.8F);

            if (!player.isCreative()) {
                trowelStack.hurtAndBreak(1, player, context.getHand());
            }

            // Converts seconds to ticks with truncation: 0.5 s gives 10 ticks, and 0.04 s gives 0.
            player.getCooldowns().addCooldown(trowelStack, (int) (cooldownSeconds * 20));
        }

        return result;
    }

    @Override
    public Optional<TooltipComponent> getTooltipImage(ItemStack stack) {
        BlacklistContents blacklistContents = this.getBlacklist(stack);
        // A capacity of zero means the trowel has no blacklist, so it gets no tooltip image.
        if (blacklistCapacity == 0) {
            return Optional.empty();
        }
        return Optional.of(new TrowelBlacklistTooltip(blacklistContents, blacklistCapacity));
    }

    /**
     * Handles clicking a slot while the trowel is held on the cursor.
     */
    @Override
    public boolean overrideStackedOnOther(ItemStack trowelStack, Slot slot, ClickAction clickAction, Player player) {
        BlacklistContents contents = this.getBlacklist(trowelStack);
        // Only an unstacked trowel edits its blacklist; for any other count, normal click handling
        // continues.
        if (trowelStack.getCount() != 1) {
            return false;
        }

        ItemStack clickedItem = slot.getItem();

        // A left-click on a filled slot records that item without moving it. Returning true even
        // for a duplicate stops the normal click handling.
        if (clickAction == ClickAction.PRIMARY && !clickedItem.isEmpty()) {
            if (!contents.contains(clickedItem)) {
                BlacklistContents newContents = contents.add(clickedItem, blacklistCapacity);
                trowelStack.set(ModDataComponents.BLACKLIST_CONTENTS.value(), newContents);
                playInsertSound(player);
            } else {
                playInsertFailSound(player);
            }
            this.broadcastChangesOnContainerMenu(player);
            return true;
        }

        // A right-click on an empty slot drops the newest entry, which is the last one in the
        // list.
        if (clickAction == ClickAction.SECONDARY && clickedItem.isEmpty() && !contents.isEmpty()) {
            // Works on a copy and stores a new BlacklistContents, so the component is replaced
            // rather than its list changed in place.
            List<ItemStack> updatedItems = new ArrayList<>(contents.items());
            updatedItems.remove(updatedItems.size() - 1);
            BlacklistContents updatedContents = new BlacklistContents(updatedItems);
            trowelStack.set(ModDataComponents.BLACKLIST_CONTENTS.value(), updatedContents);
            playRemoveOneSound(player);
            this.broadcastChangesOnContainerMenu(player);
            return true;
        }
        return false;
    }

    /**
     * Handles clicking the trowel in a slot while another stack is on the cursor.
     */
    @Override
    public boolean overrideOtherStackedOnMe(ItemStack trowelStack, ItemStack otherStack, Slot slot, ClickAction clickAction, Player player, SlotAccess access) {
        if (trowelStack.getCount() != 1) return false;

        BlacklistContents contents = this.getBlacklist(trowelStack);

        if (clickAction == ClickAction.PRIMARY && !otherStack.isEmpty()) {
            // Needs a slot the player may modify. For a duplicate or a locked slot, it plays the
            // fail sound and returns false, so normal click handling such as a swap still runs.
            if (slot.allowModification(player) && !contents.contains(otherStack)) {
                BlacklistContents newContents = contents.add(otherStack, blacklistCapacity);
                trowelStack.set(ModDataComponents.BLACKLIST_CONTENTS.value(), newContents);
                playInsertSound(player);
                this.broadcastChangesOnContainerMenu(player);
                return true;
            } else {
                playInsertFailSound(player);
            }
        } else if (clickAction == ClickAction.SECONDARY && otherStack.isEmpty() && slot.allowModification(player)) {
            if (!contents.isEmpty()) {
                List<ItemStack> newItems = new ArrayList<>(contents.items());
                newItems.remove(newItems.size() - 1);
                BlacklistContents newContents = new BlacklistContents(newItems);
                trowelStack.set(ModDataComponents.BLACKLIST_CONTENTS.value(), newContents);
                playRemoveOneSound(player);
                this.broadcastChangesOnContainerMenu(player);
                return true;
            }
        }
        return false;
    }

    /**
     * Notifies the player's open menu, if any, that the inventory changed after the trowel's
     * component was replaced.
     */
    private void broadcastChangesOnContainerMenu(Player player) {
        AbstractContainerMenu menu = player.containerMenu;
        if (menu != null) {
            menu.slotsChanged(player.getInventory());
        }
    }
}
