/*
 * Status effect that grows an entity by adding flat bonuses to ten attributes, scale among them,
 * with the bonus rising with the amplifier. The game calls addAttributeModifiers when the effect
 * starts and removeAttributeModifiers when it ends, while applyEffectTick runs every tick and
 * re-adds the whole set whenever the scale bonus is absent. Each attribute gets its own id under
 * the enlarge prefix, so these entries never collide with the shrink effect's; both can be active
 * at once, and their amounts sum.
 */
package com.solvetro.effect;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class EnlargeStatusEffect extends MobEffect {

    /**
     * There is one id per attribute, and the add and remove methods must use the same id for each
     * attribute, or a modifier would outlive the effect.
     */
    private static final ResourceLocation SCALE_ID = ResourceLocation.fromNamespaceAndPath("gilemod", "enlarge.scale");
    private static final ResourceLocation HEALTH_ID = ResourceLocation.fromNamespaceAndPath("gilemod", "enlarge.health");
    private static final ResourceLocation SPEED_ID = ResourceLocation.fromNamespaceAndPath("gilemod", "enlarge.speed");
    private static final ResourceLocation JUMP_ID = ResourceLocation.fromNamespaceAndPath("gilemod", "enlarge.jump");
    private static final ResourceLocation STRENGTH_ID = ResourceLocation.fromNamespaceAndPath("gilemod", "enlarge.strength");
    private static final ResourceLocation REACH_ENTITY_ID = ResourceLocation.fromNamespaceAndPath("gilemod", "enlarge.reach_entity");
    private static final ResourceLocation REACH_BLOCK_ID = ResourceLocation.fromNamespaceAndPath("gilemod", "enlarge.reach_block");
    private static final ResourceLocation GRAVITY_ID = ResourceLocation.fromNamespaceAndPath("gilemod", "enlarge.gravity");
    private static final ResourceLocation STEP_HEIGHT_ID = ResourceLocation.fromNamespaceAndPath("gilemod", "enlarge.step_height");
    private static final ResourceLocation FALL_DIST_ID = ResourceLocation.fromNamespaceAndPath("gilemod", "enlarge.fall_distance");

    public EnlargeStatusEffect() {
        // Neutral category with a packed RGB colour.
        super(MobEffectCategory.NEUTRAL, 0x98BC35);
    }

    @Override
    public void addAttributeModifiers(AttributeMap attributes, int amplifier) {
        // Keeps the parent's handling of modifiers registered on the effect itself.
        super.addAttributeModifiers(attributes, amplifier);

        // Amplifier 0 gives +0.2 scale and +0.1 to each stat, and amplifier 4 gives +1.0 and +0.5;
        // both caps are reached only at amplifier 79 (0.2 × 80 = 16, 0.1 × 80 = 8).
        double scaleGrowth = Math.min(0.2 * (amplifier + 1), 16.0);
        double statsGrowth = Math.min(0.1 * (amplifier + 1), 8.0);

        applyModifier(attributes, Attributes.SCALE, SCALE_ID, scaleGrowth);
        // All ten bonuses are flat additions, so their weight depends on the base: +0.1 doubles a
        // player's 0.1 movement speed but barely changes 20 max health.
        applyModifier(attributes, Attributes.MAX_HEALTH, HEALTH_ID, statsGrowth);
        applyModifier(attributes, Attributes.MOVEMENT_SPEED, SPEED_ID, statsGrowth);
        applyModifier(attributes, Attributes.JUMP_STRENGTH, JUMP_ID, statsGrowth);
        applyModifier(attributes, Attributes.ATTACK_DAMAGE, STRENGTH_ID, statsGrowth);
        applyModifier(attributes, Attributes.ENTITY_INTERACTION_RANGE, REACH_ENTITY_ID, statsGrowth);
        applyModifier(attributes, Attributes.BLOCK_INTERACTION_RANGE, REACH_BLOCK_ID, statsGrowth);
        // A base gravity of 0.08 becomes 0.18 at amplifier 0, so an enlarged entity falls faster.
        applyModifier(attributes, Attributes.GRAVITY, GRAVITY_ID, statsGrowth);
        applyModifier(attributes, Attributes.STEP_HEIGHT, STEP_HEIGHT_ID, statsGrowth);
        applyModifier(attributes, Attributes.SAFE_FALL_DISTANCE, FALL_DIST_ID, statsGrowth);
    }

    @Override
    public void removeAttributeModifiers(AttributeMap attributes) {
        super.removeAttributeModifiers(attributes);

        removeModifier(attributes, Attributes.SCALE, SCALE_ID);
        removeModifier(attributes, Attributes.MAX_HEALTH, HEALTH_ID);
        removeModifier(attributes, Attributes.MOVEMENT_SPEED, SPEED_ID);
        removeModifier(attributes, Attributes.JUMP_STRENGTH, JUMP_ID);
        removeModifier(attributes, Attributes.ATTACK_DAMAGE, STRENGTH_ID);
        removeModifier(attributes, Attributes.ENTITY_INTERACTION_RANGE, REACH_ENTITY_ID);
        removeModifier(attributes, Attributes.BLOCK_INTERACTION_RANGE, REACH_BLOCK_ID);
        removeModifier(attributes, Attributes.GRAVITY, GRAVITY_ID);
        removeModifier(attributes, Attributes.STEP_HEIGHT, STEP_HEIGHT_ID);
        removeModifier(attributes, Attributes.SAFE_FALL_DISTANCE, FALL_DIST_ID);
    }

    @Override
    public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
        // Returning true runs applyEffectTick on every tick of the effect.
        return true;
    }

    @Override
    public boolean applyEffectTick(LivingEntity entity, int amplifier) {
        var scaleInstance = entity.getAttribute(Attributes.SCALE);

        // Transient modifiers are not saved with the entity, so after a reload the scale id is
        // gone and the full set is re-added; only the scale id is checked, so the other nine are
        // expected to come and go with it.
        if (scaleInstance != null && !scaleInstance.hasModifier(SCALE_ID)) {
            this.addAttributeModifiers(entity.getAttributes(), amplifier);
        }
        // Returning true keeps the effect active.
        return true;
    }

    private void applyModifier(AttributeMap attributes, Holder<Attribute> attribute, ResourceLocation id, double value) {
        var instance = attributes.getInstance(attribute);
        if (instance != null) {
            // Removing the id first makes a re-apply at a new amplifier replace the old amount
            // instead of stacking; entities without the attribute are skipped.
            instance.removeModifier(id);
            instance.addOrUpdateTransientModifier(new AttributeModifier(id, value, AttributeModifier.Operation.ADD_VALUE));
        }
    }

    private void removeModifier(AttributeMap attributes, Holder<Attribute> attribute, ResourceLocation id) {
        var instance = attributes.getInstance(attribute);
        if (instance != null) {
            instance.removeModifier(id);
        }
    }
}
