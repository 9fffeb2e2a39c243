/*
 * Declares the mod's block entity types in a deferred register under the gilemod namespace, and
 * binds each type to the blocks that may carry it. The builder suppliers run only when the
 * register fires, so the ModBlocks holders are read then and not at class load. register must be
 * handed the mod event bus, or none of these entries are registered.
 */
package com.solvetro.block.entity;

import com.solvetro.block.ModBlocks;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModBlockEntities {
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(Registries.BLOCK_ENTITY_TYPE, "gilemod");

    /**
     * build(null) passes no data fixer type, so these block entities get no data fixing.
     */
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<MoonCampfireBlockEntity>> MOON_CAMPFIRE_ENTITY =
            BLOCK_ENTITIES.register("moon_campfire",
                    () -> BlockEntityType.Builder.of(MoonCampfireBlockEntity::new,
                            ModBlocks.MOON_CAMPFIRE.get()).build(null));

    /**
     * One type serves both the standing and the wall sign block, so either placement creates a
     * GhostlySignBlockEntity.
     */
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<GhostlySignBlockEntity>> GHOSTLY_SIGN_ENTITY =
            BLOCK_ENTITIES.register("ghostly_sign",
                    () -> BlockEntityType.Builder.of(GhostlySignBlockEntity::new,
                            ModBlocks.GHOSTLY_SIGN.get(), ModBlocks.GHOSTLY_WALL_SIGN.get()).build(null));

    /**
     * As with plain signs, the ceiling and wall variants share one hanging sign type.
     */
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<GhostlyHangingSignBlockEntity>> GHOSTLY_HANGING_SIGN_ENTITY =
            BLOCK_ENTITIES.register("ghostly_hanging_sign",
                    () -> BlockEntityType.Builder.of(GhostlyHangingSignBlockEntity::new,
                            ModBlocks.GHOSTLY_HANGING_SIGN.get(), ModBlocks.GHOSTLY_WALL_HANGING_SIGN.get()).build(null));

    public static void register(IEventBus modEventBus) {
        BLOCK_ENTITIES.register(modEventBus);
    }
}
