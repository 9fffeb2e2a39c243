// Stand-in for Minecraft's Saddleable: plain, for running the mod off-game.
package net.minecraft.world.entity;

import javax.annotation.Nullable;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.item.ItemStack;

public interface Saddleable {
    boolean isSaddleable();

    void equipSaddle(ItemStack stack, @Nullable SoundSource soundSource);

    boolean isSaddled();
}
