// Stand-in for Minecraft's Component: plain, for running the mod off-game.
package net.minecraft.network.chat;

public interface Component {
    Style getStyle();

    String getString();

    static MutableComponent empty() { return literal(""); }

    static MutableComponent literal(String text) { return new MutableComponent(text, null); }

    static MutableComponent translatable(String key) { return new MutableComponent(null, key); }
}
