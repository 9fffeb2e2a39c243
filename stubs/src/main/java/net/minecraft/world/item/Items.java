// Stand-in for Minecraft's Items: plain, for running the mod off-game.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class Items {
    public static final Item AIR = item("air");
    public static final Item ARROW = registerItem("arrow", new ArrowItem(new Item.Properties()));
    public static final Item ENCHANTED_BOOK = registerItem("enchanted_book", new EnchantedBookItem(new Item.Properties().stacksTo(1)));
    public static final Item AMETHYST_SHARD = item("amethyst_shard"), ANCIENT_DEBRIS = item("ancient_debris"), BLAZE_POWDER = item("blaze_powder");
    public static final Item BLAZE_ROD = item("blaze_rod"), BLUE_ICE = item("blue_ice"), BREEZE_ROD = item("breeze_rod");
    public static final Item CHORUS_FRUIT = item("chorus_fruit"), CLOCK = item("clock"), CONDUIT = item("conduit");
    public static final Item COPPER_INGOT = item("copper_ingot"), DARK_OAK_SAPLING = item("dark_oak_sapling"), DIAMOND = item("diamond");
    public static final Item DIAMOND_BLOCK = item("diamond_block"), DRAGON_BREATH = item("dragon_breath"), ELYTRA = item("elytra");
    public static final Item EMERALD = item("emerald"), ENDER_EYE = item("ender_eye"), ENDER_PEARL = item("ender_pearl");
    public static final Item FEATHER = item("feather"), FIREWORK_ROCKET = item("firework_rocket"), FIRE_CHARGE = item("fire_charge");
    public static final Item FLINT = item("flint"), GHAST_TEAR = item("ghast_tear"), GLOWSTONE_DUST = item("glowstone_dust");
    public static final Item GLOW_BERRIES = item("glow_berries"), GLOW_INK_SAC = item("glow_ink_sac"), GRAVEL = item("gravel");
    public static final Item HEART_OF_THE_SEA = item("heart_of_the_sea"), HONEYCOMB = item("honeycomb"), ICE = item("ice");
    public static final Item IRON_INGOT = item("iron_ingot"), KELP = item("kelp"), LIGHTNING_ROD = item("lightning_rod");
    public static final Item MAGMA_BLOCK = item("magma_block"), MOSS_BLOCK = item("moss_block"), NAME_TAG = item("name_tag");
    public static final Item NAUTILUS_SHELL = item("nautilus_shell"), NETHERITE_PICKAXE = item("netherite_pickaxe"), NETHERITE_SCRAP = item("netherite_scrap");
    public static final Item NETHER_STAR = item("nether_star"), NETHER_WART = item("nether_wart"), OAK_SAPLING = item("oak_sapling");
    public static final Item PACKED_ICE = item("packed_ice"), PAPER = item("paper"), PHANTOM_MEMBRANE = item("phantom_membrane");
    public static final Item POWDER_SNOW_BUCKET = item("powder_snow_bucket"), PRISMARINE_SHARD = item("prismarine_shard"), PUFFERFISH = item("pufferfish");
    public static final Item RECOVERY_COMPASS = item("recovery_compass"), REDSTONE = item("redstone"), REDSTONE_BLOCK = item("redstone_block");
    public static final Item SADDLE = item("saddle"), SHULKER_SHELL = item("shulker_shell"), SNOW_BLOCK = item("snow_block");
    public static final Item SUGAR_CANE = item("sugar_cane"), TOTEM_OF_UNDYING = item("totem_of_undying"), TRIDENT = item("trident");
    public static final Item TROPICAL_FISH = item("tropical_fish"), TURTLE_EGG = item("turtle_egg"), WIND_CHARGE = item("wind_charge");
    public static final Item WITHER_ROSE = item("wither_rose");

    public static Item registerItem(String name, Item item) { return Registry.register(BuiltInRegistries.ITEM, ResourceLocation.withDefaultNamespace(name), item); }
    /**
     * Every item made here is a plain Item with default properties. In the game many of these have
     * their own item classes or other stack sizes, durability or food. For example, ender pearls
     * stack to 16, and the elytra, trident and netherite pickaxe take damage.
     */
    private static Item item(String name) { return registerItem(name, new Item(new Item.Properties())); }
}
