// Stand-in for Minecraft's UseOnContext.
package net.minecraft.world.item.context;

import net.minecraft.core.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

public record UseOnContext(Level getLevel, Player getPlayer, InteractionHand getHand, ItemStack getItemInHand,
        BlockHitResult hit) {
    public BlockPos getClickedPos() { return hit.blockPos(); }
    public Direction getClickedFace() { return hit.direction(); }
    public Vec3 getClickLocation() { return hit.location(); }
    public boolean isInside() { return hit.inside(); }
}
