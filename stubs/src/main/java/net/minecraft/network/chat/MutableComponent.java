// Stand-in for Minecraft's MutableComponent: plain, for running the mod off-game.
package net.minecraft.network.chat;

import java.util.function.UnaryOperator;
import javax.annotation.Nullable;
import net.minecraft.ChatFormatting;

public class MutableComponent implements Component {
    @Nullable private final String text;
    @Nullable private final String key;
    private Style style = Style.EMPTY;

    MutableComponent(@Nullable String text, @Nullable String key) { this.text = text; this.key = key; }

    @Override public Style getStyle() { return style; }
    /**
     * Translatable text gives its raw key; Minecraft returns the loaded language's translation.
     */
    @Override public String getString() { return text != null ? text : key; }
    public MutableComponent withStyle(UnaryOperator<Style> modifier) { style = modifier.apply(style); return this; }
    public MutableComponent withStyle(ChatFormatting... formats) { for (ChatFormatting f : formats) style = style.applyFormat(f); return this; }
}
