// Stand-in for Minecraft's EntityDataAccessor: plain, for running the mod off-game.
package net.minecraft.network.syncher;

public record EntityDataAccessor<T>(int id, EntityDataSerializer<T> serializer) {
}
