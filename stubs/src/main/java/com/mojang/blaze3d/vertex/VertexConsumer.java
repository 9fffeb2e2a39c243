// Stand-in for Minecraft's VertexConsumer: plain, for running the mod off-game.
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
}
