// Stand-in for Minecraft's Entity, standing at the origin.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;

public class Entity {
    private final Level level;
    private final RandomSource random = RandomSource.create();

    public Entity(Level level) { this.level = level; }

    public Level level() { return level; }
    public RandomSource getRandom() { return random; }

    /**
     * No silence check here; Minecraft plays nothing for a silent entity.
     */
    public void playSound(SoundEvent sound, float volume, float pitch) {
        level.playSound(null, BlockPos.ZERO, sound, SoundSource.PLAYERS, volume, pitch);
    }
}
