/*
 * Gives seven mob types a natural-spawn rule on the mod event bus. Each rule places the mob on the
 * ground at the heightmap that ignores leaves, then accepts or rejects the spot with a predicate
 * on the block directly under the spawn position. None of the predicates checks light, the spawn
 * reason or the random source. The OR operation joins each predicate with any rule already
 * registered for the type, so a spot passes if either rule accepts it. The jerboa list matches the
 * blocks JerboaEntity can hide on, and the moth list overlaps it only at moon sand.
 */
package com.solvetro.entity;

import com.solvetro.block.ModBlocks;

import net.minecraft.world.entity.SpawnPlacementTypes;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;

@EventBusSubscriber(modid = "gilemod", bus = EventBusSubscriber.Bus.MOD)
public class ModSpawnPlacements {

    @SubscribeEvent
    public static void onRegisterSpawnPlacements(RegisterSpawnPlacementsEvent event) {
        // Allows only end stone or the mod's end grass.
        event.register(ModEntityTypes.VOID_SLIME.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                (entityType, level, spawnType, pos, random) -> {
                    BlockState below = level.getBlockState(pos.below());
                    return below.is(Blocks.END_STONE) || below.is(ModBlocks.END_GRASS_BLOCK.get());
                }, RegisterSpawnPlacementsEvent.Operation.OR);
                
        // The only rule here that mixes an end block, moon sand and two overworld soils.
        event.register(ModEntityTypes.MOTH.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                (entityType, level, spawnType, pos, random) -> {
                    BlockState below = level.getBlockState(pos.below());
                    return below.is(Blocks.END_STONE)
                            || below.is(ModBlocks.MOON_SAND.get())
                            || below.is(Blocks.GRASS_BLOCK)
                            || below.is(Blocks.PODZOL);
                }, RegisterSpawnPlacementsEvent.Operation.OR);
                
        // Allows only end grass, the same one-block test as the ghost and the lynx.
        event.register(ModEntityTypes.LUMINOUS.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                (entityType, level, spawnType, pos, random) -> {
                    return level.getBlockState(pos.below()).is(ModBlocks.END_GRASS_BLOCK.get());
                }, RegisterSpawnPlacementsEvent.Operation.OR);
                
        // Uses the ground placement type like the others, so the ghost's spawn position is on the
        // surface, not in the air.
        event.register(ModEntityTypes.HOVERING_GHOST.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                (entityType, level, spawnType, pos, random) -> {
                    return level.getBlockState(pos.below()).is(ModBlocks.END_GRASS_BLOCK.get());
                }, RegisterSpawnPlacementsEvent.Operation.OR);
                
        // Only the three sands, so any jerboa that spawns naturally starts on ground where it can
        // hide.
        event.register(ModEntityTypes.JERBOA.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                (entityType, level, spawnType, pos, random) -> {
                    BlockState below = level.getBlockState(pos.below());
                    return below.is(ModBlocks.MOON_SAND.get())
                            || below.is(Blocks.SAND)
                            || below.is(Blocks.RED_SAND);
                }, RegisterSpawnPlacementsEvent.Operation.OR);
                
        event.register(ModEntityTypes.GLOOMY_LYNX.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                (entityType, level, spawnType, pos, random) -> {
                    return level.getBlockState(pos.below()).is(ModBlocks.END_GRASS_BLOCK.get());
                }, RegisterSpawnPlacementsEvent.Operation.OR);
                
        // The widest list here, with ten overworld surface blocks including plain stone and snow
        // block.
        event.register(ModEntityTypes.WEASEL_THIEF.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                (entityType, level, spawnType, pos, random) -> {
                    BlockState below = level.getBlockState(pos.below());
                    return below.is(Blocks.GRASS_BLOCK)
                            || below.is(Blocks.DIRT)
                            || below.is(Blocks.COARSE_DIRT)
                            || below.is(Blocks.PODZOL)
                            || below.is(Blocks.MYCELIUM)
                            || below.is(Blocks.SAND)
                            || below.is(Blocks.RED_SAND)
                            || below.is(Blocks.GRAVEL)
                            || below.is(Blocks.STONE)
                            || below.is(Blocks.SNOW_BLOCK);
                }, RegisterSpawnPlacementsEvent.Operation.OR);
    }
}
