// Stand-in for Minecraft's TextColor: plain, for running the mod off-game.
package net.minecraft.network.chat;

import javax.annotation.Nullable;
import net.minecraft.ChatFormatting;

public final class TextColor {
    private final int value;

    private TextColor(int value) { this.value = value; }

    /**
     * Builds a fresh instance on each call, unlike Minecraft, which returns cached ones.
     */
    @Nullable public static TextColor fromLegacyFormat(ChatFormatting formatting) { return formatting.isColor() ? new TextColor(formatting.getColor()) : null; }

    @Override public boolean equals(Object o) { return o instanceof TextColor c && c.value == value; }
    @Override public int hashCode() { return value; }
}
