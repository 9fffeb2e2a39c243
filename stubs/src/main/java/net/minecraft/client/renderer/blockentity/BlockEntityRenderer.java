// Stand-in for Minecraft's BlockEntityRenderer: plain, for running the mod off-game.
package net.minecraft.client.renderer.blockentity;

import net.minecraft.world.level.block.entity.BlockEntity;

public interface BlockEntityRenderer<T extends BlockEntity> {
}
