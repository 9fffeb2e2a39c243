/*
 * Entry point of the mod: the loader builds this class with the mod event bus, and the constructor
 * hands that bus to each content registry so their deferred entries get created when registration
 * runs. MOD_ID is the namespace these registries share, and LOGGER reports under it.
 */
package com.solvetro;

import com.solvetro.advancement.ModCriteriaTriggers;
import com.solvetro.block.ModBlocks;
import com.solvetro.block.entity.ModBlockEntities;
import com.solvetro.effect.ModEffects;
import com.solvetro.entity.ModEntityTypes;
import com.solvetro.item.ModCreativeTabs;
import com.solvetro.item.ModItems;
import com.solvetro.network.ModNetworking;
import com.solvetro.sound.ModSounds;
import com.solvetro.worldgen.ModBiomeSources;
import com.solvetro.worldgen.ModFeatures;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Mod(GileMod.MOD_ID)
public class GileMod {
    public static final String MOD_ID = "gilemod";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /**
     * Each register call only attaches a deferred register to the bus; the entries themselves are
     * created later, when the bus fires its registration events.
     */
    public GileMod(IEventBus modEventBus) {
        ModItems.register(modEventBus);
        ModBlocks.register(modEventBus);
        ModBlockEntities.register(modEventBus);
        ModEffects.register(modEventBus);
        ModSounds.register(modEventBus);
        ModEntityTypes.register(modEventBus);
        ModNetworking.register(modEventBus);
        ModCreativeTabs.register(modEventBus);
        ModCriteriaTriggers.register(modEventBus);
        ModFeatures.register(modEventBus);
        ModBiomeSources.register(modEventBus);

        LOGGER.info("GileMod (NeoForge) initializing \u2014 core registries wired, remaining content pending conversion.");
    }
}
