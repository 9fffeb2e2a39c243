/*
 * Checks how the shrink and enlarge effects change a player's attributes. `STATS` lists the nine
 * attributes shifted besides `SCALE`. `assertShift` expects `SCALE` at 1 plus its shift and each
 * listed attribute at its base plus one flat amount. The amounts grow with the amplifier and are
 * capped at high amplifiers. They are added on top of existing values, taken off when the effect
 * ends or is removed, and put back on a tick while the effect lasts.
 */
package com.solvetro;

import static net.minecraft.world.entity.ai.attributes.Attributes.*;
import static org.junit.jupiter.api.Assertions.*;

import com.solvetro.effect.ModEffects;
import java.util.List;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import org.junit.jupiter.api.Test;

class EffectTest extends GileTest {
    static final List<Holder<Attribute>> STATS = List.of(MAX_HEALTH, MOVEMENT_SPEED, JUMP_STRENGTH, ATTACK_DAMAGE,
            ENTITY_INTERACTION_RANGE, BLOCK_INTERACTION_RANGE, GRAVITY, STEP_HEIGHT, SAFE_FALL_DISTANCE);

    /**
     * Assumes a base scale of 1; `stats` is the flat shift expected on every attribute in `STATS`.
     */
    static void assertShift(ServerPlayer p, double scale, double stats) {
        assertEquals(1 + scale, p.getAttributeValue(SCALE), 1e-6);
        for (Holder<Attribute> a : STATS) assertEquals(p.getAttribute(a).getBaseValue() + stats, p.getAttributeValue(a), 1e-6, a.toString());
    }

    @Test
    void j05ShrinkEffect() {
        ServerPlayer p = player(0, 64, 0);
        p.addEffect(new MobEffectInstance(ModEffects.SHRINK, 1, 0));
        // Amplifier 0 takes scale from 1 to 0.8.
        assertEquals(0.8, p.getAttributeValue(SCALE), 1e-6);
        // Speed and gravity lose a share of their base, so a shrunk player still walks and falls.
        for (Holder<Attribute> a : STATS) {
            double base = p.getAttribute(a).getBaseValue();
            // Every other listed stat drops by a flat 0.1; gravity, for example, goes from base
            // 0.08 to 0.072.
            assertEquals(a == MOVEMENT_SPEED || a == GRAVITY ? base * 0.9 : base - 0.1, p.getAttributeValue(a), 1e-6, a.toString());
        }
        // Duration 1 runs out on the next tick, and every shift must be gone afterwards.
        p.tick();
        assertFalse(p.hasEffect(ModEffects.SHRINK));
        assertShift(p, 0, 0);
    }

    @Test
    void j06EnlargeEffect() {
        ServerPlayer p = player(0, 64, 0);
        p.addEffect(new MobEffectInstance(ModEffects.ENLARGE, 100, 2));
        // Amplifier 2 is level 3: scale +0.6 and every stat +0.3, which is 0.2 and 0.1 per level.
        assertShift(p, 0.6, 0.3);
        p.removeEffect(ModEffects.ENLARGE);
        assertShift(p, 0, 0);
    }

    @Test
    void capsExactRemovalAndRestore() {
        ServerPlayer p = player(0, 64, 0);
        // A base scale of -10 and an extra +5 health modifier check that the effects add to
        // existing values rather than replacing them.
        p.getAttribute(SCALE).setBaseValue(-10);
        p.getAttribute(MAX_HEALTH).addOrUpdateTransientModifier(new AttributeModifier(ResourceLocation.fromNamespaceAndPath("test", "bonus"), 5, AttributeModifier.Operation.ADD_VALUE));
        p.addEffect(new MobEffectInstance(ModEffects.SHRINK, 100, 100));
        p.addEffect(new MobEffectInstance(ModEffects.ENLARGE, 100, 100));
        // At amplifier 100 both effects hit their caps: shrink takes off at most 0.95, and enlarge
        // adds at most 16 to scale and 8 to health, all stacked on the existing values.
        assertEquals(-10 - 0.95 + 16, p.getAttributeValue(SCALE), 1e-6);
        assertEquals(20 + 5 - 0.95 + 8, p.getAttributeValue(MAX_HEALTH), 1e-6);
        // Removing shrink takes off only its own modifiers, leaving enlarge and the extra bonus in
        // place.
        p.removeEffect(ModEffects.SHRINK);
        assertEquals(20 + 5 + 8, p.getAttributeValue(MAX_HEALTH), 1e-6);
        // With the enlarge scale modifier removed by hand, the next tick must put it back, because
        // the effect is still active.
        assertTrue(p.getAttribute(SCALE).removeModifier(ResourceLocation.fromNamespaceAndPath("gilemod", "enlarge.scale")));
        p.tick();
        assertEquals(-10 + 16, p.getAttributeValue(SCALE), 1e-6);
    }
}
