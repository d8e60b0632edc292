// Stand-in for Minecraft's SlotAccess, which the mod does not read.
package net.minecraft.world.entity;

public interface SlotAccess {}
