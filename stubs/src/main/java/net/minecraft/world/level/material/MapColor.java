// Stand-in for Minecraft's MapColor: plain, for running the mod off-game.
package net.minecraft.world.level.material;

public class MapColor {
    public static final MapColor NONE = new MapColor(0, 0);
    public static final MapColor SAND = new MapColor(2, 16247203);
    public static final MapColor COLOR_LIGHT_BLUE = new MapColor(17, 6724056);
    public static final MapColor COLOR_CYAN = new MapColor(23, 5013401);
    public final int id, col;

    private MapColor(int id, int col) { this.id = id; this.col = col; }
}
