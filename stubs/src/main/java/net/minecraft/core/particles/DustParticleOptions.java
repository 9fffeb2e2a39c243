// Stand-in for Minecraft's DustParticleOptions: plain, for running the mod off-game.
package net.minecraft.core.particles;

import org.joml.Vector3f;

public class DustParticleOptions implements ParticleOptions {
    public DustParticleOptions(Vector3f color, float scale) {}

    @Override public ParticleType<DustParticleOptions> getType() { return ParticleTypes.DUST; }
}
