/*
 * A gold-named sword that, while in the selected slot, cancels the holder's fall damage, keeps
 * Regeneration II and Dolphin's Grace on them, and leaves a water particle trail at their feet. It
 * also bursts splash effects on landing after a fall of four blocks or more. inventoryTick drives
 * all of this each tick through the shared FALL_START_Y map: a falling holder's height is stored
 * once, then read and removed when they land. hurtEnemy adds a blue dust and dripping-water burst
 * and a splash sound to each hit.
 */
package com.solvetro.tool.item;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.ChatFormatting;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.level.Level;

import org.joml.Vector3f;

public class SplendorOfTranquilWatersItem extends SwordItem {

    // Tracks the height each holder started falling from, for landing effects
    private static final Map<Entity, Double> FALL_START_Y = Collections.synchronizedMap(new WeakHashMap<>());

    public SplendorOfTranquilWatersItem(Tier tier, Item.Properties properties) {
        super(tier, properties);
    }

    @Override
    public Component getName(ItemStack stack) {
        // Only the color of the displayed name changes; the text still comes from the translation
        // key given by getDescriptionId.
        return Component.translatable(this.getDescriptionId(stack)).withStyle(style -> style.withColor(ChatFormatting.GOLD));
    }

    /**
     * Larger dust at scale 2.0, used only for the hit burst in hurtEnemy.
     */
    private static final ParticleOptions HIT_PARTICLE = new DustParticleOptions(
            new Vector3f(0.1f, 0.1f, 0.85f), 2.0f);

    /**
     * Smaller dust at scale 1.0, shared by the feet trail and the landing burst.
     */
    private static final ParticleOptions FEET_PARTICLE = new DustParticleOptions(
            new Vector3f(0.3f, 0.3f, 0.85f), 1.0f);

    @Override
    public void inventoryTick(ItemStack stack, Level level, Entity entity, int slotId, boolean isSelected) {
        super.inventoryTick(stack, level, entity, slotId, isSelected);
        // Entities that are not living get none of the effects below, including the fall damage
        // reset.
        if (!(entity instanceof LivingEntity livingEntity)) return;

        // Moving the item out of the selected slot drops any pending fall start. A fall that began
        // while unselected is measured from the height where the holder is next seen falling with
        // the item selected.
        if (!isSelected) {
            FALL_START_Y.remove(livingEntity);
            return;
        }

        // Track fall start height and play landing effects
        if (!livingEntity.onGround() && livingEntity.getDeltaMovement().y < -0.1) {
            // putIfAbsent keeps the first height seen in a fall, so the stored value is the top of
            // the descent. An airborne holder moving up or barely down (y velocity of -0.1 or
            // more) matches neither branch and keeps any stored entry.
            FALL_START_Y.putIfAbsent(livingEntity, livingEntity.getY());
        } else if (livingEntity.onGround()) {
            // The entry is removed on the first grounded tick, so the landing burst fires at most
            // once per fall. On the client the entry is simply discarded.
            Double startY = FALL_START_Y.remove(livingEntity);
            if (startY != null && level instanceof ServerLevel serverLevel) {
                // For example, a fall that starts at y 80 and lands at y 70 gives a fallHeight of
                // 10.
                double fallHeight = startY - livingEntity.getY();
                if (fallHeight >= 4.0) {
                    double x = livingEntity.getX();
                    double y = livingEntity.getY();
                    double z = livingEntity.getZ();
                    // The cap bounds the burst. A 10-block fall gives 150 splash, 40 bubble and 80
                    // dust particles, with spread 0.8, speed 0.15, volume 1.5 and pitch 1.4. Any
                    // fall of 100 or more gives 1500 splash particles, volume 4.0 and pitch 0.6.
                    double effectiveFall = Math.min(fallHeight, 100.0);
                    int splashCount = (int) (effectiveFall * 15);
                    int bubbleCount = (int) (effectiveFall * 4);
                    int dustCount = (int) (effectiveFall * 8);
                    double spread = 0.5 + (effectiveFall * 0.03);
                    double speed = 0.1 + (effectiveFall * 0.005);
                    float volume = (float) Math.min(4.0, 1.0 + effectiveFall * 0.05);
                    float pitch = (float) Math.max(0.6, 1.5 - effectiveFall * 0.01);
                    serverLevel.sendParticles(ParticleTypes.SPLASH, x, y, z, splashCount, spread, 0.5, spread, speed);
                    serverLevel.sendParticles(ParticleTypes.BUBBLE_POP, x, y, z, bubbleCount, spread * 0.7, 0.2, spread * 0.7, speed * 0.5);
                    serverLevel.sendParticles(FEET_PARTICLE, x, y, z, dustCount, spread, 0.2, spread, speed * 0.8);
                    // With a null player, the sound goes to every nearby player, the holder
                    // included.
                    serverLevel.playSound(null, x, y, z, SoundEvents.PLAYER_SPLASH_HIGH_SPEED, SoundSource.PLAYERS, volume, pitch);
                }
            }
        }

        // Prevent fall damage
        livingEntity.fallDistance = 0.0F;

        // The fall distance reset above runs on both sides. The effects and particles below are
        // applied only on the server, which sends the particles out to clients.
        if (!(level instanceof ServerLevel serverLevel)) return;

        // Grant Regeneration + Dolphin's Grace, and water Feet Trail every 2 ticks
        // Regeneration II heals when its remaining time is a multiple of 25 ticks, so it is renewed
        // only once it has run out; Dolphin's Grace lasts one tick and is renewed every tick.
        if (!livingEntity.hasEffect(MobEffects.REGENERATION)) {
            livingEntity.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 25, 1, false, false, true));
        }
        livingEntity.addEffect(new MobEffectInstance(MobEffects.DOLPHINS_GRACE, 1, 0, false, false, true));

        // Runs on even game ticks only, which halves the trail rate.
        if (level.getGameTime() % 2 == 0) {
            double x = livingEntity.getX();
            double y = livingEntity.getY() + 0.1; // Just above the ground/block they are standing on
            double z = livingEntity.getZ();
            
            // Spawn a few drops/splashes around their feet
            for (int i = 0; i < 3; i++) {
                // Each offset lies in [-0.3, 0.3), so the three points scatter within a 0.6-block
                // square around the feet.
                double offsetX = (level.random.nextDouble() - 0.5) * 0.6;
                double offsetZ = (level.random.nextDouble() - 0.5) * 0.6;
                // All three water particles in one iteration share a point, and each gets only a
                // 0.05 vertical spread.
                serverLevel.sendParticles(ParticleTypes.SPLASH, x + offsetX, y, z + offsetZ, 1, 0, 0.05, 0, 0.02);
                serverLevel.sendParticles(ParticleTypes.BUBBLE, x + offsetX, y, z + offsetZ, 1, 0, 0.05, 0, 0.02);
                serverLevel.sendParticles(ParticleTypes.DRIPPING_WATER, x + offsetX, y, z + offsetZ, 1, 0, 0.05, 0, 0.02);
            }
            
            // And a subtle dust particle
            serverLevel.sendParticles(FEET_PARTICLE, x, y, z, 1, 0.3, 0.05, 0.3, 0.01);
        }
    }

    @Override
    public boolean hurtEnemy(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        // The result of super.hurtEnemy is returned unchanged; the code below adds only visuals
        // and sound.
        boolean result = super.hurtEnemy(stack, target, attacker);

        if (attacker.level() instanceof ServerLevel serverLevel) {
            // The burst centres on the target's mid-height, half its bounding-box height above its
            // feet.
            serverLevel.sendParticles(HIT_PARTICLE,
                    target.getX(),
                    target.getY() + target.getBbHeight() / 2.0F,
                    target.getZ(),
                    40, 0.5, 0.5, 0.5, 0.01);
            
            serverLevel.sendParticles(ParticleTypes.DRIPPING_WATER,
                    target.getX(),
                    target.getY() + target.getBbHeight() / 2.0F,
                    target.getZ(),
                    40, 0.5, 0.5, 0.5, 0.01);
            
            serverLevel.playSound(null, target.getX(), target.getY(), target.getZ(),
                    SoundEvents.GENERIC_SPLASH, SoundSource.PLAYERS, 1.0f, 1.0f);
        }

        return result;
    }

}
