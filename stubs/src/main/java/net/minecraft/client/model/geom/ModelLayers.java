// Stand-in for Minecraft's ModelLayers: plain, for running the mod off-game.
package net.minecraft.client.model.geom;

import net.minecraft.resources.ResourceLocation;

public class ModelLayers {
    public static final ModelLayerLocation SLIME = register("slime", "main");
    public static final ModelLayerLocation SLIME_OUTER = register("slime", "outer");

    private static ModelLayerLocation register(String path, String layer) { return new ModelLayerLocation(ResourceLocation.withDefaultNamespace(path), layer); }
}
