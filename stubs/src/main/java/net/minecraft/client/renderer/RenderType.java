// Stand-in for Minecraft's RenderType: plain, for running the mod off-game.
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

public class RenderType {
    private static final RenderType CUTOUT = new RenderType("cutout");
    private static final RenderType TRANSLUCENT = new RenderType("translucent");
    private final String name;

    private RenderType(String name) { this.name = name; }

    public static RenderType cutout() { return CUTOUT; }
    public static RenderType translucent() { return TRANSLUCENT; }
    /**
     * Each call makes a new instance in this stub, whereas Minecraft caches these per texture.
     */
    public static RenderType entityCutoutNoCull(ResourceLocation texture) { return new RenderType("entity_cutout_no_cull[" + texture + "]"); }
    public static RenderType entityTranslucent(ResourceLocation texture) { return new RenderType("entity_translucent[" + texture + "]"); }
    public static RenderType eyes(ResourceLocation texture) { return new RenderType("eyes[" + texture + "]"); }

    @Override public String toString() { return name; }
}
