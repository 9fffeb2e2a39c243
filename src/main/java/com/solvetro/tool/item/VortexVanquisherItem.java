/*
 * A gold-named sword with two effects. While in the selected slot it leaves a sparse ash and brown
 * dust trail at the holder's feet. On each server-side hit it gives the target Slowness X and
 * Weakness X, plus an amber dust burst and a shulker hurt sound. inventoryTick and hurtEnemy share
 * only the particle constants and keep no state between calls.
 */
package com.solvetro.tool.item;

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

public class VortexVanquisherItem extends SwordItem {

    public VortexVanquisherItem(Tier tier, Item.Properties properties) {
        super(tier, properties);
    }

    @Override
    public Component getName(ItemStack stack) {
        // Ensure the name is gold
        return Component.translatable(this.getDescriptionId(stack)).withStyle(style -> style.withColor(ChatFormatting.GOLD));
    }

    // Custom amber dust particle for hit effects
    private static final ParticleOptions HIT_PARTICLE = new DustParticleOptions(
            new Vector3f(0.75f, 0.5f, 0.1f), 2.0f);

    /**
     * Brown dust at scale 2.0. One is emitted per trail tick along with the ash.
     */
    private static final ParticleOptions FEET_PARTICLE = new DustParticleOptions(
            new Vector3f(0.5f, 0.3f, 0.1f), 2.0f);

    @Override
    public void inventoryTick(ItemStack stack, Level level, Entity entity, int slotId, boolean isSelected) {
        super.inventoryTick(stack, level, entity, slotId, isSelected);

        if (entity instanceof LivingEntity livingEntity) {
            // The trail needs isSelected to be true, a server level and an even game tick, so it
            // appears at most every other tick.
            if (isSelected && level instanceof ServerLevel serverLevel && level.getGameTime() % 2 == 0) {
                double x = livingEntity.getX();
                double y = livingEntity.getY() + 0.1;
                double z = livingEntity.getZ();

                for (int i = 0; i < 3; i++) {
                    // Each offset lies in [-0.3, 0.3), placing each of the three ash particles
                    // within a 0.6-block square around the feet.
                    double offsetX = (level.random.nextDouble() - 0.5) * 0.6;
                    double offsetZ = (level.random.nextDouble() - 0.5) * 0.6;
                    
                    serverLevel.sendParticles(ParticleTypes.ASH, x + offsetX, y, z + offsetZ, 1, 0, 0.05, 0, 0.02);
                }
                
                serverLevel.sendParticles(FEET_PARTICLE, x, y, z, 1, 0.3, 0.05, 0.3, 0.01);
            }
        }
    }

    @Override
    public boolean hurtEnemy(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        boolean result = super.hurtEnemy(stack, target, attacker);

        // The debuffs are added only on the server. They are marked ambient, and with visible set
        // to false the target shows no effect particles.
        if (attacker.level() instanceof ServerLevel serverLevel) {
            // Apply Slowness X and Weakness X for 3 seconds (60 ticks)
            target.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 60, 9, true, false));
            target.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 60, 9, true, false));

            // The burst centres on the target's mid-height, half its bounding-box height above its
            // feet.
            serverLevel.sendParticles(HIT_PARTICLE,
                    target.getX(),
                    target.getY() + target.getBbHeight() / 2.0F,
                    target.getZ(),
                    40, 0.5, 0.5, 0.5, 0.01);
            
            serverLevel.playSound(null, target.getX(), target.getY(), target.getZ(),
                    SoundEvents.SHULKER_HURT, SoundSource.PLAYERS, 1.0f, 1.0f);
        }

        // The result of super.hurtEnemy is returned unchanged, whatever the debuffs and effects
        // above did.
        return result;
    }
}
