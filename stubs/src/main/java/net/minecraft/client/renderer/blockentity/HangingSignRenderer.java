// Stand-in for Minecraft's HangingSignRenderer: plain, for running the mod off-game.
package net.minecraft.client.renderer.blockentity;

public class HangingSignRenderer extends SignRenderer {
    public HangingSignRenderer(BlockEntityRendererProvider.Context context) { super(context); }
}
