// Stand-in for Minecraft's Block: one default state.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;

public class Block {
    private final BlockState defaultState;

    public Block(SoundType soundType, boolean replaceable) { defaultState = new BlockState(this, soundType, replaceable); }

    public BlockState defaultBlockState() { return defaultState; }
}
