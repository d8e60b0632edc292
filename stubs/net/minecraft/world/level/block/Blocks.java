// Stand-in for Minecraft's Blocks: the few the tests use.
package net.minecraft.world.level.block;

public final class Blocks {
    public static final Block AIR = new Block(SoundType.STONE, true);
    public static final Block STONE = new Block(SoundType.STONE, false);
    public static final Block DIRT = new Block(SoundType.STONE, false);
    public static final Block OAK_PLANKS = new Block(SoundType.WOOD, false);
}
