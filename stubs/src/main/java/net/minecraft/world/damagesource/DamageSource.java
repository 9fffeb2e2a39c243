// Stand-in for Minecraft's DamageSource: plain, for running the mod off-game.
package net.minecraft.world.damagesource;

public class DamageSource {}
