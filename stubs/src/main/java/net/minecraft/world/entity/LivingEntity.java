// Stand-in for Minecraft's LivingEntity: plain, for running the mod off-game.
package net.minecraft.world.entity;

import java.util.*;
import javax.annotation.Nullable;
import net.minecraft.core.Holder;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class LivingEntity extends Entity {
    private final AttributeMap attributes;
    private final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    private float health, speed;
    protected ItemStack useItem = ItemStack.EMPTY;
    protected int useItemRemaining;
    private InteractionHand usedItemHand = InteractionHand.MAIN_HAND;
    public float xxa, yya, zza, yBodyRot, yHeadRot;

    protected LivingEntity(EntityType<? extends LivingEntity> entityType, Level level) {
        super(entityType, level);
        this.attributes = new AttributeMap(DefaultAttributes.getSupplier(entityType));
        this.health = this.getMaxHealth();
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {}

    /**
     * Omits attributes that Minecraft adds here, such as armor and armor toughness.
     */
    public static AttributeSupplier.Builder createLivingAttributes() {
        return AttributeSupplier.builder().add(Attributes.MAX_HEALTH).add(Attributes.KNOCKBACK_RESISTANCE).add(Attributes.MOVEMENT_SPEED)
                .add(Attributes.STEP_HEIGHT).add(Attributes.SCALE).add(Attributes.GRAVITY).add(Attributes.SAFE_FALL_DISTANCE).add(Attributes.JUMP_STRENGTH);
    }

    /**
     * Saves only health, while Minecraft also writes effects, attributes and other state here.
     */
    @Override
    public void addAdditionalSaveData(CompoundTag compound) { compound.putFloat("Health", health); }

    @Override
    public void readAdditionalSaveData(CompoundTag compound) { if (compound.contains("Health")) this.setHealth(compound.getFloat("Health")); }

    public AttributeMap getAttributes() { return attributes; }

    @Nullable
    public AttributeInstance getAttribute(Holder<Attribute> attribute) { return attributes.getInstance(attribute); }

    public double getAttributeValue(Holder<Attribute> attribute) { return attributes.getValue(attribute); }

    public float getHealth() { return health; }

    public void setHealth(float health) { this.health = Math.max(0.0F, Math.min(health, this.getMaxHealth())); }

    public float getMaxHealth() { return (float) this.getAttributeValue(Attributes.MAX_HEALTH); }

    @Override
    public boolean isAlive() { return super.isAlive() && health > 0.0F; }

    @Override
    public boolean isPushable() { return this.isAlive() && !this.isSpectator(); }

    public float getYHeadRot() { return yHeadRot; }

    public boolean hasInfiniteMaterials() { return false; }

    /**
     * Subtracts the full amount and plays a sound, nothing more; Minecraft also applies armor,
     * invulnerability time, knockback and death handling.
     */
    @Override
    public boolean hurt(DamageSource source, float amount) {
        if (this.level().isClientSide() || health <= 0.0F) return false;
        this.setHealth(health - amount);
        SoundEvent sound = health <= 0.0F ? this.getDeathSound() : this.getHurtSound(source);
        if (sound != null) this.playSound(sound, 1.0F, 1.0F);
        return true;
    }

    @Nullable
    protected SoundEvent getHurtSound(DamageSource damageSource) { return null; }

    @Nullable
    protected SoundEvent getDeathSound() { return null; }

    public void knockback(double strength, double x, double z) {
        strength *= 1.0 - this.getAttributeValue(Attributes.KNOCKBACK_RESISTANCE);
        if (strength <= 0.0) return;
        while (x * x + z * z < 1.0E-5F) {
            x = (random.nextDouble() - random.nextDouble()) * 0.01;
            z = (random.nextDouble() - random.nextDouble()) * 0.01;
        }
        Vec3 motion = this.getDeltaMovement();
        Vec3 push = new Vec3(x, 0.0, z).normalize().scale(strength);
        this.setDeltaMovement(motion.x / 2.0 - push.x, this.onGround() ? Math.min(0.4, motion.y / 2.0 + strength) : motion.y, motion.z / 2.0 - push.z);
    }

    public boolean addEffect(MobEffectInstance effectInstance) { return this.addEffect(effectInstance, null); }

    /**
     * There is no canBeAffected check, so every effect is accepted; Minecraft returns false for an
     * entity that refuses the effect.
     */
    public boolean addEffect(MobEffectInstance effectInstance, @Nullable Entity entity) {
        MobEffect effect = effectInstance.getEffect().value();
        MobEffectInstance old = activeEffects.putIfAbsent(effect, effectInstance);
        if (old != null && !old.update(effectInstance)) return false;
        if (this.level().isClientSide()) return true;
        if (old != null) effect.removeAttributeModifiers(attributes);
        effect.addAttributeModifiers(attributes, (old != null ? old : effectInstance).getAmplifier());
        return true;
    }

    public boolean hasEffect(Holder<MobEffect> effect) { return activeEffects.containsKey(effect.value()); }

    @Nullable
    public MobEffectInstance getEffect(Holder<MobEffect> effect) { return activeEffects.get(effect.value()); }

    public boolean removeEffect(Holder<MobEffect> effect) {
        if (activeEffects.remove(effect.value()) == null) return false;
        if (!this.level().isClientSide()) effect.value().removeAttributeModifiers(attributes);
        return true;
    }

    protected void tickEffects() {
        for (MobEffectInstance instance : new ArrayList<>(activeEffects.values())) {
            if (!instance.tick(this) && !this.level().isClientSide() && activeEffects.get(instance.getEffect().value()) == instance) this.removeEffect(instance.getEffect());
        }
    }

    public static EquipmentSlot getSlotForHand(InteractionHand hand) { return hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND; }

    public ItemStack getItemBySlot(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.EMPTY); }

    public void setItemSlot(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }

    public ItemStack getItemInHand(InteractionHand hand) { return this.getItemBySlot(getSlotForHand(hand)); }

    public void setItemInHand(InteractionHand hand, ItemStack stack) { this.setItemSlot(getSlotForHand(hand), stack); }

    public boolean isHolding(Item item) { return this.getMainHandItem().is(item) || this.getOffhandItem().is(item); }

    public ItemStack getMainHandItem() { return this.getItemBySlot(EquipmentSlot.MAINHAND); }

    public ItemStack getOffhandItem() { return this.getItemBySlot(EquipmentSlot.OFFHAND); }

    public void startUsingItem(InteractionHand hand) {
        ItemStack stack = this.getItemInHand(hand);
        if (stack.isEmpty() || this.isUsingItem()) return;
        useItem = stack;
        useItemRemaining = stack.getUseDuration(this);
        usedItemHand = hand;
    }

    public boolean isUsingItem() { return !useItem.isEmpty(); }

    public ItemStack getUseItem() { return useItem; }

    public int getUseItemRemainingTicks() { return useItemRemaining; }

    public InteractionHand getUsedItemHand() { return usedItemHand; }

    public void releaseUsingItem() {
        if (!useItem.isEmpty()) useItem.releaseUsing(this.level(), this, useItemRemaining);
        this.stopUsingItem();
    }

    public void stopUsingItem() {
        useItem = ItemStack.EMPTY;
        useItemRemaining = 0;
    }

    @Override
    public void baseTick() {
        super.baseTick();
        this.tickEffects();
    }

    /**
     * When the use counter reaches zero, this only stops using the item; Minecraft completes the
     * use instead, letting the item finish, so food, for example, is eaten.
     */
    @Override
    public void tick() {
        super.tick();
        if (this.isUsingItem() && (this.getItemInHand(usedItemHand) != useItem || --useItemRemaining <= 0)) this.stopUsingItem();
        this.aiStep();
    }

    public void aiStep() {
        if (!this.level().isClientSide()) this.serverAiStep();
        Vec3 input = new Vec3(xxa, yya, zza);
        speed = (float) this.getAttributeValue(Attributes.MOVEMENT_SPEED);
        if (this.getControllingPassenger() instanceof Player player && this.isAlive()) {
            input = this.getRiddenInput(player, input);
            this.tickRidden(player, input);
            speed = this.getRiddenSpeed(player);
        }
        this.travel(input);
    }

    protected void serverAiStep() {}

    protected void tickRidden(Player player, Vec3 travelVector) {}

    protected Vec3 getRiddenInput(Player player, Vec3 travelVector) { return travelVector; }

    protected float getRiddenSpeed(Player player) { return speed; }

    /**
     * No gravity, collision or block friction: the entity moves by its motion and keeps 0.91 of it
     * each tick, whereas Minecraft's travel handles all of these.
     */
    public void travel(Vec3 travelVector) {
        this.moveRelative(speed, travelVector);
        this.setPos(this.position().add(this.getDeltaMovement()));
        this.setDeltaMovement(this.getDeltaMovement().scale(0.91));
    }
}
