// Stand-in for Minecraft's BuiltInRegistries: plain, for running the mod off-game.
package net.minecraft.core.registries;

import com.mojang.serialization.MapCodec;
import net.minecraft.advancements.CriterionTrigger;
import net.minecraft.core.DefaultedMappedRegistry;
import net.minecraft.core.MappedRegistry;
import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.biome.BiomeSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.levelgen.feature.Feature;

/**
 * This class has no bootstrap or freeze step, unlike Minecraft, which freezes the built-in
 * registries once they are bootstrapped.
 */
public final class BuiltInRegistries {
    public static final Registry<Registry<?>> REGISTRY = new MappedRegistry<>(ResourceKey.createRegistryKey(Registries.ROOT_REGISTRY_NAME));
    public static final Registry<SoundEvent> SOUND_EVENT = registerSimple(new MappedRegistry<>(Registries.SOUND_EVENT));
    public static final Registry<MobEffect> MOB_EFFECT = registerSimple(new MappedRegistry<>(Registries.MOB_EFFECT));
    public static final Registry<Block> BLOCK = registerSimple(new DefaultedMappedRegistry<>("air", Registries.BLOCK));
    public static final Registry<EntityType<?>> ENTITY_TYPE = registerSimple(new DefaultedMappedRegistry<>("pig", Registries.ENTITY_TYPE));
    public static final Registry<Item> ITEM = registerSimple(new DefaultedMappedRegistry<>("air", Registries.ITEM));
    public static final Registry<ParticleType<?>> PARTICLE_TYPE = registerSimple(new MappedRegistry<>(Registries.PARTICLE_TYPE));
    public static final Registry<BlockEntityType<?>> BLOCK_ENTITY_TYPE = registerSimple(new MappedRegistry<>(Registries.BLOCK_ENTITY_TYPE));
    public static final Registry<Attribute> ATTRIBUTE = registerSimple(new MappedRegistry<>(Registries.ATTRIBUTE));
    public static final Registry<CriterionTrigger<?>> TRIGGER_TYPES = registerSimple(new MappedRegistry<>(Registries.TRIGGER_TYPE));
    public static final Registry<Feature<?>> FEATURE = registerSimple(new MappedRegistry<>(Registries.FEATURE));
    public static final Registry<MapCodec<? extends BiomeSource>> BIOME_SOURCE = registerSimple(new MappedRegistry<>(Registries.BIOME_SOURCE));
    public static final Registry<CreativeModeTab> CREATIVE_MODE_TAB = registerSimple(new MappedRegistry<>(Registries.CREATIVE_MODE_TAB));
    public static final Registry<DataComponentType<?>> DATA_COMPONENT_TYPE = registerSimple(new MappedRegistry<>(Registries.DATA_COMPONENT_TYPE));

    private static <T> Registry<T> registerSimple(MappedRegistry<T> registry) { return Registry.register(REGISTRY, registry.key().location(), registry); }
}
