// Stand-in for Minecraft's RegenerationMobEffect: plain, for running the mod off-game.
package net.minecraft.world.effect;

import net.minecraft.world.entity.LivingEntity;

class RegenerationMobEffect extends MobEffect {
    protected RegenerationMobEffect(MobEffectCategory category, int color) { super(category, color); }

    @Override
    public boolean applyEffectTick(LivingEntity livingEntity, int amplifier) {
        // This stub does no max-health check, whereas Minecraft heals only below max health.
        livingEntity.setHealth(livingEntity.getHealth() + 1.0F);
        return true;
    }

    @Override
    public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
        int interval = 50 >> amplifier;
        return interval <= 0 || duration % interval == 0;
    }
}
