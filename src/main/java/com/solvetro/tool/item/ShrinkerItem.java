/*
 * A scepter that shrinks a living target by adding the mod's SHRINK effect, or weakens an ENLARGE
 * effect instead. use picks the target. While sneaking, the target is the user, or the user's own
 * shrink is removed when looking down. Otherwise it is the first living entity within 20 blocks
 * along the view; a shrunk entity within 3 blocks is cleared instead. processShrinkTarget changes
 * the effects, spends durability, sends particles and plays sounds. Each path sets a cooldown of
 * 20 or 40 ticks.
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

// EnlargerItem's twin with the two effects swapped: shrinks, and counters enlarge.
public class ShrinkerItem extends Item {

    public ShrinkerItem(Properties properties) {
        super(properties);
    }

    /**
     * With ENLARGE present, ENLARGE is cut by 6000 ticks: 9000 remaining becomes 3000, and 4000
     * removes it outright. Otherwise 6000 ticks of SHRINK are added to any remaining: 2500 left
     * becomes 8500. Both apply amplifier 3. Either branch costs one durability.
     */
    private void processShrinkTarget(LivingEntity target, Level level, Player user, ItemStack stack, boolean isSelf) {
        // Read before the server-only block, so both sides pick the same sound below.
        boolean isCountering = target.hasEffect(ModEffects.ENLARGE);

        if (!level.isClientSide()) {
            if (isCountering) {
                MobEffectInstance currentEffect = target.getEffect(ModEffects.ENLARGE);
                // A null instance counts as 0 ticks, which means nothing is re-added.
                int remainingTicks = currentEffect != null ? currentEffect.getDuration() : 0;

                target.removeEffect(ModEffects.ENLARGE);

                // 6000 ticks is five minutes at 20 ticks per second. ENLARGE is re-added at
                // amplifier 3 whatever its previous level was.
                if (remainingTicks > 6000) {
                    target.addEffect(new MobEffectInstance(ModEffects.ENLARGE, remainingTicks - 6000, 3, true, true));
                }

                if (level instanceof ServerLevel serverLevel) {
                    serverLevel.sendParticles(ParticleTypes.POOF, target.getX(), target.getY(0.5), target.getZ(),
                            20, 0.3, 0.5, 0.3, 0.1);
                }
            } else {
                // Each fresh use grants 6000 ticks, and time already remaining is stacked on top.
                int finalDuration = 6000;

                if (target.hasEffect(ModEffects.SHRINK)) {
                    MobEffectInstance currentEffect = target.getEffect(ModEffects.SHRINK);
                    if (currentEffect != null) {
                        finalDuration += currentEffect.getDuration();
                    }
                }

                target.addEffect(new MobEffectInstance(ModEffects.SHRINK, finalDuration, 3, true, true));

                if (level instanceof ServerLevel serverLevel) {
                    serverLevel.sendParticles(ParticleTypes.HAPPY_VILLAGER, target.getX(), target.getY(0.5), target.getZ(),
                            20, 0.3, 0.5, 0.3, 0.1);
                }

                if (user instanceof ServerPlayer serverPlayer) {
                    // The advancement fires only when shrinking, not when countering ENLARGE.
                    ModCriteriaTriggers.USED_SCEPTER.get().trigger(serverPlayer, stack);
                }
            }

            // Compares the stack by reference with the off-hand stack; anything else is charged to
            // the main hand.
            stack.hurtAndBreak(1, user, user.getOffhandItem() == stack ? EquipmentSlot.OFFHAND : EquipmentSlot.MAINHAND);
        }

        // The counter sound differs between self and others. A fresh shrink uses the shulker shot
        // at pitch 0.6.
        if (isCountering) {
            SoundEvent cancelSound = isSelf ? SoundEvents.EVOKER_CAST_SPELL : SoundEvents.EVOKER_PREPARE_SUMMON;
            level.playSound(null, target.getX(), target.getY(), target.getZ(),
                    cancelSound, SoundSource.PLAYERS, 1.0F, 1.0F);
        } else {
            level.playSound(null, target.getX(), target.getY(), target.getZ(),
                    SoundEvents.SHULKER_SHOOT, SoundSource.PLAYERS, 1.0F, 0.6F);
        }
    }

    /**
     * Always returns the stack, with success on the server and a fail result only on a miss.
     */
    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player user, InteractionHand hand) {
        ItemStack stack = user.getItemInHand(hand);

        if (user.isShiftKeyDown()) {
            // A pitch of 80 degrees or more means looking nearly straight down. Doing that with
            // SHRINK active clears it instead of stacking more.
            if (user.getXRot() >= 80.0F && user.hasEffect(ModEffects.SHRINK)) {
                if (!level.isClientSide()) {
                    user.removeEffect(ModEffects.SHRINK);

                    if (level instanceof ServerLevel serverLevel) {
                        serverLevel.sendParticles(ParticleTypes.POOF, user.getX(), user.getY(0.5), user.getZ(),
                                20, 0.3, 0.5, 0.3, 0.1);
                    }
                }

                level.playSound(null, user.getX(), user.getY(), user.getZ(),
                        SoundEvents.EVOKER_CAST_SPELL, SoundSource.PLAYERS, 1.0F, 1.0F);

                user.getCooldowns().addCooldown(this, 20);

                return InteractionResultHolder.sidedSuccess(stack, level.isClientSide());
            }

            // Sneaking without that look applies the shrink or counter to the user itself.
            processShrinkTarget(user, level, user, stack, true);
            user.getCooldowns().addCooldown(this, 40);
            return InteractionResultHolder.sidedSuccess(stack, level.isClientSide());
        }

        // Reach of the ray in blocks. The squared value, 400, is what the hit search takes.
        double maxDistance = 20.0;
        Vec3 startPos = user.getEyePosition();
        Vec3 lookDir = user.getViewVector(1.0F);
        Vec3 endPos = startPos.add(lookDir.scale(maxDistance));

        // The box covers the whole ray plus one block on each side, so entities just off the line
        // are still tested.
        AABB searchBox = user.getBoundingBox().expandTowards(lookDir.scale(maxDistance)).inflate(1.0D, 1.0D, 1.0D);
        // Only living entities that are not spectators can be hit.
        EntityHitResult hitResult = ProjectileUtil.getEntityHitResult(user, startPos, endPos, searchBox,
                entity -> entity instanceof LivingEntity && !entity.isSpectator(), maxDistance * maxDistance);

        if (hitResult != null && hitResult.getEntity() instanceof LivingEntity target) {
            // Distance from the eyes to the hit point. At 3 blocks or less, an already-shrunk
            // target is restored instead.
            double distance = startPos.distanceTo(hitResult.getLocation());

            if (distance <= 3.0 && target.hasEffect(ModEffects.SHRINK)) {
                if (!level.isClientSide()) {
                    target.removeEffect(ModEffects.SHRINK);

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

        // Without a hit, the particle trail runs the full 20 blocks.
        Vec3 traceEnd = hitResult != null ? hitResult.getLocation() : endPos;

        if (!level.isClientSide() && level instanceof ServerLevel serverLevel) {
            double distance = startPos.distanceTo(traceEnd);
            // Two particles per block, for example 7.5 blocks gives 15. The inclusive loop then
            // places 16 points from the eyes to the end.
            int particleCount = (int) (distance * 2.0);
            for (int i = 0; i <= particleCount; i++) {
                double delta = (double) i / particleCount;
                Vec3 particlePos = startPos.lerp(traceEnd, delta);
                // Drawn 0.2 below the eye line so the trail doesn't sit right in the view.
                serverLevel.sendParticles(ParticleTypes.HAPPY_VILLAGER, particlePos.x, particlePos.y - 0.2, particlePos.z,
                        1, 0.0, 0.0, 0.0, 0.0);
            }
        }

        if (hitResult != null && hitResult.getEntity() instanceof LivingEntity target) {
            // The trail is already drawn when the target is processed.
            processShrinkTarget(target, level, user, stack, false);
            user.getCooldowns().addCooldown(this, 40);
            return InteractionResultHolder.sidedSuccess(stack, level.isClientSide());
        }

        // A miss plays a higher-pitched fizzle and still starts the 40-tick cooldown.
        level.playSound(null, user.getX(), user.getY(), user.getZ(),
                SoundEvents.EVOKER_PREPARE_SUMMON, SoundSource.PLAYERS, 1.0F, 1.5F);
        user.getCooldowns().addCooldown(this, 40);
        return InteractionResultHolder.fail(stack);
    }
}
