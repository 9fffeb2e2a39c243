// Stand-in for Minecraft's ChatFormatting: plain, for running the mod off-game.
package net.minecraft;

import javax.annotation.Nullable;

public enum ChatFormatting {
    BLUE(0x5555FF), GRAY(0xAAAAAA), AQUA(0x55FFFF), RED(0xFF5555), GOLD(0xFFAA00);

    private final Integer color;

    ChatFormatting(Integer color) { this.color = color; }

    public boolean isColor() { return color != null; }
    @Nullable public Integer getColor() { return color; }
}
