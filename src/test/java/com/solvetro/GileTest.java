/*
 * Base class for the mod's tests. The static boot runs once before any test of a subclass. The
 * helpers then create players and entities at given coordinates and add them to the level that
 * every subclass asserts against.
 */
package com.solvetro;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.neoforged.fml.loading.StandInLauncher;
import org.junit.jupiter.api.BeforeAll;

/** Boots the mod as the launcher does (client side included) and gives each test a fresh server level. */
public abstract class GileTest {
    protected final MinecraftServer server = new MinecraftServer();
    protected final ServerLevel level = new ServerLevel(server);

    @BeforeAll
    static void bootMod() {
        StandInLauncher.boot(true);
    }

    protected ServerPlayer player(double x, double y, double z) {
        ServerPlayer player = new ServerPlayer(level);
        player.setPos(x, y, z);
        level.addFreshEntity(player);
        return player;
    }

    /**
     * As in player, the position is set before the entity is added, so it enters the level already
     * at the given spot.
     */
    protected <T extends Entity> T spawn(EntityType<T> type, double x, double y, double z) {
        T entity = type.create(level);
        entity.setPos(x, y, z);
        level.addFreshEntity(entity);
        return entity;
    }
}
