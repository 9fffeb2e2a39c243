// Stand-in for Minecraft's MobEffectInstance: plain, for running the mod off-game.
package net.minecraft.world.effect;

import net.minecraft.core.Holder;
import net.minecraft.world.entity.LivingEntity;

public class MobEffectInstance {
    public static final int INFINITE_DURATION = -1;
    private final Holder<MobEffect> effect;
    private int duration, amplifier;

    public MobEffectInstance(Holder<MobEffect> effect, int duration, int amplifier) {
        this.effect = effect;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    /**
     * The ambient and visible flags are dropped here, whereas Minecraft stores them.
     */
    public MobEffectInstance(Holder<MobEffect> effect, int duration, int amplifier, boolean ambient, boolean visible) { this(effect, duration, amplifier); }

    public MobEffectInstance(Holder<MobEffect> effect, int duration, int amplifier, boolean ambient, boolean visible, boolean showIcon) { this(effect, duration, amplifier); }

    public Holder<MobEffect> getEffect() { return effect; }

    public int getDuration() { return duration; }

    public int getAmplifier() { return amplifier; }

    public boolean isInfiniteDuration() { return duration == INFINITE_DURATION; }

    /**
     * When a stronger instance replaces a weaker but longer one, this stub discards the old one,
     * whereas Minecraft keeps it as a hidden effect.
     */
    public boolean update(MobEffectInstance other) {
        boolean longer = !this.isInfiniteDuration() && (duration < other.duration || other.isInfiniteDuration());
        if (other.amplifier < amplifier || other.amplifier == amplifier && !longer) return false;
        amplifier = other.amplifier;
        duration = other.duration;
        return true;
    }

    public boolean tick(LivingEntity entity) {
        if (!this.isInfiniteDuration() && duration <= 0) return false;
        MobEffect mobEffect = effect.value();
        if (!entity.level().isClientSide() && mobEffect.shouldApplyEffectTickThisTick(this.isInfiniteDuration() ? entity.tickCount : duration, amplifier)
                && !mobEffect.applyEffectTick(entity, amplifier)) entity.removeEffect(effect);
        if (!this.isInfiniteDuration()) duration--;
        return this.isInfiniteDuration() || duration > 0;
    }
}
