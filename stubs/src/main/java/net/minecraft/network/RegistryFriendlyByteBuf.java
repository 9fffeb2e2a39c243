// Stand-in for Minecraft's RegistryFriendlyByteBuf: plain, for running the mod off-game.
package net.minecraft.network;

public class RegistryFriendlyByteBuf {
}
