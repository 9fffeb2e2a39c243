/*
 * Declares nine entity types in a deferred register under the "gilemod" namespace, each with a
 * factory, a spawn category and a hitbox of width then height. The holders only resolve once
 * register has attached the deferred register to the mod event bus and the registry event has
 * fired; calling get on a holder before that fails. Other classes, such as the attribute and
 * spawn-placement subscribers and jerboa breeding, reach the types through these holders. The id
 * passed to build matches the registry name for each type.
 */
package com.solvetro.entity;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModEntityTypes {

    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES =
            DeferredRegister.create(Registries.ENTITY_TYPE, "gilemod");

    /**
     * Both arrow types are MISC and 0.5 blocks on each side, and they use the builder's default
     * tracking range and update interval.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<FateArrowEntity>> FATE_ARROW =
            ENTITY_TYPES.register("fate_arrow", () -> EntityType.Builder.<FateArrowEntity>of(FateArrowEntity::new, MobCategory.MISC)
                    .sized(0.5f, 0.5f).build("fate_arrow"));

    public static final DeferredHolder<EntityType<?>, EntityType<VentiArrowEntity>> VENTI_ARROW =
            ENTITY_TYPES.register("venti_arrow", () -> EntityType.Builder.<VentiArrowEntity>of(VentiArrowEntity::new, MobCategory.MISC)
                    .sized(0.5f, 0.5f).build("venti_arrow"));

    /**
     * clientTrackingRange is in chunks, and updateInterval 2 sends position updates every second
     * tick.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<MothEntity>> MOTH =
            ENTITY_TYPES.register("moth", () -> EntityType.Builder.of(MothEntity::new, MobCategory.CREATURE)
                    .sized(0.8f, 0.5f).clientTrackingRange(8).updateInterval(2).build("moth"));

    public static final DeferredHolder<EntityType<?>, EntityType<GloomyLynxEntity>> GLOOMY_LYNX =
            ENTITY_TYPES.register("gloomy_lynx", () -> EntityType.Builder.of(GloomyLynxEntity::new, MobCategory.CREATURE)
                    .sized(0.8f, 1.2f).clientTrackingRange(8).updateInterval(2).build("gloomy_lynx"));

    /**
     * The 0.4 width also scales the particle spread in JerboaEntity.handleEntityEvent.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<JerboaEntity>> JERBOA =
            ENTITY_TYPES.register("jerboa", () -> EntityType.Builder.of(JerboaEntity::new, MobCategory.CREATURE)
                    .sized(0.4f, 0.4f).clientTrackingRange(8).updateInterval(2).build("jerboa"));

    public static final DeferredHolder<EntityType<?>, EntityType<WeaselThiefEntity>> WEASEL_THIEF =
            ENTITY_TYPES.register("weasel_thief", () -> EntityType.Builder.of(WeaselThiefEntity::new, MobCategory.CREATURE)
                    .sized(0.6f, 0.5f).clientTrackingRange(8).updateInterval(2).build("weasel_thief"));

    public static final DeferredHolder<EntityType<?>, EntityType<LuminousEntity>> LUMINOUS =
            ENTITY_TYPES.register("luminous", () -> EntityType.Builder.of(LuminousEntity::new, MobCategory.AMBIENT)
                    .sized(0.85f, 0.85f).clientTrackingRange(8).updateInterval(2).build("luminous"));

    public static final DeferredHolder<EntityType<?>, EntityType<VoidSlimeEntity>> VOID_SLIME =
            ENTITY_TYPES.register("void_slime", () -> EntityType.Builder.of(VoidSlimeEntity::new, MobCategory.MONSTER)
                    .sized(0.8f, 0.8f).clientTrackingRange(8).updateInterval(2).build("void_slime"));

    /**
     * The only mob type without tracking settings, so it gets the builder defaults for both.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<HoveringGhostEntity>> HOVERING_GHOST =
            ENTITY_TYPES.register("hovering_ghost", () -> EntityType.Builder.of(HoveringGhostEntity::new, MobCategory.AMBIENT)
                    .sized(1.5f, 0.75f).build("hovering_ghost"));

    /**
     * Has to be called while the mod is being constructed, before the registry event fires.
     */
    public static void register(IEventBus modEventBus) {
        ENTITY_TYPES.register(modEventBus);
    }
}
