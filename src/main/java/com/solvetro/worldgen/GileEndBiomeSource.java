/*
 * An End biome source. The codec pulls seven biome holders out of the registries,
 * collectPossibleBiomes reports them all to the world generator, and getNoiseBiome picks one per
 * quart position. The choice is made first by distance from the origin, then by the erosion noise
 * at the chunk centre, then by the parity of the 256-block cell the position falls in.
 */
package com.solvetro.worldgen;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.stream.Stream;

import net.minecraft.core.Holder;
import net.minecraft.resources.RegistryOps;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.BiomeSource;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.biome.Climate;
import net.minecraft.world.level.levelgen.DensityFunction;

/**
 * As vanilla's End source: the_end within 64 chunks of 0,0; elsewhere the erosion bands: > 0.25
 * highlands, >= -0.0625 midlands, < -0.21875 small islands, else barrens. Except that where
 * floor(x / 256) + floor(z / 256) (block coordinates) is even, the highlands band is ghostly
 * thickets and the midlands band moon desert.
 */
public class GileEndBiomeSource extends BiomeSource {

    /**
     * There are no stored fields. Each retrieveElement fetches its holder from the registry ops
     * while decoding, so the serialized form needs only the type. The order must match the
     * constructor's parameters.
     */
    public static final MapCodec<GileEndBiomeSource> CODEC = RecordCodecBuilder.mapCodec(instance -> instance.group(
            RegistryOps.retrieveElement(Biomes.THE_END),
            RegistryOps.retrieveElement(Biomes.END_HIGHLANDS),
            RegistryOps.retrieveElement(Biomes.END_MIDLANDS),
            RegistryOps.retrieveElement(Biomes.SMALL_END_ISLANDS),
            RegistryOps.retrieveElement(Biomes.END_BARRENS),
            RegistryOps.retrieveElement(ModBiomes.GHOSTLY_THICKETS),
            RegistryOps.retrieveElement(ModBiomes.MOON_DESERT)
    ).apply(instance, GileEndBiomeSource::new));

    private final Holder<Biome> end;
    private final Holder<Biome> highlands;
    private final Holder<Biome> midlands;
    private final Holder<Biome> islands;
    private final Holder<Biome> barrens;
    private final Holder<Biome> ghostlyThickets;
    private final Holder<Biome> moonDesert;

    public GileEndBiomeSource(Holder<Biome> end, Holder<Biome> highlands, Holder<Biome> midlands, Holder<Biome> islands,
                              Holder<Biome> barrens, Holder<Biome> ghostlyThickets, Holder<Biome> moonDesert) {
        this.end = end;
        this.highlands = highlands;
        this.midlands = midlands;
        this.islands = islands;
        this.barrens = barrens;
        this.ghostlyThickets = ghostlyThickets;
        this.moonDesert = moonDesert;
    }

    @Override
    protected MapCodec<? extends BiomeSource> codec() {
        return CODEC;
    }

    @Override
    protected Stream<Holder<Biome>> collectPossibleBiomes() {
        // Must cover every holder getNoiseBiome can return, or the generator will not expect that
        // biome.
        return Stream.of(end, highlands, midlands, islands, barrens, ghostlyThickets, moonDesert);
    }

    @Override
    public Holder<Biome> getNoiseBiome(int x, int y, int z, Climate.Sampler sampler) {
        // The arguments are quart positions (4 blocks each); chunks are 16 blocks.
        int blockX = x << 2;
        int blockZ = z << 2;
        // The shift floors for negative values, so block -1 lands in chunk -1. The long type keeps
        // the squares below from overflowing.
        long chunkX = blockX >> 4;
        long chunkZ = blockZ >> 4;
        // 4096 is 64 squared. For example, quart x 200 is block 800, which is chunk 50: 2500 is
        // inside, so the_end. Quart x 300 is block 1200, chunk 75: 5625 is outside.
        if (chunkX * chunkX + chunkZ * chunkZ <= 4096L) {
            return end;
        }

        // Erosion is sampled at the centre of the chunk, as vanilla does.
        double erosion = sampler.erosion().compute(new DensityFunction.SinglePointContext(
                ((blockX >> 4) * 2 + 1) * 8, y << 2, ((blockZ >> 4) * 2 + 1) * 8));
        // floorDiv keeps cells aligned across zero: block x -10 is cell -1 and block z 300 is cell
        // 1, giving a sum of 0, so the mod biomes apply. An odd negative sum gives -1 % 2 = -1,
        // which is not 0, so the vanilla bands are kept.
        boolean useGileBiomes = (Math.floorDiv(blockX, 256) + Math.floorDiv(blockZ, 256)) % 2 == 0;

        // Bands from highest erosion down: above 0.25, then down to -0.0625 inclusive. Only these
        // two bands are swapped on even cells.
        if (erosion > 0.25) {
            return useGileBiomes ? ghostlyThickets : highlands;
        } else if (erosion >= -0.0625) {
            return useGileBiomes ? moonDesert : midlands;
        }
        // Erosion between -0.21875 and -0.0625 gives barrens; anything lower gives small islands.
        return erosion < -0.21875 ? islands : barrens;
    }
}
