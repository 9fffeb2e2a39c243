// Stand-in for Minecraft's MobEffect: plain, for running the mod off-game.
package net.minecraft.world.effect;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class MobEffect {
    /**
     * Category and color are ignored here, whereas Minecraft stores them.
     */
    protected MobEffect(MobEffectCategory category, int color) {}

    public boolean applyEffectTick(LivingEntity livingEntity, int amplifier) { return true; }

    public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) { return false; }

    /**
     * This body is empty, whereas Minecraft applies the effect's attribute modifiers.
     */
    public void addAttributeModifiers(AttributeMap attributeMap, int amplifier) {}

    public void removeAttributeModifiers(AttributeMap attributeMap) {}
}
