// Stand-in for Minecraft's FeatureConfiguration: plain, for running the mod off-game.
package net.minecraft.world.level.levelgen.feature.configurations;

public interface FeatureConfiguration {}
