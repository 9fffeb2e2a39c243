// Stand-in for Minecraft's TooltipFlag: plain, for running the mod off-game.
package net.minecraft.world.item;

public interface TooltipFlag {
    TooltipFlag NORMAL = new TooltipFlag() {};
}
