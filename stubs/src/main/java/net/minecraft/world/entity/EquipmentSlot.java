// Stand-in for Minecraft's EquipmentSlot: plain, for running the mod off-game.
package net.minecraft.world.entity;

public enum EquipmentSlot { MAINHAND, OFFHAND }
