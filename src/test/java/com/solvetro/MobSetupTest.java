/*
 * Checks the mod mobs' base attributes on a fresh spawn, and their natural spawn rules. Spawn
 * rules are tested as a grid: every type is tried on the union of all allowed ground blocks.
 * checkSpawnRules must pass exactly on the blocks listed for that type.
 */
package com.solvetro;

import static com.solvetro.entity.ModEntityTypes.*;
import static org.junit.jupiter.api.Assertions.*;

import com.solvetro.block.ModBlocks;
import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.levelgen.Heightmap;
import org.junit.jupiter.api.Test;

class MobSetupTest extends GileTest {
    @Test
    void j03MobAttributes() {
        Map<EntityType<? extends LivingEntity>, double[]> healthAndSpeed = Map.of(JERBOA.get(), new double[] {6, 0.32},
                WEASEL_THIEF.get(), new double[] {10, 0.4}, MOTH.get(), new double[] {6, 0.25},
                GLOOMY_LYNX.get(), new double[] {14, 0.3}, LUMINOUS.get(), new double[] {10, 0.2},
                VOID_SLIME.get(), new double[] {16, 0.3}, HOVERING_GHOST.get(), new double[] {10, 0.25});
        healthAndSpeed.forEach((type, values) -> {
            LivingEntity mob = spawn(type, 0, 64, 0);
            // A fresh spawn has full health, so this reads the max health. The type's display name
            // labels any failure.
            assertEquals(values[0], mob.getHealth(), 1e-9, type.getDescription().getString());
            assertEquals(values[1], mob.getAttributeValue(Attributes.MOVEMENT_SPEED), 1e-9, type.getDescription().getString());
        });
        // Two extra attributes, checked only for these two types.
        assertEquals(16, spawn(JERBOA.get(), 0, 64, 0).getAttributeValue(Attributes.FOLLOW_RANGE));
        assertEquals(3, spawn(VOID_SLIME.get(), 0, 64, 0).getAttributeValue(Attributes.ATTACK_DAMAGE));
    }

    @Test
    void j04SpawnRules() {
        List<Block> endGrass = List.of(ModBlocks.END_GRASS_BLOCK.get());
        Map<EntityType<?>, List<Block>> grounds = Map.of(VOID_SLIME.get(), List.of(Blocks.END_STONE, ModBlocks.END_GRASS_BLOCK.get()),
                MOTH.get(), List.of(Blocks.END_STONE, ModBlocks.MOON_SAND.get(), Blocks.GRASS_BLOCK, Blocks.PODZOL),
                LUMINOUS.get(), endGrass, GLOOMY_LYNX.get(), endGrass, HOVERING_GHOST.get(), endGrass,
                JERBOA.get(), List.of(ModBlocks.MOON_SAND.get(), Blocks.SAND, Blocks.RED_SAND),
                WEASEL_THIEF.get(), List.of(Blocks.GRASS_BLOCK, Blocks.DIRT, Blocks.COARSE_DIRT, Blocks.PODZOL, Blocks.MYCELIUM,
                        Blocks.SAND, Blocks.RED_SAND, Blocks.GRAVEL, Blocks.STONE, Blocks.SNOW_BLOCK));
        // Union of every allowed block without repeats, so each type is also tried on the other
        // types' grounds and must reject those not in its own list.
        List<Block> candidates = grounds.values().stream().flatMap(List::stream).distinct().toList();
        BlockPos pos = new BlockPos(0, 64, 0);
        grounds.forEach((type, allowed) -> {
            assertSame(SpawnPlacementTypes.ON_GROUND, SpawnPlacements.getPlacementType(type));
            assertEquals(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, SpawnPlacements.getHeightmapType(type));
            for (Block ground : candidates) {
                // Each candidate replaces the previous one directly below the checked position.
                level.setBlock(pos.below(), ground.defaultBlockState(), 3);
                // A fixed seed keeps any random part of the rules the same on every run.
                assertEquals(allowed.contains(ground), SpawnPlacements.checkSpawnRules(type, level, MobSpawnType.NATURAL, pos, RandomSource.create(1)), type.getDescription().getString() + " on " + ground);
            }
        });
    }
}
