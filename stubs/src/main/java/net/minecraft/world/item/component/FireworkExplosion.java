// Stand-in for Minecraft's FireworkExplosion: plain, for running the mod off-game.
package net.minecraft.world.item.component;

public record FireworkExplosion() {}
