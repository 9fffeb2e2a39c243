// Stand-in for Minecraft's InputConstants: plain, for running the mod off-game.
package com.mojang.blaze3d.platform;

public class InputConstants {
    public static final int KEY_V = 86;

    public enum Type {
        KEYSYM;

        public Key getOrCreate(int keyCode) { return new Key(this, keyCode); }
    }

    public record Key(Type type, int value) {}
}
