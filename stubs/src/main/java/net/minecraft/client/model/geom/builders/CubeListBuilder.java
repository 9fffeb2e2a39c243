// Stand-in for Minecraft's CubeListBuilder: plain, for running the mod off-game.
package net.minecraft.client.model.geom.builders;


public class CubeListBuilder {
    public static CubeListBuilder create() { return new CubeListBuilder(); }
    public CubeListBuilder texOffs(int u, int v) { return this; }
    public CubeListBuilder mirror() { return this; }
    public CubeListBuilder addBox(float x, float y, float z, float w, float h, float d) { return this; }
}
