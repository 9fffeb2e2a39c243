/*
 * Registers one creative-mode inventory tab under the gilemod namespace and fills it with the
 * mod's items and block items in a fixed order. The tab is declared through a deferred register,
 * so nothing is created when the class loads. The register must be handed to the mod event bus
 * through register before the registries are built. When the game later builds the tab's contents,
 * the display lambda reads each item holder from the item and block classes and adds them one at a
 * time, so the order of the calls is the order players see.
 */
package com.solvetro.item;

import com.solvetro.block.ModBlocks;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModCreativeTabs {
	/**
	 * Deferred register bound to the vanilla creative tab registry. Every entry added here gets
	 * the gilemod namespace, so the tab below ends up with the full id gilemod:gile.
	 */
	public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "gilemod");

	/**
	 * The holder stays unbound until the register fires on the event bus, and calling get on it
	 * earlier fails. The title uses a translatable key, so without a matching entry in the
	 * language file the raw key itemGroup.gilemod.gile is shown as the tab name.
	 */
	public static final DeferredHolder<CreativeModeTab, CreativeModeTab> GILE_TAB = CREATIVE_MODE_TABS.register("gile", // this id will be used for the language translation
			() -> CreativeModeTab.builder()
					.icon(() -> new ItemStack(ModItems.PRIMOGEM.get()))
					.title(Component.translatable("itemGroup.gilemod.gile")) // get this from the language code stuff
					.displayItems((parameters, output) -> {
						// Each get call runs inside this lambda, which the game invokes only when
						// it fills the tab, after the item registries are populated. Moving these
						// calls outside the lambda would read unbound holders. Entries appear in
						// exactly this order, and adding the same item twice is rejected when the
						// contents are built.
						output.accept(ModItems.MORA.get());
						output.accept(ModItems.ANEMO_SIGIL.get());
						output.accept(ModItems.GEO_SIGIL.get());
						output.accept(ModItems.ELECTRO_SIGIL.get());
						output.accept(ModItems.DENDRO_SIGIL.get());
						output.accept(ModItems.HYDRO_SIGIL.get());
						output.accept(ModItems.PYRO_SIGIL.get());
						output.accept(ModItems.CRYO_SIGIL.get());
						output.accept(ModItems.LUNA_SIGIL.get());

						// The tab icon uses this same primogem item, built lazily through its own
						// supplier for the same reason as the contents.
						output.accept(ModItems.PRIMOGEM.get());
						output.accept(ModBlocks.PRIMOGEM_ORE_ITEM.get());
						output.accept(ModBlocks.DEEPSLATE_PRIMOGEM_ORE_ITEM.get());
						output.accept(ModBlocks.END_PRIMOGEM_ORE_ITEM.get());
						output.accept(ModBlocks.WISH_ITEM.get());
						output.accept(ModBlocks.PEARLESCENT_BLOCK_ITEM.get());
						output.accept(ModBlocks.PEARLESCENT_BRICKS_ITEM.get());
						output.accept(ModBlocks.PEARLESCENT_STAIRS_ITEM.get());
						output.accept(ModBlocks.PEARLESCENT_SLAB_ITEM.get());
						output.accept(ModBlocks.PEARLESCENT_WALL_ITEM.get());
						output.accept(ModBlocks.PEARLESCENT_CHAIN_ITEM.get());
						output.accept(ModBlocks.GLOOMY_FLOWER_ITEM.get());
						output.accept(ModBlocks.MOON_LANTERN_ITEM.get());
						output.accept(ModBlocks.MOON_CAMPFIRE_ITEM.get());
						output.accept(ModItems.STAR_FRAGMENT.get());
						output.accept(ModItems.CRYSTAL.get());
						output.accept(ModItems.WISH_INGOT.get());
						output.accept(ModItems.WISH_NUGGET.get());
						output.accept(ModItems.VOID_SLIMEBALL.get());
						output.accept(ModItems.MOTH_WING.get());
						output.accept(ModItems.JERBOAS_TAIL.get());
						output.accept(ModItems.PHASMA.get());
						output.accept(ModItems.CHRONO_GEAR.get());
						//moon sandstone
						output.accept(ModBlocks.MOON_SAND_ITEM.get());
						// These block items are held in the block class rather than the item
						// class. A new block needs its own accept call somewhere in this lambda
						// before it shows up in the tab.
						output.accept(ModBlocks.MOON_SANDSTONE_ITEM.get());
						output.accept(ModBlocks.MOON_SANDSTONE_STAIRS_ITEM.get());
						output.accept(ModBlocks.MOON_SANDSTONE_SLAB_ITEM.get());
						output.accept(ModBlocks.MOON_SANDSTONE_WALL_ITEM.get());
						output.accept(ModBlocks.MOON_CHISELED_SANDSTONE_ITEM.get());
						output.accept(ModBlocks.MOON_SMOOTH_SANDSTONE_ITEM.get());
						output.accept(ModBlocks.MOON_SMOOTH_SANDSTONE_STAIRS_ITEM.get());
						output.accept(ModBlocks.MOON_SMOOTH_SANDSTONE_SLAB_ITEM.get());
						output.accept(ModBlocks.MOON_CUT_SANDSTONE_ITEM.get());
						output.accept(ModBlocks.MOON_CUT_SANDSTONE_SLAB_ITEM.get());
						//fate weapons
						output.accept(ModItems.FATE_UPGRADE_SMITHING_TEMPLATE.get());
						output.accept(ModItems.FATE_SWORD.get());
						output.accept(ModItems.VORTEX_VANQUISHER.get());
						output.accept(ModItems.ENGULFING_LIGHTNING.get());
						output.accept(ModItems.THOUSAND_BLAZING_SUNS.get());
						output.accept(ModItems.SPLENDOR_OF_TRANQUIL_WATERS.get());
						output.accept(ModItems.TSARITSAS_SCEPTER.get());
						output.accept(ModItems.NOCTURNES_CURTAIN_CALL.get());
						output.accept(ModItems.THOUSAND_FLOATING_DREAMS.get());
						output.accept(ModItems.HEART_OF_HEALING.get());
						output.accept(ModItems.GRAPPLING_HOOK.get());
						output.accept(ModItems.SHRINKER.get());
						output.accept(ModItems.ENLARGER.get());
						output.accept(ModItems.JAM.get());
						output.accept(ModItems.COOKED_PHASMA.get());
						output.accept(ModItems.JELLY.get());
						output.accept(ModItems.OFFERING.get());
						//moon trees
						output.accept(ModBlocks.GHOSTLY_LOG_ITEM.get());
						output.accept(ModBlocks.STRIPPED_GHOSTLY_LOG_ITEM.get());
						output.accept(ModBlocks.GHOSTLY_WOOD_ITEM.get());
						output.accept(ModBlocks.STRIPPED_GHOSTLY_WOOD_ITEM.get());
						output.accept(ModBlocks.GHOSTLY_PLANKS_ITEM.get());
						output.accept(ModBlocks.GHOSTLY_STAIRS_ITEM.get());
						output.accept(ModBlocks.GHOSTLY_SLAB_ITEM.get());
						output.accept(ModBlocks.GHOSTLY_FENCE_ITEM.get());
						output.accept(ModBlocks.GHOSTLY_FENCE_GATE_ITEM.get());
						output.accept(ModBlocks.GHOSTLY_DOOR_ITEM.get());
						output.accept(ModBlocks.GHOSTLY_TRAPDOOR_ITEM.get());
						output.accept(ModBlocks.GHOSTLY_PRESSURE_PLATE_ITEM.get());
						output.accept(ModBlocks.GHOSTLY_BUTTON_ITEM.get());
						output.accept(ModBlocks.GHOSTLY_LEAVES_ITEM.get());
						output.accept(ModBlocks.MOON_TORCH_ITEM.get());
						output.accept(ModItems.FATE_ARROW.get());
						output.accept(ModItems.FATE_BOW.get());
						output.accept(ModItems.DAYBREAK_CHRONICLES.get());
						output.accept(ModBlocks.MOON_FLOWER_ITEM.get());
						output.accept(ModBlocks.DRY_FLOWER_ITEM.get());
						//spawn eggs
						output.accept(ModItems.MOTH_SPAWN_EGG.get());
						output.accept(ModItems.GLOOMY_LYNX_SPAWN_EGG.get());
						output.accept(ModItems.JERBOA_SPAWN_EGG.get());
						output.accept(ModItems.WEASEL_THIEF_SPAWN_EGG.get());
						output.accept(ModItems.LUMINOUS_SPAWN_EGG.get());
						output.accept(ModItems.VOID_SLIME_SPAWN_EGG.get());
						// Placement in this list is only visual, so moving a line changes where
						// the item sits in the tab and nothing else.
						output.accept(ModItems.JELLY_ON_A_STICK.get());
						output.accept(ModItems.HOVERING_GHOST_SPAWN_EGG.get());
						output.accept(ModBlocks.GHOSTLY_SIGN_ITEM.get());
						output.accept(ModBlocks.GHOSTLY_HANGING_SIGN_ITEM.get());
						//misc
						output.accept(ModItems.SHADOW_CLOCK.get());
						output.accept(ModBlocks.STAR_ITEM.get());
						output.accept(ModBlocks.END_GRASS_BLOCK_ITEM.get());
						output.accept(ModBlocks.END_GRASS_ITEM.get());
						output.accept(ModBlocks.TALL_END_GRASS_ITEM.get());
						output.accept(ModBlocks.GHOSTLY_SAPLING_ITEM.get());
						output.accept(ModBlocks.END_CLOUD_ITEM.get());
					}).build());

	/**
	 * Needs to be called once with the mod event bus before the registry events fire. Without this
	 * call the tab is never registered and GILE_TAB never binds.
	 */
	public static void register(IEventBus eventBus) {
		CREATIVE_MODE_TABS.register(eventBus);
	}
}
