// Stand-in for Minecraft's DifficultyInstance: plain, for running the mod off-game.
package net.minecraft.world;

public class DifficultyInstance {
    public DifficultyInstance(Difficulty base, long levelTime, long chunkInhabitedTime, float moonBrightness) {}
}
