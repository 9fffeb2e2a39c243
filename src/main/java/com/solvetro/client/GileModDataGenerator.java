/*
 * Registered as a Fabric data generation entry point, but onInitializeDataGenerator adds no
 * providers, so a generation run gets nothing from this class.
 */
package com.solvetro.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;

/**
 * Data generation entrypoint. Currently empty.
 */
@Environment(EnvType.CLIENT)
public class GileModDataGenerator implements DataGeneratorEntrypoint {

	@Override
	public void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator) {
	}
}
