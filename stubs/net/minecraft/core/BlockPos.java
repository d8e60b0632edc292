// Stand-in for Minecraft's BlockPos.
package net.minecraft.core;

public record BlockPos(int x, int y, int z) {
    public static final BlockPos ZERO = new BlockPos(0, 0, 0);

    public BlockPos relative(Direction direction) {
        return new BlockPos(x + direction.step.x, y + direction.step.y, z + direction.step.z);
    }
}
