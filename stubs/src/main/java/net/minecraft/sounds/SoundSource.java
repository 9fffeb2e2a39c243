// Stand-in for Minecraft's SoundSource: plain, for running the mod off-game.
package net.minecraft.sounds;

public enum SoundSource {
    NEUTRAL, PLAYERS
}
