/*
 * Tests the enlarger and shrinker scepters through two shared flows, each run with the item and
 * its effects. job checks applying the effect to the sneaking user and to a player ahead. branches
 * checks cancelling the opposite effect, removing the item's own effect, removal at close range
 * versus extending farther off, and a miss. The helpers call Item.use directly and read durations,
 * cooldowns, particles and sounds from the level and the player.
 */
package com.solvetro;

import static org.junit.jupiter.api.Assertions.*;

import com.solvetro.effect.ModEffects;
import com.solvetro.item.ModItems;
import net.minecraft.core.Holder;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.Test;

class ScepterTest extends GileTest {
    @Test
    void j11Enlarger() { job(ModItems.ENLARGER.get(), ModEffects.ENLARGE); }

    @Test
    void j12Shrinker() { job(ModItems.SHRINKER.get(), ModEffects.SHRINK); }

    @Test
    void enlargerCounterRemovalRangeAndMiss() { branches(ModItems.ENLARGER.get(), ModEffects.ENLARGE, ModEffects.SHRINK); }

    @Test
    void shrinkerCounterRemovalRangeAndMiss() { branches(ModItems.SHRINKER.get(), ModEffects.SHRINK, ModEffects.ENLARGE); }

    private void job(Item item, Holder<MobEffect> effect) {
        ServerPlayer p = holding(item);
        ItemStack stack = p.getMainHandItem();
        p.setShiftKeyDown(true);
        // Sneaking makes the user the target.
        assertEquals(InteractionResult.CONSUME, use(p));
        assertEffect(p, effect, 6000);
        assertEquals(1, stack.getDamageValue());
        assertEquals(40, cooldown(p, item));
        assertEquals(1, level.particles.stream().filter(pt -> pt.type() == ParticleTypes.HAPPY_VILLAGER && pt.count() == 20).count());
        assertTrue(played(SoundEvents.SHULKER_SHOOT, 0.6F));

        // With yaw and pitch at 0 the player faces +z, so a target 10 blocks along z is straight
        // ahead.
        LivingEntity target = player(0, 64, 10);
        p.setShiftKeyDown(false);
        assertEquals(InteractionResult.CONSUME, use(p));
        assertEffect(target, effect, 6000);
        assertEquals(2, stack.getDamageValue());
        // Twenty single-particle puffs, unlike the one 20-particle burst of the self use.
        assertEquals(20, level.particles.stream().filter(pt -> pt.type() == ParticleTypes.HAPPY_VILLAGER && pt.count() == 1).count());
    }

    private void branches(Item item, Holder<MobEffect> own, Holder<MobEffect> opposite) {
        ServerPlayer p = holding(item);
        p.setShiftKeyDown(true);
        p.addEffect(new MobEffectInstance(opposite, 8000, 3));
        use(p);
        // The 6000-tick dose cancels against the 8000-tick opposite effect, leaving 2000.
        assertEffect(p, opposite, 2000);
        assertFalse(p.hasEffect(own));
        assertTrue(played(SoundEvents.EVOKER_CAST_SPELL, 1.0F));
        use(p);
        // The next dose outweighs the remaining 2000 ticks, and neither effect is left.
        assertFalse(p.hasEffect(opposite) || p.hasEffect(own));

        p.addEffect(new MobEffectInstance(own, 500, 3));
        p.setXRot(80);
        use(p);
        // With its own effect already active, this self use removes it and sets half the usual
        // cooldown.
        assertFalse(p.hasEffect(own));
        assertEquals(20, cooldown(p, item));
        assertEquals(2, p.getMainHandItem().getDamageValue());

        p.setShiftKeyDown(false);
        p.setXRot(0);
        LivingEntity target = player(0, 64, 2);
        target.addEffect(new MobEffectInstance(own, 500, 3));
        use(p);
        // At 2 blocks, the target's own effect is removed.
        assertFalse(target.hasEffect(own));
        assertEquals(20, cooldown(p, item));
        target.setPos(0, 64, 4);
        target.addEffect(new MobEffectInstance(own, 500, 3));
        use(p);
        // At 4 blocks the effect is extended instead: 500 + 6000 = 6500 ticks.
        assertEffect(target, own, 6500);
        target.setPos(0, 64, 20.5);
        level.sounds.clear();
        // At 20.5 blocks the use misses: the target keeps 6500 ticks, yet the full 40-tick
        // cooldown applies.
        assertEquals(InteractionResult.FAIL, use(p));
        assertEffect(target, own, 6500);
        assertEquals(40, cooldown(p, item));
        assertTrue(played(SoundEvents.EVOKER_PREPARE_SUMMON, 1.5F));
    }

    private ServerPlayer holding(Item item) {
        ServerPlayer p = player(0, 64, 0);
        p.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(item));
        return p;
    }

    private InteractionResult use(ServerPlayer p) {
        return p.getMainHandItem().getItem().use(level, p, InteractionHand.MAIN_HAND).getResult();
    }

    /**
     * Fails if the effect is absent, and checks for amplifier 3 in every case.
     */
    private static void assertEffect(LivingEntity e, Holder<MobEffect> effect, int duration) {
        MobEffectInstance instance = e.getEffect(effect);
        assertEquals(duration, instance.getDuration());
        assertEquals(3, instance.getAmplifier());
    }

    private static int cooldown(ServerPlayer p, Item item) {
        // Inverts the cooldown percent. If the percent is the remaining share (d - 10) / d of a
        // d-tick cooldown, then 10 / (1 - percent) gives back d. For 40 ticks the percent is 0.75,
        // and 10 / 0.25 = 40.
        return Math.round(10 / (1 - p.getCooldowns().getCooldownPercent(item, 10)));
    }

    private boolean played(SoundEvent sound, float pitch) {
        return level.sounds.stream().anyMatch(s -> s.sound() == sound && s.pitch() == pitch);
    }
}
