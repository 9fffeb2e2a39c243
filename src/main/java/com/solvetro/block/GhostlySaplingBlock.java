/*
 * Sapling that grows into the mod's ghostly tree and may only be planted on End ground: the mod's
 * end grass, moon sand, moon sandstone or vanilla end stone.
 */
package com.solvetro.block;

import com.solvetro.GileMod;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SaplingBlock;
import net.minecraft.world.level.block.grower.TreeGrower;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class GhostlySaplingBlock extends SaplingBlock {
    /**
     * Only the regular tree slot is filled; the mega-tree and flowering slots stay empty, so
     * growth always places the configured feature gilemod:ghostly_tree, looked up by key when the
     * sapling grows.
     */
    public static final TreeGrower GHOSTLY_TREE_GROWER =
            new TreeGrower("ghostly_tree",
                    Optional.empty(),
                    Optional.of(ResourceKey.create(Registries.CONFIGURED_FEATURE,
                            ResourceLocation.fromNamespaceAndPath(GileMod.MOD_ID, "ghostly_tree"))),
                    Optional.empty());

    public GhostlySaplingBlock(BlockBehaviour.Properties properties) {
        super(GHOSTLY_TREE_GROWER, properties);
    }

    @Override
    protected boolean mayPlaceOn(BlockState floor, BlockGetter level, BlockPos pos) {
        // Replaces the vanilla dirt-family check entirely, so grass, dirt and farmland no longer
        // accept this sapling.
        return floor.is(ModBlocks.END_GRASS_BLOCK.get()) || floor.is(Blocks.END_STONE) || floor.is(ModBlocks.MOON_SAND.get()) || floor.is(ModBlocks.MOON_SANDSTONE.get());
    }
}
