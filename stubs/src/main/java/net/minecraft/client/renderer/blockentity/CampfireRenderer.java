// Stand-in for Minecraft's CampfireRenderer: plain, for running the mod off-game.
package net.minecraft.client.renderer.blockentity;

import net.minecraft.world.level.block.entity.CampfireBlockEntity;

public class CampfireRenderer implements BlockEntityRenderer<CampfireBlockEntity> {
    public CampfireRenderer(BlockEntityRendererProvider.Context context) {}
}
