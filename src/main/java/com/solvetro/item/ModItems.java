/*
 * Declares every item of the gilemod namespace as a static holder on one deferred item register,
 * so nothing is built until the registry event asks for it. Each field's supplier runs once,
 * during that event, and the resulting item is then reachable through the holder's get(). Static
 * initialization queues all entries in field order, and register must attach the register to the
 * mod event bus before item registration fires, or no holder is ever bound. Other classes read
 * these holders for crafting materials, weapons, foods, tools and spawn eggs.
 */
package com.solvetro.item;

import com.solvetro.entity.ModEntityTypes;
import com.solvetro.tool.item.DaybreakChroniclesItem;
import com.solvetro.tool.item.EngulfingLightningItem;
import com.solvetro.tool.item.EnlargerItem;
import com.solvetro.tool.item.FateArrowItem;
import com.solvetro.tool.item.FateBowItem;
import com.solvetro.tool.item.FateSwordItem;
import com.solvetro.tool.item.GrapplingHookItem;
import com.solvetro.tool.item.HeartOfHealingItem;
import com.solvetro.tool.item.JellyOnAStickItem;
import com.solvetro.tool.item.NocturnesCurtainCallItem;
import com.solvetro.tool.item.OfferingItem;
import com.solvetro.tool.item.ShadowClockItem;
import com.solvetro.tool.item.ShrinkerItem;
import com.solvetro.tool.item.SplendorOfTranquilWatersItem;
import com.solvetro.tool.item.ThousandBlazingSunsItem;
import com.solvetro.tool.item.ThousandFloatingDreamsItem;
import com.solvetro.tool.item.TsaritsasScepterItem;
import com.solvetro.tool.item.VortexVanquisherItem;
import com.solvetro.tool.material.BlazingToolMaterials;
import com.solvetro.tool.material.FloatingToolMaterials;
import com.solvetro.tool.material.LightningToolMaterials;
import com.solvetro.tool.material.ModToolMaterials;
import com.solvetro.tool.material.NocturneToolMaterials;
import com.solvetro.tool.material.SplendorToolMaterials;
import com.solvetro.tool.material.TsaritsaToolMaterials;
import com.solvetro.tool.material.VortexToolMaterials;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SmithingTemplateItem;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.component.Unbreakable;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.common.DeferredSpawnEggItem;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Holds only static state; its fields are queued when the class first initializes, so touching any
 * field before register runs is enough to fill the register.
 */
public class ModItems {
    /**
     * Every name passed below becomes the id gilemod:<name>, and saved item stacks refer to items
     * by that id, so renaming an entry orphans existing copies; a name queued twice makes the
     * register throw during class initialization.
     */
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("gilemod");


    /**
     * Plain items with default properties, built by registerSimpleItem as a bare Item: stack size
     * 64, no durability, no special behaviour of their own.
     */
    public static final DeferredItem<Item> PRIMOGEM = ITEMS.registerSimpleItem("primogem");
    public static final DeferredItem<Item> ANEMO_SIGIL = ITEMS.registerSimpleItem("anemo_sigil");
    public static final DeferredItem<Item> GEO_SIGIL = ITEMS.registerSimpleItem("geo_sigil");
    public static final DeferredItem<Item> ELECTRO_SIGIL = ITEMS.registerSimpleItem("electro_sigil");
    public static final DeferredItem<Item> DENDRO_SIGIL = ITEMS.registerSimpleItem("dendro_sigil");
    public static final DeferredItem<Item> HYDRO_SIGIL = ITEMS.registerSimpleItem("hydro_sigil");
    public static final DeferredItem<Item> PYRO_SIGIL = ITEMS.registerSimpleItem("pyro_sigil");
    public static final DeferredItem<Item> CRYO_SIGIL = ITEMS.registerSimpleItem("cryo_sigil");
    public static final DeferredItem<Item> LUNA_SIGIL = ITEMS.registerSimpleItem("luna_sigil");
    public static final DeferredItem<Item> MORA = ITEMS.registerSimpleItem("mora");
    public static final DeferredItem<Item> WISH_INGOT = ITEMS.registerSimpleItem("wish_ingot");
    public static final DeferredItem<Item> WISH_NUGGET = ITEMS.registerSimpleItem("wish_nugget");
    public static final DeferredItem<Item> CRYSTAL = ITEMS.registerSimpleItem("crystal");
    public static final DeferredItem<Item> MOTH_WING = ITEMS.registerSimpleItem("moth_wing");
    public static final DeferredItem<Item> VOID_SLIMEBALL = ITEMS.registerSimpleItem("void_slimeball");
    public static final DeferredItem<Item> PHASMA = ITEMS.registerSimpleItem("phasma");
    public static final DeferredItem<Item> CHRONO_GEAR = ITEMS.registerSimpleItem("chrono_gear");
    public static final DeferredItem<Item> STAR_FRAGMENT = ITEMS.registerSimpleItem("star_fragment");
    public static final DeferredItem<Item> JERBOAS_TAIL = ITEMS.registerSimpleItem("jerboas_tail");


    /**
     * Sword-style attributes are derived from the material plus the extra values: attack damage is
     * 3 plus the material's bonus plus the player's base of 1, and attack speed is the base 4.0
     * plus -2.4, giving 1.6 swings per second. Unlike the weapons below it has neither forced
     * glint nor unbreakable.
     */
    public static final DeferredItem<FateSwordItem> FATE_SWORD = ITEMS.register("fate_sword", () ->
            new FateSwordItem(
            ModToolMaterials.FATE_SWORD_MATERIAL, new Item.Properties().attributes(SwordItem.createAttributes(ModToolMaterials.FATE_SWORD_MATERIAL, 3, -2.4f)
        )
        ));

    /**
     * Same sword attribute scheme, with -2.6 giving 4.0 - 2.6 = 1.4 swings per second; the glint
     * override draws the enchantment shimmer even when unenchanted, and Unbreakable(true) stops
     * durability loss while still listing the property in the tooltip.
     */
    public static final DeferredItem<VortexVanquisherItem> VORTEX_VANQUISHER = ITEMS.register("vortex_vanquisher", () ->
            new VortexVanquisherItem(
                    VortexToolMaterials.VORTEX_VANQUISHER_MATERIAL,
                    new Item.Properties().attributes(SwordItem.createAttributes(VortexToolMaterials.VORTEX_VANQUISHER_MATERIAL, 3, -2.6f))
                            .component(DataComponents.ENCHANTMENT_GLINT_OVERRIDE, true)
                            .component(DataComponents.UNBREAKABLE, new Unbreakable(true))
        ));

    /**
     * Speed -2.9 gives 4.0 - 2.9 = 1.1 swings per second, the slowest weapon in this register.
     */
    public static final DeferredItem<EngulfingLightningItem> ENGULFING_LIGHTNING = ITEMS.register("engulfing_lightning", () ->
            new EngulfingLightningItem(
                    LightningToolMaterials.ENGULFING_LIGHTNING_MATERIAL,
                    new Item.Properties().attributes(SwordItem.createAttributes(LightningToolMaterials.ENGULFING_LIGHTNING_MATERIAL, 3, -2.9f))
                            .component(DataComponents.ENCHANTMENT_GLINT_OVERRIDE, true)
                            .component(DataComponents.UNBREAKABLE, new Unbreakable(true))

        ));

    /**
     * Uses its own material class, so its damage bonus and durability come from that material
     * rather than the shared fate material.
     */
    public static final DeferredItem<ThousandBlazingSunsItem> THOUSAND_BLAZING_SUNS = ITEMS.register("thousand_blazing_suns", () ->
            new ThousandBlazingSunsItem(
                    BlazingToolMaterials.THOUSAND_BLAZING_SUNS_MATERIAL,
                    new Item.Properties().attributes(SwordItem.createAttributes(BlazingToolMaterials.THOUSAND_BLAZING_SUNS_MATERIAL, 3, -2.6f))
                            .component(DataComponents.ENCHANTMENT_GLINT_OVERRIDE, true)
                            .component(DataComponents.UNBREAKABLE, new Unbreakable(true))
        ));

    /**
     * Built like the other glinting unbreakable weapons at 1.4 swings per second; only the item
     * class and material differ.
     */
    public static final DeferredItem<SplendorOfTranquilWatersItem> SPLENDOR_OF_TRANQUIL_WATERS = ITEMS.register("splendor_of_tranquil_waters", () ->
            new SplendorOfTranquilWatersItem(
                    SplendorToolMaterials.SPLENDOR_OF_TRANQUIL_WATERS_MATERIAL,
                    new Item.Properties().attributes(SwordItem.createAttributes(SplendorToolMaterials.SPLENDOR_OF_TRANQUIL_WATERS_MATERIAL, 3, -2.6f))
                            .component(DataComponents.ENCHANTMENT_GLINT_OVERRIDE, true)
                            .component(DataComponents.UNBREAKABLE, new Unbreakable(true))
        ));

    /**
     * Also 1.4 swings per second with forced glint and unbreakable.
     */
    public static final DeferredItem<TsaritsasScepterItem> TSARITSAS_SCEPTER = ITEMS.register("tsaritsas_scepter", () ->
            new TsaritsasScepterItem(
                    TsaritsaToolMaterials.TSARITSAS_SCEPTER_MATERIAL,
                    new Item.Properties().attributes(SwordItem.createAttributes(TsaritsaToolMaterials.TSARITSAS_SCEPTER_MATERIAL, 3, -2.6f))
                            .component(DataComponents.ENCHANTMENT_GLINT_OVERRIDE, true)
                            .component(DataComponents.UNBREAKABLE, new Unbreakable(true))
        ));

    /**
     * Speed -2.2 gives 4.0 - 2.2 = 1.8 swings per second, the fastest of these weapons.
     */
    public static final DeferredItem<NocturnesCurtainCallItem> NOCTURNES_CURTAIN_CALL = ITEMS.register("nocturnes_curtain_call", () ->
            new NocturnesCurtainCallItem(
                    NocturneToolMaterials.NOCTURNES_CURTAIN_CALL_MATERIAL,
                    new Item.Properties().attributes(SwordItem.createAttributes(NocturneToolMaterials.NOCTURNES_CURTAIN_CALL_MATERIAL, 3, -2.2f))
                            .component(DataComponents.ENCHANTMENT_GLINT_OVERRIDE, true)
                            .component(DataComponents.UNBREAKABLE, new Unbreakable(true))
        ));

    /**
     * Shares the 1.8 swings per second of the previous entry, with its own material.
     */
    public static final DeferredItem<ThousandFloatingDreamsItem> THOUSAND_FLOATING_DREAMS = ITEMS.register("thousand_floating_dreams", () ->
            new ThousandFloatingDreamsItem(
                    FloatingToolMaterials.THOUSAND_FLOATING_DREAMS_MATERIAL,
                    new Item.Properties().attributes(SwordItem.createAttributes(FloatingToolMaterials.THOUSAND_FLOATING_DREAMS_MATERIAL, 3, -2.2f))
                            .component(DataComponents.ENCHANTMENT_GLINT_OVERRIDE, true)
                            .component(DataComponents.UNBREAKABLE, new Unbreakable(true))
        ));


    /**
     * The seven arguments are, in order, the applies-to line, the ingredients line, the upgrade
     * title, the two slot hint texts and the two lists of empty-slot icons; with empty hints and
     * icon lists the smithing screen shows no placeholder icons or slot descriptions for this
     * template.
     */
    public static final DeferredItem<SmithingTemplateItem> FATE_UPGRADE_SMITHING_TEMPLATE = ITEMS.register("fate_upgrade_smithing_template", () -> new SmithingTemplateItem(
                Component.translatable("smithing_template.gilemod.fate_upgrade.applies_to").withStyle(ChatFormatting.BLUE),
                Component.translatable("smithing_template.gilemod.fate_upgrade.ingredients").withStyle(ChatFormatting.BLUE),
                Component.translatable("trim_pattern.gilemod.fate_upgrade").withStyle(ChatFormatting.GRAY),
                Component.empty(),
                Component.empty(),
                List.of(),
                List.of()
        ));

    /**
     * Limited to one per stack and given no durability, so its uses are not counted down by the
     * item itself.
     */
    public static final DeferredItem<HeartOfHealingItem> HEART_OF_HEALING = ITEMS.register("heart_of_healing", () ->
            new HeartOfHealingItem(new Item.Properties().stacksTo(1))
        );

    /**
     * Setting durability also caps the stack at one, so stacksTo(1) matches what durability would
     * set; 374 uses before it breaks, counted by whatever damages the stack.
     */
    public static final DeferredItem<GrapplingHookItem> GRAPPLING_HOOK = ITEMS.register("grappling_hook", () ->
            new GrapplingHookItem(new Item.Properties().stacksTo(1).durability(374))
    );

    /**
     * Durability 191 makes this stack to one even without stacksTo.
     */
    public static final DeferredItem<ShrinkerItem> SHRINKER = ITEMS.register("shrinker", () ->
            new ShrinkerItem(new Item.Properties().durability(191))
    );

    /**
     * Mirrors the shrinker's properties, including the 191-use durability.
     */
    public static final DeferredItem<EnlargerItem> ENLARGER = ITEMS.register("enlarger", () ->
            new EnlargerItem(new Item.Properties().durability(191))
    );

    /**
     * Default properties: stacks to 64 with no durability.
     */
    public static final DeferredItem<ShadowClockItem> SHADOW_CLOCK = ITEMS.register("shadow_clock", () ->
            new ShadowClockItem(new Item.Properties())
    );


    /**
     * Saturation is derived from nutrition times modifier times 2: 6 × 0.4 × 2 = 4.8 saturation
     * points alongside 6 hunger points.
     */
    public static final DeferredItem<Item> JAM = ITEMS.register("jam", () ->
            new Item(new Item.Properties().
                    food(new FoodProperties.Builder()
                            .nutrition(6)
                            .saturationModifier(0.4f)
                            .build()))
        );

    /**
     * Same nutrition as jam but a higher modifier: 6 × 0.5 × 2 = 6.0 saturation.
     */
    public static final DeferredItem<Item> COOKED_PHASMA = ITEMS.register("cooked_phasma", () ->
            new Item(new Item.Properties().
                    food(new FoodProperties.Builder()
                            .nutrition(6)
                            .saturationModifier(0.5f)
                            .build()))
        );

    /**
     * Restores only 1 hunger point; saturation is 1 × 0.6 × 2 = 1.2.
     */
    public static final DeferredItem<Item> JELLY = ITEMS.register("jelly", () ->
            new Item(new Item.Properties().
                    food(new FoodProperties.Builder()
                            .nutrition(1)
                            .saturationModifier(0.6f)
                            .build()))
        );

    /**
     * Gives 8 hunger and 8 × 1.2 × 2 = 19.2 saturation, and alwaysEdible lets it be eaten even
     * with a full hunger bar; the stack limit of one is set explicitly since food alone does not
     * restrict stacking.
     */
    public static final DeferredItem<OfferingItem> OFFERING = ITEMS.register("offering", () ->
            new OfferingItem(new Item.Properties()
                    .stacksTo(1)
                    .food(new FoodProperties.Builder()
                            .nutrition(8)
                            .saturationModifier(1.2f)
                            .alwaysEdible()
                            .build()))
        );

    /**
     * Stacks to 64 with default properties.
     */
    public static final DeferredItem<FateArrowItem> FATE_ARROW = ITEMS.register("fate_arrow", () ->
            new FateArrowItem(new Item.Properties())
        );

    /**
     * Durability 1536 also limits the stack to one.
     */
    public static final DeferredItem<FateBowItem> FATE_BOW = ITEMS.register("fate_bow", () ->
            new FateBowItem(new Item.Properties().durability(1536))
        );

    /**
     * Durability 1 gives the stack a damage bar and a stack size of one, while Unbreakable
     * prevents that single point from ever being spent.
     */
    public static final DeferredItem<DaybreakChroniclesItem> DAYBREAK_CHRONICLES = ITEMS.register("daybreak_chronicles", () ->
            new DaybreakChroniclesItem(new Item.Properties()
                    .durability(1)
                    .component(DataComponents.ENCHANTMENT_GLINT_OVERRIDE, true)
                            .component(DataComponents.UNBREAKABLE, new Unbreakable(true))
        ));

    /**
     * Spawn eggs take the entity type holder itself rather than its value, so the entity type need
     * not be bound when the item is built; the two integers are the egg's base and spot tint.
     */
    public static final DeferredItem<DeferredSpawnEggItem> MOTH_SPAWN_EGG = ITEMS.register("moth_spawn_egg", () ->
            new DeferredSpawnEggItem(ModEntityTypes.MOTH, 0x8B7355, 0xC4B090, new Item.Properties())
    );

    /**
     * Same egg pattern, bound to the lynx entity holder.
     */
    public static final DeferredItem<DeferredSpawnEggItem> GLOOMY_LYNX_SPAWN_EGG = ITEMS.register("gloomy_lynx_spawn_egg", () ->
            new DeferredSpawnEggItem(ModEntityTypes.GLOOMY_LYNX, 0x3A5F79, 0x2CCDB1, new Item.Properties())
    );


    /**
     * Egg for the jerboa entity holder.
     */
    public static final DeferredItem<DeferredSpawnEggItem> JERBOA_SPAWN_EGG = ITEMS.register("jerboa_spawn_egg", () ->
            new DeferredSpawnEggItem(ModEntityTypes.JERBOA, 0xFDDC66, 0xFDEF99, new Item.Properties())
    );

    /**
     * Egg for the weasel thief entity holder.
     */
    public static final DeferredItem<DeferredSpawnEggItem> WEASEL_THIEF_SPAWN_EGG = ITEMS.register("weasel_thief_spawn_egg", () ->
            new DeferredSpawnEggItem(ModEntityTypes.WEASEL_THIEF, 0x6C635A, 0x6C4B3F, new Item.Properties())
    );


    /**
     * Egg for the luminous entity holder.
     */
    public static final DeferredItem<DeferredSpawnEggItem> LUMINOUS_SPAWN_EGG = ITEMS.register("luminous_spawn_egg", () ->
            new DeferredSpawnEggItem(ModEntityTypes.LUMINOUS, 0xFFFA85, 0xFF97F7, new Item.Properties())
    );


    /**
     * Egg for the void slime entity holder.
     */
    public static final DeferredItem<DeferredSpawnEggItem> VOID_SLIME_SPAWN_EGG = ITEMS.register("void_slime_spawn_egg", () ->
            new DeferredSpawnEggItem(ModEntityTypes.VOID_SLIME, 0x4E218C, 0xBDAFCF, new Item.Properties())
    );


    /**
     * The entity type is wrapped in a lambda so HOVERING_GHOST.get() runs only when the item calls
     * it, after entity registration, instead of while this item is being built; durability 26
     * makes it wear out like a vanilla stick-steering tool.
     */
    public static final DeferredItem<JellyOnAStickItem> JELLY_ON_A_STICK = ITEMS.register("jelly_on_a_stick", () ->
            new JellyOnAStickItem(new Item.Properties().stacksTo(1)
                    .durability(26), () -> ModEntityTypes.HOVERING_GHOST.get(), 1));

    /**
     * Egg for the same entity that the jelly stick targets.
     */
    public static final DeferredItem<DeferredSpawnEggItem> HOVERING_GHOST_SPAWN_EGG = ITEMS.register("hovering_ghost_spawn_egg", () ->
            new DeferredSpawnEggItem(ModEntityTypes.HOVERING_GHOST, 0xA899B3, 0x7E738C, new Item.Properties())
    );



    /**
     * Must be called once during mod construction with the mod event bus; calling it after
     * registry events have fired leaves every holder above unbound.
     */
    public static void register(IEventBus eventBus){
        // Attaching the register is what triggers this class's static initialization if it has not
        // happened yet, queuing all suppliers in declaration order.
        ITEMS.register(eventBus);
    }
}
