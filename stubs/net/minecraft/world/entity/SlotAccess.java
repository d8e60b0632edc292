// Stand-in for Minecraft's SlotAccess: the carried stack in a click, which the mod does not read.
package net.minecraft.world.entity;

public interface SlotAccess {}
