// Stand-in for Minecraft's SoundType: plain, for running the mod off-game.
package net.minecraft.world.level.block;

public class SoundType {
    public static final SoundType WOOD = new SoundType(1.0F, 1.0F);
    public static final SoundType GRASS = new SoundType(1.0F, 1.0F);
    public static final SoundType STONE = new SoundType(1.0F, 1.0F);
    public static final SoundType SAND = new SoundType(1.0F, 1.0F);
    public static final SoundType WOOL = new SoundType(1.0F, 1.0F);
    public static final SoundType CHAIN = new SoundType(1.0F, 1.0F);
    public static final SoundType COBWEB = new SoundType(1.0F, 1.0F);
    public static final SoundType AMETHYST = new SoundType(1.0F, 1.0F);
    public static final SoundType AMETHYST_CLUSTER = new SoundType(1.0F, 1.0F);
    /**
     * Keeps neither value, unlike Minecraft's SoundType, which stores volume, pitch and sound
     * events.
     */
    public SoundType(float volume, float pitch) {}
}
