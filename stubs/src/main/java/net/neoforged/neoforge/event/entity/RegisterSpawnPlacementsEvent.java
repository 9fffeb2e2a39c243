// Stand-in for NeoForge's RegisterSpawnPlacementsEvent: plain, for running the mod off-game.
package net.neoforged.neoforge.event.entity;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.levelgen.Heightmap;
import net.neoforged.bus.api.Event;

public class RegisterSpawnPlacementsEvent extends Event {
    /**
     * The operation is ignored, whereas NeoForge uses it to combine with an already registered
     * predicate.
     */
    public <T extends Entity> void register(EntityType<T> entityType, SpawnPlacementType placementType, Heightmap.Types heightmap, SpawnPlacements.SpawnPredicate<T> predicate, RegisterSpawnPlacementsEvent.Operation operation) {
        SpawnPlacements.register(entityType, placementType, heightmap, predicate);
    }

    public enum Operation { OR }
}
