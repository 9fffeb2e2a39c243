// Stand-in for Minecraft's ParticleOptions: plain, for running the mod off-game.
package net.minecraft.core.particles;

public interface ParticleOptions {
    ParticleType<?> getType();
}
