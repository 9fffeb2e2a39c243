// Stand-in for Minecraft's EntityDataSerializer: plain, for running the mod off-game.
package net.minecraft.network.syncher;

public interface EntityDataSerializer<T> {
}
