/*
 * Defines a villager-like trading mob that flees nearby players and, while moving with one within
 * 16 blocks, drops mora on a random cooldown. Its variant is a synced integer, rolled once in
 * finalizeSpawn and kept in save data. updateTrades reads that variant to build the offer list:
 * one mora-for-sigil trade, then one sigil-priced trade for each of eight sigils, each picked from
 * three options. Helper methods build the offers and the enchanted or component-tagged stacks.
 * Trading opens through mobInteract, and each completed trade drops an experience orb.
 */
package com.solvetro.entity;

import com.solvetro.item.ModItems;
import com.solvetro.sound.ModSounds;

import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.npc.AbstractVillager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.EnchantedBookItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.Fireworks;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentInstance;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.item.trading.ItemCost;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.item.trading.MerchantOffers;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

import org.jetbrains.annotations.Nullable;

public class WeaselThiefEntity extends AbstractVillager {

    /**
     * Synced variant id, read through WeaselVariant.byId, so the client sees the same variant the
     * server rolled. It defaults to 0 until finalizeSpawn or save loading sets it.
     */
    private static final EntityDataAccessor<Integer> VARIANT =
            SynchedEntityData.defineId(WeaselThiefEntity.class, EntityDataSerializers.INT);

    // Ticks until the next mora drop
    private int dropCooldown = 0;

    /**
     * Only passes through to AbstractVillager. The variant stays at its synced default until spawn
     * finalization or loading replaces it.
     */
    public WeaselThiefEntity(EntityType<? extends AbstractVillager> type, Level level) {
        super(type, level);
    }

    /**
     * Builds on the base mob attributes with 10 health and a base movement speed of 0.4. The goal
     * speed modifiers in registerGoals are multiplied against this speed.
     */
    public static AttributeSupplier.Builder createWeaselAttributes() {
        return Mob.createMobAttributes()
                .add(Attributes.MAX_HEALTH, 10.0D)
                .add(Attributes.MOVEMENT_SPEED, 0.4D);
    }

    /**
     * Lower numbers win when goals compete for the same controls. Swimming comes first, then
     * fleeing, then wandering, then looking around.
     */
    @Override
    protected void registerGoals() {
        // Keeps the mob afloat in water so the other goals can keep running.
        this.goalSelector.addGoal(0, new FloatGoal(this));

        // Flee from nearby players
        this.goalSelector.addGoal(1, new AvoidEntityGoal<>(this, Player.class, 16.0F, 1.2D, 1.5D));

        // Idle wandering at base speed. It runs when no player is close enough to trigger fleeing,
        // and it is one source of the movement that tick() needs before it drops mora.
        this.goalSelector.addGoal(2, new WaterAvoidingRandomStrollGoal(this, 1.0D));

        // Watches players within 8 blocks.
        this.goalSelector.addGoal(3, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.goalSelector.addGoal(4, new RandomLookAroundGoal(this));
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        // The superclass entries must be defined before VARIANT is added to the same builder.
        super.defineSynchedData(builder);
        builder.define(VARIANT, 0);
    }

    /**
     * Resolves the stored int through WeaselVariant.byId on every call, so setVariant takes effect
     * at once on both sides.
     */
    public WeaselVariant getVariant() {
        return WeaselVariant.byId(this.entityData.get(VARIANT));
    }

    /**
     * Writes the variant's id into synced data. Offers that updateTrades has already built are not
     * rebuilt here.
     */
    public void setVariant(WeaselVariant variant) {
        this.entityData.set(VARIANT, variant.getId());
    }

    @Override
    public void tick() {
        // Runs the base entity tick first, so movement for this tick is already applied before the
        // drop check.
        super.tick();

        // Drops and cooldown counting run only on the living server-side entity, so one drop is
        // made per trigger, not one per side.
        if (!this.level().isClientSide && this.isAlive()) {
            // Drops only happen while it is actually moving.
            if (this.getDeltaMovement().horizontalDistanceSqr() > 0.01D) {
                // Check if a player is near to trigger the loot
                var nearestPlayer = this.level().getNearestPlayer(this, 16.0D);
                // The 16-block radius matches the flee distance in registerGoals. In practice,
                // drops happen while the weasel runs from a player.
                if (nearestPlayer != null) {
                    // A drop needs all three conditions together: moving, a player within 16
                    // blocks, and an expired cooldown.
                    if (this.dropCooldown <= 0) {
                        // throws the mora
                        this.spawnAtLocation(ModItems.MORA.get());

                        // 3 to 8 seconds cooldown (60-159 ticks)
                        this.dropCooldown = 60 + this.random.nextInt(100);
                    }
                }
            }

            // The countdown runs every server tick, moving or not, and also on the tick a drop
            // resets it. Worked example: a roll of 60 leaves 59 after that tick, reaches 0
            // fifty-nine ticks later, and the next drop comes exactly 60 ticks after the first.
            // dropCooldown is not written to save data, so a reloaded weasel starts at 0.
            if (this.dropCooldown > 0) {
                this.dropCooldown--;
            }
        }
    }

    /**
     * Opens trading for a living adult that is not already trading. Otherwise the interaction
     * falls through to the superclass.
     */
    @Override
    public InteractionResult mobInteract(Player player, InteractionHand hand) {
        if (this.isAlive() && !this.isTrading() && !this.isBaby()) {
            // Only the server binds the trading player and opens the menu. The client simply
            // returns success for the interaction.
            if (!this.level().isClientSide) {
                this.setTradingPlayer(player);
                // Passes 1 as the villager level shown on the trading screen.
                this.openTradingScreen(player, this.getDisplayName(), 1);
            }
            // sidedSuccess returns a different InteractionResult on each side from the same call.
            return InteractionResult.sidedSuccess(this.level().isClientSide);
        }
        return super.mobInteract(player, hand);
    }

    @Override
    protected void updateTrades() {
        // Builds a fresh list and assigns it to this.offers at the end, replacing any previous
        // offers wholesale. The variant read here fixes every price, item and use limit in the
        // list.
        MerchantOffers offers = new MerchantOffers();
        WeaselVariant variant = this.getVariant();

        // Maximum uses (1 for Golden, 3 for Hoarder, 5 for Amateur)
        int maxUses = variant == WeaselVariant.AMATEUR ? 5 : (variant == WeaselVariant.HOARDER ? 3 : 1);
        // Each trade's stored XP value is 2 for Amateur, 5 for Hoarder and 10 for any other
        // variant.
        int socialXp = variant == WeaselVariant.AMATEUR ? 2 : (variant == WeaselVariant.HOARDER ? 5 : 10);

        // Customized items
        Item mora = ModItems.MORA.get();
        // Each sigil acts both as a possible reward in the mora trade and as the currency of one
        // of the eight sigil trades below.
        Item pyroS = ModItems.PYRO_SIGIL.get();
        Item geoS = ModItems.GEO_SIGIL.get();
        Item dendroS = ModItems.DENDRO_SIGIL.get();
        Item electroS = ModItems.ELECTRO_SIGIL.get();
        Item hydroS = ModItems.HYDRO_SIGIL.get();
        Item anemoS = ModItems.ANEMO_SIGIL.get();
        Item cryoS = ModItems.CRYO_SIGIL.get();
        Item lunaS = ModItems.LUNA_SIGIL.get();

        // Mora price for one random sigil (4 Hoarder, 2 Golden, 8 otherwise)
        int moraBuyPrice = variant == WeaselVariant.HOARDER ? 4 : (variant == WeaselVariant.GOLDEN ? 2 : 8);

        // All eight sigils are equally likely, 1 in 8 each.
        Item[] allSigils = {pyroS, geoS, dendroS, electroS, hydroS, anemoS, cryoS, lunaS};
        Item chosenSigil = allSigils[this.random.nextInt(allSigils.length)];

        // This is always the first offer, whatever the variant.
        offers.add(createTrade(mora, moraBuyPrice, chosenSigil, 1, maxUses, socialXp));

        // One of three options is rolled for each sigil trade.
        int rAir = this.random.nextInt(3);
        // All eight rolls are drawn before any switch runs. That makes nine random draws per
        // rebuild, counting the sigil pick, whatever the variant. Each roll picks the ternary
        // branch in the same way: 0 gives the first option, 1 the second, 2 the third.
        int rEarth = this.random.nextInt(3);
        int rElectro = this.random.nextInt(3);
        int rNature = this.random.nextInt(3);
        int rWater = this.random.nextInt(3);
        int rFlame = this.random.nextInt(3);
        int rCryo = this.random.nextInt(3);
        int rLuna = this.random.nextInt(3);

        // Each of these switches adds exactly one offer for HOARDER, GOLDEN or AMATEUR. A variant
        // outside those three adds nothing, which leaves only the mora trade.
        switch (variant) {
            case HOARDER -> {
                offers.add(rAir == 0 ? createTrade(anemoS, 6, Items.WIND_CHARGE, 4, maxUses, socialXp) :
                        (rAir == 1 ? createTrade(anemoS, 15, Items.PHANTOM_MEMBRANE, 8, maxUses, socialXp) : createTrade(anemoS, 7, Items.GHAST_TEAR, 12, maxUses, socialXp)));
            }
            // The third option fetches a registry item by name through getCustomItem.
            case GOLDEN -> {
                offers.add(rAir == 0 ? createTrade(anemoS, 30, Items.ELYTRA, 1, maxUses, socialXp) :
                        (rAir == 1 ? createTrade(anemoS, 40, Items.BREEZE_ROD, 1, maxUses, socialXp) : createTrade(anemoS, 64, getCustomItem("daybreak_chronicles"), 1, maxUses, socialXp)));
            }
            // The third option uses the ItemStack overload, so the offer carries eight rockets
            // already set with flight duration 3.
            case AMATEUR -> {
                offers.add(rAir == 0 ? createTrade(anemoS, 2, Items.FEATHER, 4, maxUses, socialXp) :
                        (rAir == 1 ? createTrade(anemoS, 1, Items.PAPER, 2, maxUses, socialXp) : createTrade(anemoS, 4, createDuration3Rocket(8), maxUses, socialXp)));
            }
        }

        // Same three-way roll pattern, priced in geo sigils.
        switch (variant) {
            case HOARDER -> {
                offers.add(rEarth == 0 ? createTrade(geoS, 8, Items.EMERALD, 4, maxUses, socialXp) :
                        (rEarth == 1 ? createTrade(geoS, 4, Items.AMETHYST_SHARD, 8, maxUses, socialXp) : createTrade(geoS, 6, getCustomItem("wish"), 1, maxUses, socialXp)));
            }
            case GOLDEN -> {
                offers.add(rEarth == 0 ? createTrade(geoS, 15, Items.DIAMOND, 1, maxUses, socialXp) :
                        (rEarth == 1 ? createTrade(geoS, 30, Items.NETHERITE_SCRAP, 1, maxUses, socialXp) : createTrade(geoS, 64, getCustomItem("vortex_vanquisher"), 1, maxUses, socialXp)));
            }
            case AMATEUR -> {
                offers.add(rEarth == 0 ? createTrade(geoS, 1, Items.IRON_INGOT, 16, maxUses, socialXp) :
                        (rEarth == 1 ? createTrade(geoS, 2, Items.FLINT, 4, maxUses, socialXp) : createTrade(geoS, 4, Items.GRAVEL, 32, maxUses, socialXp)));
            }
        }

        switch (variant) {
            case HOARDER -> {
                offers.add(rElectro == 0 ? createTrade(electroS, 4, Items.COPPER_INGOT, 8, maxUses, socialXp) :
                        (rElectro == 1 ? createTrade(electroS, 6, Items.REDSTONE_BLOCK, 12, maxUses, socialXp) : createTrade(electroS, 8, Items.RECOVERY_COMPASS, 4, maxUses, socialXp)));
            }
            // The ternary evaluates only the chosen branch. createThunderTrident, and its registry
            // lookups, run only when rElectro is 1.
            case GOLDEN -> {
                offers.add(rElectro == 0 ? createTrade(electroS, 10, Items.DIAMOND_BLOCK, 8, maxUses, socialXp) :
                        (rElectro == 1 ? createTrade(electroS, 32, createThunderTrident(), maxUses, socialXp) : createTrade(electroS, 64, getCustomItem("engulfing_lightning"), 1, maxUses, socialXp)));
            }
            case AMATEUR -> {
                offers.add(rElectro == 0 ? createTrade(electroS, 1, Items.REDSTONE, 32, maxUses, socialXp) :
                        (rElectro == 1 ? createTrade(electroS, 3, Items.GLOWSTONE_DUST, 18, maxUses, socialXp) : createTrade(electroS, 5, Items.LIGHTNING_ROD, 12, maxUses, socialXp)));
            }
        }

        switch (variant) {
            case HOARDER -> {
                offers.add(rNature == 0 ? createTrade(dendroS, 5, Items.HONEYCOMB, 12, maxUses, socialXp) :
                        (rNature == 1 ? createTrade(dendroS, 8, Items.CHORUS_FRUIT, 4, maxUses, socialXp) : createTrade(dendroS, 6, Items.TURTLE_EGG, 2, maxUses, socialXp)));
            }
            case GOLDEN -> {
                offers.add(rNature == 0 ? createTrade(dendroS, 15, Items.TOTEM_OF_UNDYING, 1, maxUses, socialXp) :
                        (rNature == 1 ? createTrade(dendroS, 20, Items.WITHER_ROSE, 1, maxUses, socialXp) : createTrade(dendroS, 64, getCustomItem("thousand_floating_dreams"), 1, maxUses, socialXp)));
            }
            case AMATEUR -> {
                offers.add(rNature == 0 ? createTrade(dendroS, 1, Items.OAK_SAPLING, 16, maxUses, socialXp) :
                        (rNature == 1 ? createTrade(dendroS, 2, Items.SUGAR_CANE, 8, maxUses, socialXp) : createTrade(dendroS, 3, Items.GLOW_BERRIES, 1, maxUses, socialXp)));
            }
        }

        switch (variant) {
            case HOARDER -> {
                offers.add(rWater == 0 ? createTrade(hydroS, 6, Items.PRISMARINE_SHARD, 2, maxUses, socialXp) :
                        (rWater == 1 ? createTrade(hydroS, 10, Items.HEART_OF_THE_SEA, 1, maxUses, socialXp) : createTrade(hydroS, 8, Items.NAUTILUS_SHELL, 4, maxUses, socialXp)));
            }
            // As with the thunder trident, createRiptideTrident runs only when rWater is 1.
            case GOLDEN -> {
                offers.add(rWater == 0 ? createTrade(hydroS, 25, Items.CONDUIT, 1, maxUses, socialXp) :
                        (rWater == 1 ? createTrade(hydroS, 32, createRiptideTrident(), maxUses, socialXp) : createTrade(hydroS, 64, getCustomItem("splendor_of_tranquil_waters"), 1, maxUses, socialXp)));
            }
            case AMATEUR -> {
                offers.add(rWater == 0 ? createTrade(hydroS, 2, Items.KELP, 16, maxUses, socialXp) :
                        (rWater == 1 ? createTrade(hydroS, 1, Items.PUFFERFISH, 8, maxUses, socialXp) : createTrade(hydroS, 1, Items.TROPICAL_FISH, 4, maxUses, socialXp)));
            }
        }

        switch (variant) {
            case HOARDER -> {
                offers.add(rFlame == 0 ? createTrade(pyroS, 6, Items.BLAZE_ROD, 1, maxUses, socialXp) :
                        (rFlame == 1 ? createTrade(pyroS, 2, Items.MAGMA_BLOCK, 4, maxUses, socialXp) : createTrade(pyroS, 4, Items.ANCIENT_DEBRIS, 2, maxUses, socialXp)));
            }
            case GOLDEN -> {
                offers.add(rFlame == 0 ? createTrade(pyroS, 30, Items.NETHER_STAR, 1, maxUses, socialXp) :
                        (rFlame == 1 ? createTrade(pyroS, 25, Items.DRAGON_BREATH, 1, maxUses, socialXp) : createTrade(pyroS, 64, getCustomItem("thousand_blazing_suns"), 1, maxUses, socialXp)));
            }
            case AMATEUR -> {
                offers.add(rFlame == 0 ? createTrade(pyroS, 1, Items.BLAZE_POWDER, 16, maxUses, socialXp) :
                        (rFlame == 1 ? createTrade(pyroS, 3, Items.FIRE_CHARGE, 1, maxUses, socialXp) : createTrade(pyroS, 2, Items.NETHER_WART, 8, maxUses, socialXp)));
            }
        }

        switch (variant) {
            case HOARDER -> {
                // createFrostWalkerBook is called only on the rCryo == 1 branch, so enchantment
                // registry lookups happen only for that pick.
                offers.add(rCryo == 0 ? createTrade(cryoS, 8, Items.BLUE_ICE, 32, maxUses, socialXp) :
                        (rCryo == 1 ? createTrade(cryoS, 10, createFrostWalkerBook(), maxUses, socialXp) : createTrade(cryoS, 9, Items.POWDER_SNOW_BUCKET, 16, maxUses, socialXp)));
            }
            case GOLDEN -> {
                offers.add(rCryo == 0 ? createTrade(cryoS, 20, Items.PACKED_ICE, 64, maxUses, socialXp) :
                        (rCryo == 1 ? createTrade(cryoS, 36, createEpicPickaxe(), maxUses, socialXp) : createTrade(cryoS, 64, getCustomItem("tsaritsas_scepter"), 1, maxUses, socialXp)));
            }
            case AMATEUR -> {
                offers.add(rCryo == 0 ? createTrade(cryoS, 2, Items.SNOW_BLOCK, 1, maxUses, socialXp) :
                        (rCryo == 1 ? createTrade(cryoS, 1, Items.ICE, 4, maxUses, socialXp) : createTrade(cryoS, 1, Items.PACKED_ICE, 16, maxUses, socialXp)));
            }
        }

        switch (variant) {
            case HOARDER -> {
                offers.add(rLuna == 0 ? createTrade(lunaS, 6, Items.ENDER_PEARL, 8, maxUses, socialXp) :
                        (rLuna == 1 ? createTrade(lunaS, 8, Items.SHULKER_SHELL, 2, maxUses, socialXp) : createTrade(lunaS, 8, getCustomItem("heart_of_healing"), 1, maxUses, socialXp)));
            }
            case GOLDEN -> {
                offers.add(rLuna == 0 ? createTrade(lunaS, 20, Items.ENDER_EYE, 2, maxUses, socialXp) :
                        (rLuna == 1 ? createTrade(lunaS, 15, Items.CLOCK, 1, maxUses, socialXp) : createTrade(lunaS, 64, getCustomItem("nocturnes_curtain_call"), 1, maxUses, socialXp)));
            }
            case AMATEUR -> {
                offers.add(rLuna == 0 ? createTrade(lunaS, 1, Items.MOSS_BLOCK, 2, maxUses, socialXp) :
                        (rLuna == 1 ? createTrade(lunaS, 1, Items.GLOW_INK_SAC, 16, maxUses, socialXp) : createTrade(lunaS, 2, Items.DARK_OAK_SAPLING, 1, maxUses, socialXp)));
            }
        }

        // Assigned only after all offers are added, so the list is fully built before any code
        // reads it.
        this.offers = offers;
    }

    /**
     * Looks up an item by id in the "gilemod" namespace of the built-in item registry. The result
     * is used directly as a trade reward.
     */
    private Item getCustomItem(String name) {
        return BuiltInRegistries.ITEM.get(ResourceLocation.fromNamespaceAndPath("gilemod", name));
    }

    /**
     * Builds an offer from an item and count, with the given use limit and XP value. The price
     * multiplier of 0 zeroes the multiplier-scaled price adjustments, so the sigil cost stays at
     * costAmount.
     */
    private MerchantOffer createTrade(Item cost, int costAmount, Item reward, int rewardAmount, int uses, int xp) {
        return new MerchantOffer(new ItemCost(cost, costAmount), new ItemStack(reward, rewardAmount), uses, xp, 0.0F);
    }

    /**
     * Used when the reward needs components or enchantments that a bare item and count cannot
     * carry. The stack becomes the offer's result as passed.
     */
    private MerchantOffer createTrade(Item cost, int costAmount, ItemStack reward, int uses, int xp) {
        return new MerchantOffer(new ItemCost(cost, costAmount), reward, uses, xp, 0.0F);
    }

    /**
     * Sets the fireworks component to flight duration 3 with an empty explosion list, so the
     * rocket flies but shows no burst effects.
     */
    private ItemStack createDuration3Rocket(int amount) {
        ItemStack stack = new ItemStack(Items.FIREWORK_ROCKET, amount);
        stack.set(DataComponents.FIREWORKS, new Fireworks(3, List.of()));
        return stack;
    }

    private ItemStack createFrostWalkerBook() {
        // Enchantments are looked up in the level's registry access, not in a static registry.
        // lookupOrThrow throws if the registry is absent.
        var enchantReg = this.level().registryAccess().lookupOrThrow(Registries.ENCHANTMENT);

        // orElseThrow throws NoSuchElementException if the registry lacks Frost Walker, which
        // aborts the whole offer rebuild.
        Holder<Enchantment> frostHolder = enchantReg.get(Enchantments.FROST_WALKER).orElseThrow();

        // Produces an enchanted book holding Frost Walker at level 2.
        return EnchantedBookItem.createForEnchantment(new EnchantmentInstance(frostHolder, 2));
    }

    private ItemStack createEpicPickaxe() {
        ItemStack stack = new ItemStack(Items.NETHERITE_PICKAXE);
        var enchantReg = this.level().registryAccess().lookupOrThrow(Registries.ENCHANTMENT);

        // Recuperiamo gli Holder per Silk Touch e Efficiency
        Holder<Enchantment> silkTouch = enchantReg.get(Enchantments.SILK_TOUCH).orElseThrow();
        // Both holders are resolved before either enchantment is applied, so a failed lookup
        // leaves no partly enchanted stack.
        Holder<Enchantment> efficiency = enchantReg.get(Enchantments.EFFICIENCY).orElseThrow();

        stack.enchant(silkTouch, 1);
        stack.enchant(efficiency, 3);

        return stack;
    }

    /**
     * Builds a single trident with Riptide I, resolved through the level's enchantment registry.
     */
    private ItemStack createRiptideTrident() {
        ItemStack stack = new ItemStack(Items.TRIDENT);
        var enchantReg = this.level().registryAccess().lookupOrThrow(Registries.ENCHANTMENT);

        Holder<Enchantment> riptide = enchantReg.get(Enchantments.RIPTIDE).orElseThrow();

        stack.enchant(riptide, 1);

        return stack;
    }

    private ItemStack createThunderTrident() {
        ItemStack stack = new ItemStack(Items.TRIDENT);
        var enchantReg = this.level().registryAccess().lookupOrThrow(Registries.ENCHANTMENT);

        Holder<Enchantment> channeling = enchantReg.get(Enchantments.CHANNELING).orElseThrow();
        Holder<Enchantment> loyalty = enchantReg.get(Enchantments.LOYALTY).orElseThrow();

        stack.enchant(channeling, 1);
        stack.enchant(loyalty, 2);

        return stack;
    }

    @Override
    @Nullable
    public SpawnGroupData finalizeSpawn(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData spawnData) {
        // Golden Weasel (10%)
        int luck = this.random.nextInt(100);
        // The roll ranges over 0 to 99. Values 0 to 9 give Golden (10 values), 10 to 39 give
        // Hoarder (30) and 40 to 99 give Amateur (60). Example: a roll of 25 fails the first test,
        // passes luck < 40, and yields Hoarder.
        if (luck < 10) {
            this.setVariant(WeaselVariant.GOLDEN);
        }
        // Hoarder (30%)
        else if (luck < 40) {
            this.setVariant(WeaselVariant.HOARDER);
        }
        // Amateur (60%)
        else {
            this.setVariant(WeaselVariant.AMATEUR);
        }

        // The variant is set before delegating, so it is in place once spawn finalization
        // completes. A weasel created without finalizeSpawn keeps the default id 0.
        return super.finalizeSpawn(level, difficulty, reason, spawnData);
    }


    @Override
    public void addAdditionalSaveData(CompoundTag nbt) {
        super.addAdditionalSaveData(nbt);
        // Stores the resolved variant's id, so loading it back goes through the same byId mapping
        // as the synced value.
        nbt.putInt("WeaselVariant", this.getVariant().getId());
    }

    @Override
    public void readAdditionalSaveData(CompoundTag nbt) {
        super.readAdditionalSaveData(nbt);
        // Restores the variant after the superclass reads its own data. CompoundTag.getInt returns
        // 0 when the key is absent, so such a save loads as id 0.
        this.setVariant(WeaselVariant.byId(nbt.getInt("WeaselVariant")));
    }


    /**
     * Ignores the offer's own XP value and spawns one orb worth 3 to 6 points half a block above
     * the mob's feet. This happens only on the server, for each completed trade.
     */
    @Override
    protected void rewardTradeXp(MerchantOffer offer) {
        if (!this.level().isClientSide) {
            int xp = 3 + this.random.nextInt(4);
            this.level().addFreshEntity(new ExperienceOrb(this.level(),
                    this.getX(), this.getY() + 0.5D, this.getZ(), xp));
        }
    }

    /**
     * Returning null means breeding produces no child.
     */
    @Nullable
    @Override
    public AgeableMob getBreedOffspring(ServerLevel level, AgeableMob other) {
        return null;
    }

    /**
     * The ambient sound comes from the mod's own registry, while the hurt and death sounds reuse
     * the fox sounds.
     */
    @Override
    protected SoundEvent getAmbientSound() {
        return ModSounds.WEASEL_THIEF_AMBIENT.get();
    }

    @Override
    protected SoundEvent getHurtSound(DamageSource source) {
        return SoundEvents.FOX_HURT;
    }

    @Override
    protected SoundEvent getDeathSound() {
        return SoundEvents.FOX_DEATH;
    }
}
