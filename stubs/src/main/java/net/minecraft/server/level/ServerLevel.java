// Stand-in for Minecraft's ServerLevel: plain, for running the mod off-game.
package net.minecraft.server.level;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    private final MinecraftServer server;

    public ServerLevel(MinecraftServer server) { super(false); this.server = server; }

    /**
     * A player is put into the PlayerList here, which Minecraft's addFreshEntity does not do.
     */
    public boolean addFreshEntity(Entity entity) {
        if (entity instanceof ServerPlayer player) server.getPlayerList().getPlayers().add(player);
        return super.addFreshEntity(entity);
    }

    public <T extends ParticleOptions> int sendParticles(T type, double x, double y, double z, int count, double xOffset, double yOffset, double zOffset, double speed) {
        particles.add(new Particle(type, x, y, z, count, xOffset, yOffset, zOffset, speed));
        // This returns every player counted, not only those in range of the particles.
        return players.size();
    }
}
