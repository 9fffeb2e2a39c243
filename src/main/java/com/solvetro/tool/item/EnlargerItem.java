/*
 * A scepter that enlarges the user, or a living entity it points at within 20 blocks, and can also
 * undo effects. use picks the case. A sneaking user looking down while enlarged loses the effect;
 * otherwise sneaking acts on the user. A close enlarged target loses its effect. Any other hit
 * goes through processEnlargeTarget, which cuts shrink time or extends enlarge time, spends
 * durability and fires an advancement trigger. Every branch sets a cooldown on the item.
 */
package com.solvetro.tool.item;

import com.solvetro.advancement.ModCriteriaTriggers;
import com.solvetro.effect.ModEffects;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public class EnlargerItem extends Item {

    public EnlargerItem(Properties properties) {
        super(properties);
    }

    // Enlarging a shrunk target cancels out part of the shrink effect instead
    private void processEnlargeTarget(LivingEntity target, Level level, Player user, ItemStack stack, boolean isSelf) {
        // Computed before any change and on both sides, so client and server pick the same sound
        // below.
        boolean isCountering = target.hasEffect(ModEffects.SHRINK);

        if (!level.isClientSide()) {
            if (isCountering) {
                MobEffectInstance currentEffect = target.getEffect(ModEffects.SHRINK);
                // Each counter removes 6000 ticks of shrink. For example, 9000 ticks left become a
                // fresh 3000-tick shrink at amplifier 3, whatever the old level was, while 6000 or
                // fewer clears it.
                int remainingTicks = currentEffect != null ? currentEffect.getDuration() : 0;
                
                target.removeEffect(ModEffects.SHRINK);

                if (remainingTicks > 6000) {
                    target.addEffect(new MobEffectInstance(ModEffects.SHRINK, remainingTicks - 6000, 3, true, true));
                }

                if (level instanceof ServerLevel serverLevel) {
                    serverLevel.sendParticles(ParticleTypes.POOF, target.getX(), target.getY(0.5), target.getZ(), 
                            20, 0.3, 0.5, 0.3, 0.1);
                }
            } else {
                // Stacks with an existing enlarge: 2000 ticks left become 8000, and a target
                // without it gets 6000, always at amplifier 3.
                int finalDuration = 6000;
                
                if (target.hasEffect(ModEffects.ENLARGE)) {
                    MobEffectInstance currentEffect = target.getEffect(ModEffects.ENLARGE);
                    if (currentEffect != null) {
                        finalDuration += currentEffect.getDuration();
                    }
                }

                target.addEffect(new MobEffectInstance(ModEffects.ENLARGE, finalDuration, 3, true, true));

                if (level instanceof ServerLevel serverLevel) {
                    serverLevel.sendParticles(ParticleTypes.HAPPY_VILLAGER, target.getX(), target.getY(0.5), target.getZ(), 
                            20, 0.3, 0.5, 0.3, 0.1);
                }
                
                if (user instanceof ServerPlayer serverPlayer) {
                    // The advancement trigger fires only when enlarging, never on a counter.
                    ModCriteriaTriggers.USED_SCEPTER.get().trigger(serverPlayer, stack);
                }
            }
            
            // One durability is charged on every server-side call, from the off hand if this stack
            // is there and otherwise from the main hand.
            stack.hurtAndBreak(1, user, user.getOffhandItem() == stack ? EquipmentSlot.OFFHAND : EquipmentSlot.MAINHAND);
        }

        if (isCountering) {
            // Self-counters and counters on another entity use different evoker sounds; enlarging
            // uses a low-pitched shulker shot.
            SoundEvent cancelSound = isSelf ? SoundEvents.EVOKER_CAST_SPELL : SoundEvents.EVOKER_PREPARE_SUMMON;
            level.playSound(null, target.getX(), target.getY(), target.getZ(), 
                    cancelSound, SoundSource.PLAYERS, 1.0F, 1.0F);
        } else {
            level.playSound(null, target.getX(), target.getY(), target.getZ(), 
                    SoundEvents.SHULKER_SHOOT, SoundSource.PLAYERS, 1.0F, 0.6F);
        }
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player user, InteractionHand hand) {
        ItemStack stack = user.getItemInHand(hand);

        // Sneaking always acts on the user, so no ray trace runs.
        if (user.isShiftKeyDown()) {
            // Sneaking while looking straight down removes the user's own enlarge effect
            if (user.getXRot() >= 80.0F && user.hasEffect(ModEffects.ENLARGE)) {
                if (!level.isClientSide()) {
                    user.removeEffect(ModEffects.ENLARGE);
                    
                    if (level instanceof ServerLevel serverLevel) {
                        serverLevel.sendParticles(ParticleTypes.POOF, user.getX(), user.getY(0.5), user.getZ(), 
                                20, 0.3, 0.5, 0.3, 0.1);
                    }
                }
                
                level.playSound(null, user.getX(), user.getY(), user.getZ(), 
                        SoundEvents.EVOKER_CAST_SPELL, SoundSource.PLAYERS, 1.0F, 1.0F);
                
                // Clearing your own effect costs no durability and only a 20-tick cooldown, half
                // the 40 used by enlarging.
                user.getCooldowns().addCooldown(this, 20);
                
                return InteractionResultHolder.sidedSuccess(stack, level.isClientSide());
            }
            
            // Sneaking without the look-down case either counters the user's own shrink or
            // enlarges the user.
            processEnlargeTarget(user, level, user, stack, true);
            user.getCooldowns().addCooldown(this, 40);
            return InteractionResultHolder.sidedSuccess(stack, level.isClientSide());
        }

        // The entity ray trace reaches up to 20 blocks from the eyes, and its search box is the
        // user's box swept along the look and padded by 1 on every side.
        double maxDistance = 20.0;
        Vec3 startPos = user.getEyePosition();
        Vec3 lookDir = user.getViewVector(1.0F);
        Vec3 endPos = startPos.add(lookDir.scale(maxDistance));

        AABB searchBox = user.getBoundingBox().expandTowards(lookDir.scale(maxDistance)).inflate(1.0D, 1.0D, 1.0D);
        // Only living, non-spectator entities count; the last argument is the squared range, 400.
        EntityHitResult hitResult = ProjectileUtil.getEntityHitResult(user, startPos, endPos, searchBox, 
                entity -> entity instanceof LivingEntity && !entity.isSpectator(), maxDistance * maxDistance);

        // An enlarged target within close range gets its effect removed
        if (hitResult != null && hitResult.getEntity() instanceof LivingEntity target) {
            // The distance is measured to the point where the ray enters the target's box, not to
            // its centre.
            double distance = startPos.distanceTo(hitResult.getLocation());
            
            // Close enlarged targets lose the effect, while farther enlarged targets fall through
            // and gain 6000 more ticks.
            if (distance <= 3.0 && target.hasEffect(ModEffects.ENLARGE)) {
                if (!level.isClientSide()) {
                    target.removeEffect(ModEffects.ENLARGE);
                    
                    if (level instanceof ServerLevel serverLevel) {
                        serverLevel.sendParticles(ParticleTypes.POOF, target.getX(), target.getY(0.5), target.getZ(), 
                                20, 0.3, 0.5, 0.3, 0.1);
                    }
                }
                
                level.playSound(null, user.getX(), user.getY(), user.getZ(), 
                        SoundEvents.EVOKER_PREPARE_SUMMON, SoundSource.PLAYERS, 1.0F, 1.0F);
                
                user.getCooldowns().addCooldown(this, 20);
                
                return InteractionResultHolder.sidedSuccess(stack, level.isClientSide());
            }
        }

        // The beam ends at the hit point, or at the full 20-block reach on a miss.
        Vec3 traceEnd = hitResult != null ? hitResult.getLocation() : endPos;

        if (!level.isClientSide() && level instanceof ServerLevel serverLevel) {
            double distance = startPos.distanceTo(traceEnd);
            // Two particles per block, drawn 0.2 below the line; a 20-block miss gives 40 steps
            // and 41 particles.
            int particleCount = (int) (distance * 2.0);
            for (int i = 0; i <= particleCount; i++) {
                double delta = (double) i / particleCount;
                Vec3 particlePos = startPos.lerp(traceEnd, delta);
                serverLevel.sendParticles(ParticleTypes.HAPPY_VILLAGER, particlePos.x, particlePos.y - 0.2, particlePos.z, 
                        1, 0.0, 0.0, 0.0, 0.0);
            }
        }

        // A hit reaching this point is enlarged or countered; a miss falls through to the fail
        // sound.
        if (hitResult != null && hitResult.getEntity() instanceof LivingEntity target) {
            processEnlargeTarget(target, level, user, stack, false);
            user.getCooldowns().addCooldown(this, 40);
            return InteractionResultHolder.sidedSuccess(stack, level.isClientSide());
        }

        level.playSound(null, user.getX(), user.getY(), user.getZ(), 
                SoundEvents.EVOKER_PREPARE_SUMMON, SoundSource.PLAYERS, 1.0F, 1.5F);
        // A miss still costs the full 40-tick cooldown, but no durability.
        user.getCooldowns().addCooldown(this, 40);
        return InteractionResultHolder.fail(stack);
    }
}
