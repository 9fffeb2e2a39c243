// Stand-in for Minecraft's CubeDefinition: plain, for running the mod off-game.
package net.minecraft.client.model.geom.builders;

import net.minecraft.client.model.geom.ModelPart;

public final class CubeDefinition {
    private final float x, y, z, w, h, d;

    CubeDefinition(float x, float y, float z, float w, float h, float d) {
        this.x = x; this.y = y; this.z = z; this.w = w; this.h = h; this.d = d;
    }

    public ModelPart.Cube bake(int texWidth, int texHeight) { return new ModelPart.Cube(x, y, z, x + w, y + h, z + d); }
}
