// Stand-in for Minecraft's Direction.
package net.minecraft.core;

public enum Direction {
    UP(new BlockPos(0, 1, 0));

    final BlockPos step;

    Direction(BlockPos step) { this.step = step; }
}
