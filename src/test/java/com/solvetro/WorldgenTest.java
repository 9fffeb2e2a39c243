/*
 * Places the mod's world-gen features into the base class's level at O with a seeded RandomSource
 * and inspects level.blocks afterwards. Surface features are checked as discs centred on (C, C) =
 * (8, 8) that must stay inside the 3x3 chunks around O's chunk. The biome source is decoded from
 * the_end.json and sampled at quart coordinates with a sampler built from one fixed erosion value,
 * so the biome depends only on position and that value.
 */
package com.solvetro;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.*;
import com.mojang.serialization.*;
import com.solvetro.block.ModBlocks;
import com.solvetro.worldgen.*;
import java.io.InputStreamReader;
import java.util.*;
import java.util.stream.Collectors;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.biome.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.levelgen.feature.*;
import net.minecraft.world.level.levelgen.feature.configurations.SimpleBlockConfiguration;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;
import net.neoforged.fml.loading.StandInLauncher;
import org.junit.jupiter.api.Test;

class WorldgenTest extends GileTest {
    /**
     * O's chunk spans x and z from 0 to 15, which puts its middle at 8.
     */
    private static final BlockPos O = new BlockPos(0, 60, 0);
    private static final int C = 8; // the surface discs centre on the middle of O's chunk

    /**
     * Gives the squared horizontal distance from (C, C), ignoring y; for example (26, y, 8) gives
     * 18² = 324.
     */
    private static int distSqr(BlockPos p) { return (p.getX() - C) * (p.getX() - C) + (p.getZ() - C) * (p.getZ() - C); }

    /**
     * floorDiv is used instead of / so negative coordinates land in the right chunk: x = -1 gives
     * chunk -1, where -1 / 16 would give 0.
     */
    private static boolean inNeighbourChunks(BlockPos p) { return Math.abs(Math.floorDiv(p.getX(), 16)) <= 1 && Math.abs(Math.floorDiv(p.getZ(), 16)) <= 1; }

    private boolean place(Feature<SimpleBlockConfiguration> f, Block block, long seed) {
        // A fresh RandomSource from the seed on every call makes a placement repeatable for a
        // given seed.
        return f.place(new FeaturePlaceContext<>(level, RandomSource.create(seed), O, new SimpleBlockConfiguration(BlockStateProvider.simple(block))));
    }

    /**
     * Fills every column from -r to r in x and z, for y0 to y1 inclusive. Flag 2 is vanilla's
     * client-update flag, which does no neighbour updates.
     */
    private void fill(int r, int y0, int y1, Block b) {
        for (int x = -r; x <= r; x++) for (int z = -r; z <= r; z++) for (int y = y0; y <= y1; y++) level.setBlock(new BlockPos(x, y, z), b.defaultBlockState(), 2);
    }

    private Block at(int x, int y, int z) { return level.getBlockState(new BlockPos(x, y, z)).getBlock(); }

    private Set<BlockPos> placed(Block b) { return level.blocks.keySet().stream().filter(p -> level.blocks.get(p).is(b)).collect(Collectors.toSet()); }

    @Test
    void j39GhostlySurface() {
        // On an empty level nothing is placed and place returns false. With an End stone floor
        // from -28 to 28 it succeeds.
        assertFalse(place(ModFeatures.GHOSTLY_SURFACE.get(), Blocks.STONE, 1));
        fill(28, 59, 60, Blocks.END_STONE);
        assertTrue(place(ModFeatures.GHOSTLY_SURFACE.get(), Blocks.STONE, 1));
        // The centre becomes End grass over End stone. (27, 60, 8), 19 blocks out, stays End
        // stone, just past radius 18.
        assertTrue(at(C, 60, C) == ModBlocks.END_GRASS_BLOCK.get() && at(C, 59, C) == Blocks.END_STONE && at(C + 19, 60, C) == Blocks.END_STONE);
        Set<BlockPos> grass = placed(ModBlocks.END_GRASS_BLOCK.get());
        // 1009 is the number of integer (x, z) with x² + z² ≤ 324, a full disc of radius 18. Fewer
        // than 1009 is allowed, as long as more than 500 are placed.
        assertTrue(grass.size() > 500 && grass.size() <= 1009, "disc of radius 18: " + grass.size());
        // Radius 18 around 8 keeps x and z within -10 to 26, which is chunks -1 to 1, so
        // inNeighbourChunks also holds.
        assertTrue(grass.stream().allMatch(p -> p.getY() == 60 && distSqr(p) <= 324 && inNeighbourChunks(p)));
        Set<BlockPos> tall = placed(ModBlocks.TALL_END_GRASS.get()), low = placed(ModBlocks.END_GRASS.get());
        assertFalse(tall.isEmpty() || low.isEmpty());
        // Tall grass stands on grass with distSqr at most 226. That is an inner disc of about
        // radius 15, since 15² = 225.
        assertTrue(tall.stream().allMatch(p -> p.getY() == 61 && grass.contains(p.below()) && distSqr(p) < 227));
    }

    @Test
    void j40MoonDesertSurface() {
        fill(28, 55, 60, Blocks.END_STONE);
        assertTrue(place(ModFeatures.MOON_DESERT_SURFACE.get(), Blocks.STONE, 1));
        assertTrue(placed(ModBlocks.MOON_SAND.get()).stream().allMatch(WorldgenTest::inNeighbourChunks));
        // The sample columns are the centre, the east edge 18 blocks out (distSqr 324), and (-2,
        // 22), with distSqr 100 + 196 = 296. Each has sand at 58 to 60, sandstone at 57 and
        // untouched End stone at 56.
        for (int[] c : new int[][] {{C, C}, {C + 18, C}, {C - 10, C + 14}}) {
            for (int y = 58; y <= 60; y++) assertEquals(ModBlocks.MOON_SAND.get(), at(c[0], y, c[1]));
            assertEquals(ModBlocks.MOON_SANDSTONE.get(), at(c[0], 57, c[1]));
            assertEquals(Blocks.END_STONE, at(c[0], 56, c[1]));
        }
        // (21, 60, 21) has distSqr 169 + 169 = 338 > 324, just outside the disc.
        assertEquals(Blocks.END_STONE, at(C + 13, 60, C + 13));
        // The disc has four layers of 1009 columns, three of sand and one of sandstone: 4036
        // blocks.
        assertEquals(4 * 1009, placed(ModBlocks.MOON_SAND.get()).size() + placed(ModBlocks.MOON_SANDSTONE.get()).size());
    }

    @Test
    void j41CloudBlob() {
        Block cloud = ModBlocks.END_CLOUD.get();
        for (long seed = 0; seed < 20; seed++) {
            level.blocks.clear();
            // Each seed gets a cleared level with a stone pillar at x = z = 0 from y 75 to 85.
            for (int y = 75; y <= 85; y++) level.setBlock(new BlockPos(0, y, 0), Blocks.STONE.defaultBlockState(), 2);
            assertTrue(place(ModFeatures.CLOUD_BLOB.get(), cloud, seed));
            Set<BlockPos> c = placed(cloud);
            // All 11 stone blocks survive, so the cloud never replaces stone.
            assertEquals(11, placed(Blocks.STONE).size());
            // Every cloud block shares one y, so the blob is one flat layer at a height inside the
            // pillar's range.
            assertEquals(1, c.stream().mapToInt(BlockPos::getY).distinct().count());
            int y = c.iterator().next().getY();
            assertTrue(y >= 75 && y <= 85, "height " + y);
            assertTrue(c.stream().allMatch(p -> Math.abs(p.getX()) <= 5 && Math.abs(p.getZ()) <= 5), c.toString());
            // The central 5x5 square has 25 cells minus the pillar's one, giving 24, so that inner
            // square is always filled.
            assertEquals(24, c.stream().filter(p -> Math.abs(p.getX()) <= 2 && Math.abs(p.getZ()) <= 2).count());
        }
    }

    @Test
    void j42Star() {
        Block star = ModBlocks.STAR.get();
        Set<Integer> heights = new java.util.TreeSet<>();
        for (long seed = 0; seed < 30; seed++) {
            level.blocks.clear();
            assertTrue(place(ModFeatures.STAR.get(), star, seed));
            BlockPos p = placed(star).iterator().next();
            // The star must be the only block in the level, directly above the origin.
            assertTrue(level.blocks.size() == 1 && p.getX() == 0 && p.getZ() == 0);
            heights.add(p.getY());
        }
        // Across 30 seeds the height takes each value from 80 to 85 and no other.
        assertEquals(Set.of(80, 81, 82, 83, 84, 85), heights);
    }

    @Test
    void featureEdgeCases() {
        // A stone column covers every height from 80 to 85 that j42 saw. The star then fails, and
        // the level still holds just those 6 blocks.
        fill(0, 80, 85, Blocks.STONE);
        assertFalse(place(ModFeatures.STAR.get(), ModBlocks.STAR.get(), 3));
        assertEquals(6, level.blocks.size());
        level.blocks.clear();
        // A small End stone floor with three obstacles: stone above (1, 60, 0), stone inside
        // column (2, *, 0) at y 59, and sand on top of (0, *, 2).
        fill(3, 55, 60, Blocks.END_STONE);
        level.setBlock(new BlockPos(1, 61, 0), Blocks.STONE.defaultBlockState(), 2);
        level.setBlock(new BlockPos(2, 59, 0), Blocks.STONE.defaultBlockState(), 2);
        level.setBlock(new BlockPos(0, 60, 2), Blocks.SAND.defaultBlockState(), 2);
        assertTrue(place(ModFeatures.MOON_DESERT_SURFACE.get(), Blocks.STONE, 1));
        // The covered column keeps its End stone top, so a column with a block above it is not
        // converted.
        assertEquals(Blocks.END_STONE, at(1, 60, 0));
        assertEquals(Blocks.STONE, at(1, 61, 0));
        // The sand top stays and the End stone below it is untouched, so a column whose top is not
        // End stone is skipped whole.
        assertEquals(Blocks.SAND, at(0, 60, 2));
        assertEquals(Blocks.END_STONE, at(0, 59, 2));
        // The stone at y 59 stays, yet y 58 below it becomes moon sand: inside a converted column
        // only End stone blocks are replaced, one by one.
        assertEquals(Blocks.STONE, at(2, 59, 0));
        assertEquals(ModBlocks.MOON_SAND.get(), at(2, 58, 0));
        // Over the converted floor both surface features report false, and the sand check after
        // shows neither changed that column.
        assertFalse(place(ModFeatures.MOON_DESERT_SURFACE.get(), Blocks.STONE, 1));
        assertFalse(place(ModFeatures.GHOSTLY_SURFACE.get(), Blocks.STONE, 1));
        assertEquals(Blocks.SAND, at(0, 60, 2));
    }

    private GileEndBiomeSource source() throws Exception {
        // The chain reads generator.biome_source from the test resources and finds its codec in
        // BIOME_SOURCE by the type id. It decodes through RegistryOps over
        // StandInLauncher.registryAccess() so registry references can resolve, and getOrThrow
        // fails the test on any decode error.
        var in = new InputStreamReader(getClass().getResourceAsStream("/data/minecraft/dimension/the_end.json"));
        JsonObject json = JsonParser.parseReader(in).getAsJsonObject().getAsJsonObject("generator").getAsJsonObject("biome_source");
        MapCodec<?> codec = BuiltInRegistries.BIOME_SOURCE.get(ResourceLocation.parse(json.get("type").getAsString()));
        return (GileEndBiomeSource) codec.decode(RegistryOps.create(JsonOps.INSTANCE, StandInLauncher.registryAccess()), json).getOrThrow();
    }

    private ResourceKey<Biome> biome(GileEndBiomeSource s, int qx, int qz, double erosion) {
        // qx and qz are quart coordinates, one per 4 blocks, and y is fixed at quart 16, block 64.
        return s.getNoiseBiome(qx, 16, qz, new Climate.Sampler(c -> erosion)).unwrapKey().orElseThrow();
    }

    @Test
    void j43GileEndBiomeSource() throws Exception {
        GileEndBiomeSource s = source();
        // The origin lies in the central End area, so the result is THE_END even at erosion 1.
        assertEquals(Biomes.THE_END, biome(s, 0, 0, 1));
        // qx 300 is block 1200, section 75, outside the centre, and in cell floor(300 / 64) = 4,
        // an even cell. Erosion 0.5 and 0 pick the two mod biomes there.
        assertEquals(ModBiomes.GHOSTLY_THICKETS, biome(s, 300, 0, 0.5));
        assertEquals(ModBiomes.MOON_DESERT, biome(s, 300, 0, 0));
        // That is the five vanilla End biomes plus the two mod ones.
        assertEquals(7, s.possibleBiomes().size());
    }

    @Test
    void biomeSourceRule() throws Exception {
        GileEndBiomeSource s = source();
        // Quart 256 is block 1024, section 64, and 64² = 4096 still meets the ≤ 4096 central test
        // vanilla's End uses. (-180, 180) gives sections -45 and 45, and 2025 + 2025 = 4050 also
        // passes.
        assertEquals(Biomes.THE_END, biome(s, 256, 0, 0.5));
        assertEquals(Biomes.THE_END, biome(s, -180, 180, 0.5));
        // gile cells where floor(x/256)+floor(z/256) is even, in quart units: 64 quarts per cell
        assertEquals(ModBiomes.GHOSTLY_THICKETS, biome(s, 260, 0, 0.26));
        // qx 320 is cell 5, an odd sum, so the vanilla split applies: 0.26 > 0.25 gives highlands.
        assertEquals(Biomes.END_HIGHLANDS, biome(s, 320, 0, 0.26));
        // Erosion of exactly 0.25 is not above the threshold, so the gile cell gives moon desert.
        assertEquals(ModBiomes.MOON_DESERT, biome(s, 300, 0, 0.25));
        // In the vanilla split, -0.0625 is midlands' inclusive lower edge. -0.21875 is not below
        // the islands bound, so it falls to barrens, while -0.3 is below it and gives small
        // islands.
        assertEquals(Biomes.END_MIDLANDS, biome(s, 320, 0, -0.0625));
        assertEquals(Biomes.END_BARRENS, biome(s, 320, 0, -0.21875));
        assertEquals(Biomes.SMALL_END_ISLANDS, biome(s, 320, 0, -0.3));
        // Cells use floor on negatives: qz -260 is cell -5, so the sum is odd. (-300, -100) gives
        // -5 + -2 = -7, also odd, while (-300, -300) gives -10, even, and so is a gile cell.
        assertEquals(Biomes.END_HIGHLANDS, biome(s, 0, -260, 0.5));
        assertEquals(Biomes.END_HIGHLANDS, biome(s, -300, -100, 0.5));
        assertEquals(ModBiomes.GHOSTLY_THICKETS, biome(s, -300, -300, 0.5));
    }
}
