// Stand-in for Minecraft's IntProvider: plain, for running the mod off-game.
package net.minecraft.util.valueproviders;

import net.minecraft.util.RandomSource;

public abstract class IntProvider {
    public abstract int sample(RandomSource random);
}
