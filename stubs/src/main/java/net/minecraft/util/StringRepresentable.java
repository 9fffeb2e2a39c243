// Stand-in for Minecraft's StringRepresentable: plain, for running the mod off-game.
package net.minecraft.util;

public interface StringRepresentable {
    String getSerializedName();
}
