// Stand-in for Minecraft's Style: plain, for running the mod off-game.
package net.minecraft.network.chat;

import javax.annotation.Nullable;
import net.minecraft.ChatFormatting;

public class Style {
    public static final Style EMPTY = new Style(null);
    @Nullable private final TextColor color;

    private Style(@Nullable TextColor color) { this.color = color; }

    @Nullable public TextColor getColor() { return color; }
    public Style withColor(@Nullable TextColor color) { return new Style(color); }
    public Style withColor(@Nullable ChatFormatting formatting) { return withColor(formatting == null ? null : TextColor.fromLegacyFormat(formatting)); }
    /**
     * Non-color formats such as bold leave the style unchanged here; Minecraft sets them.
     */
    public Style applyFormat(ChatFormatting formatting) { return formatting.isColor() ? withColor(formatting) : this; }
}
