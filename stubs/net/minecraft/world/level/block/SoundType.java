// Stand-in for Minecraft's SoundType: volume, pitch and place sound.
package net.minecraft.world.level.block;

import net.minecraft.sounds.*;

public record SoundType(float getVolume, float getPitch, SoundEvent getPlaceSound) {
    public static final SoundType STONE = new SoundType(1.0F, 1.0F, SoundEvents.STONE_PLACE);
    public static final SoundType WOOD = new SoundType(1.0F, 1.0F, SoundEvents.WOOD_PLACE);
}
