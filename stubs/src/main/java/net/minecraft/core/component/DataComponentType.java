// Stand-in for Minecraft's DataComponentType: plain, for running the mod off-game.
package net.minecraft.core.component;

public interface DataComponentType<T> {
}
