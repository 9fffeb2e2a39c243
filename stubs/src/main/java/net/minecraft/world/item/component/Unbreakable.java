// Stand-in for Minecraft's Unbreakable: plain, for running the mod off-game.
package net.minecraft.world.item.component;

public record Unbreakable(boolean showInTooltip) {}
