// Stand-in for Minecraft's StreamCodec: plain, for running the mod off-game.
package net.minecraft.network.codec;

public interface StreamCodec<B, V> {
    V decode(B buffer);

    void encode(B buffer, V value);

    static <B, V> StreamCodec<B, V> unit(V expectedValue) {
        return new StreamCodec<>() {
            public V decode(B buffer) { return expectedValue; }
            public void encode(B buffer, V value) { if (!value.equals(expectedValue)) throw new IllegalStateException("Can't encode '" + value + "', expected '" + expectedValue + "'"); }
        };
    }
}
