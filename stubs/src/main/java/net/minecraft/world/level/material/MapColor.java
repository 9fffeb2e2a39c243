// Stand-in for Minecraft's MapColor: plain, for running the mod off-game.
package net.minecraft.world.level.material;

public class MapColor {
    public static final MapColor NONE = new MapColor();
    public static final MapColor SAND = new MapColor();
    public static final MapColor COLOR_LIGHT_BLUE = new MapColor();
    public static final MapColor COLOR_CYAN = new MapColor();
    private MapColor() {}
}
