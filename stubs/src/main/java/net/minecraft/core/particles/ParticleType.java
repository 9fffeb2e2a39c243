// Stand-in for Minecraft's ParticleType: plain, for running the mod off-game.
package net.minecraft.core.particles;

public abstract class ParticleType<T extends ParticleOptions> {
    protected ParticleType(boolean overrideLimiter) {}
}
