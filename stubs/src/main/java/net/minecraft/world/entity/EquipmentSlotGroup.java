// Stand-in for Minecraft's EquipmentSlotGroup: plain, for running the mod off-game.
package net.minecraft.world.entity;

public enum EquipmentSlotGroup { MAINHAND }
