// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.level.Level;

public class Player extends Entity {
    public AbstractContainerMenu containerMenu = new AbstractContainerMenu() {};
    public InteractionHand swingingArm;
    private final Inventory inventory = new Inventory();
    private final ItemCooldowns cooldowns = new ItemCooldowns();
    private final boolean creative;

    public Player(Level level, boolean creative) {
        super(level);
        this.creative = creative;
    }

    public Inventory getInventory() { return inventory; }
    public ItemCooldowns getCooldowns() { return cooldowns; }
    public boolean isCreative() { return creative; }
    /**
     * Only records the arm; Minecraft's swing also starts the animation and broadcasts it.
     */
    public void swing(InteractionHand hand, boolean updateSelf) { swingingArm = hand; }
}
