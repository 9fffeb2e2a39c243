/*
 * Drives the mod's weapon items through players made by the base class's player helper. Each test
 * sets level.gameTime before ticking, then reads the particles, sounds, effects, health and blocks
 * the level recorded. Three of the four weapon tests then strike a second player through hit() and
 * check the name colour of the held stack. The helper clears the particle log before the blow, so
 * later particle counts come from the hit alone. The last test reads attribute modifiers, foil,
 * damageability, stack size and tooltip lines straight from fresh stacks.
 */
package com.solvetro;

import static org.junit.jupiter.api.Assertions.*;

import com.solvetro.entity.VentiArrowEntity;
import com.solvetro.item.ModItems;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextColor;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.Test;

class WeaponTest extends GileTest {
    @Test
    void j14SplendorOfTranquilWaters() {
        ServerPlayer p = holding(ModItems.SPLENDOR_OF_TRANQUIL_WATERS.get());
        p.setPos(0, 70, 0);
        p.setDeltaMovement(0, -0.5, 0);
        level.gameTime = 1;
        p.tick();
        // The player lands ten blocks lower with fallDistance 10, which triggers the landing burst
        // checked below. Amplifier 1 is level II, since amplifiers count from 0.
        p.setPos(0, 60, 0);
        p.setOnGround(true);
        p.fallDistance = 10;
        p.tick();
        assertEquals(0, p.fallDistance);
        assertEquals(150, count(ParticleTypes.SPLASH));
        assertEquals(40, count(ParticleTypes.BUBBLE_POP));
        assertEquals(80, count(ParticleTypes.DUST));
        assertTrue(played(SoundEvents.PLAYER_SPLASH_HIGH_SPEED, 1.4F));
        assertEquals(1, p.getEffect(MobEffects.REGENERATION).getAmplifier());
        assertTrue(p.hasEffect(MobEffects.DOLPHINS_GRACE));

        // The log is cleared so the ambient counts from the gameTime 2 tick are not mixed with the
        // landing burst.
        level.particles.clear();
        level.gameTime = 2;
        p.tick();
        assertEquals(List.of(3L, 3L, 3L, 1L), List.of(count(ParticleTypes.SPLASH), count(ParticleTypes.BUBBLE), count(ParticleTypes.DRIPPING_WATER), count(ParticleTypes.DUST)));
        // hit clears the log first, so the 40 DUST and 40 DRIPPING_WATER below come from the
        // strike only.
        hit(p);
        assertEquals(40, count(ParticleTypes.DUST));
        assertEquals(40, count(ParticleTypes.DRIPPING_WATER));
        assertTrue(played(SoundEvents.GENERIC_SPLASH, 1.0F));
        assertColor(ChatFormatting.GOLD, p.getMainHandItem());

        // Health goes from 10 to 12 over 50 ticks. This matches vanilla Regeneration II, which
        // heals 1 point every 50 >> 1 = 25 ticks, giving 2 heals in 50 ticks.
        p.setHealth(10);
        for (int i = 0; i < 50; i++) p.tick();
        assertEquals(12, p.getHealth());
    }

    @Test
    void j15TsaritsasScepter() {
        ServerPlayer p = player(0.5, 64, 0.5);
        // The scepter is in the off hand while slot 1 is selected. The speed effect still applies,
        // but no snowflakes appear, so the snow trail needs the scepter in the main hand.
        p.getInventory().selected = 1;
        p.setItemInHand(InteractionHand.OFF_HAND, new ItemStack(ModItems.TSARITSAS_SCEPTER.get()));
        level.gameTime = 2;
        p.tick();
        assertEquals(1, p.getEffect(MobEffects.MOVEMENT_SPEED).getAmplifier());
        assertEquals(0, count(ParticleTypes.SNOWFLAKE));

        p.getInventory().selected = 0;
        // The scepter moves to the main hand: slot 0 is selected, the stack is copied over and the
        // off hand is emptied.
        p.setItemInHand(InteractionHand.MAIN_HAND, p.getOffhandItem());
        p.setItemInHand(InteractionHand.OFF_HAND, ItemStack.EMPTY);
        // The player stands at (0.5, 64, 0.5). Water close beside or below must freeze. Water at x
        // 3, above at y 65, or in the player's own block (0, 64, 0) must stay water.
        List<BlockPos> frozen = List.of(new BlockPos(2, 64, 0), new BlockPos(1, 63, 1), new BlockPos(0, 62, 0));
        List<BlockPos> unfrozen = List.of(new BlockPos(3, 64, 0), new BlockPos(2, 65, 1), new BlockPos(0, 64, 0), new BlockPos(0, 65, 0));
        frozen.forEach(pos -> level.setBlockAndUpdate(pos, Blocks.WATER.defaultBlockState()));
        unfrozen.forEach(pos -> level.setBlockAndUpdate(pos, Blocks.WATER.defaultBlockState()));
        // The gameTime 1 tick freezes nothing, as (2, 64, 0) is still water afterwards; freezing
        // first happens on the gameTime 2 tick.
        level.gameTime = 1;
        p.tick();
        assertTrue(level.getBlockState(frozen.get(0)).is(Blocks.WATER));
        level.gameTime = 2;
        p.tick();
        frozen.forEach(pos -> assertTrue(level.getBlockState(pos).is(Blocks.ICE), pos.toString()));
        unfrozen.forEach(pos -> assertTrue(level.getBlockState(pos).is(Blocks.WATER), pos.toString()));
        assertEquals(3, count(ParticleTypes.SNOWFLAKE));
        // The sound log is not cleared between ticks. The glass-place sound at pitch 1.5 is absent
        // after gameTime 2 but present after gameTime 20, so it comes on a later tick than the
        // freezing.
        assertFalse(played(SoundEvents.GLASS_PLACE, 1.5F));
        level.gameTime = 20;
        p.tick();
        assertTrue(played(SoundEvents.GLASS_PLACE, 1.5F));

        hit(p);
        assertEquals(40, count(ParticleTypes.DUST));
        assertTrue(played(SoundEvents.GLASS_BREAK, 1.0F));
        assertColor(ChatFormatting.GOLD, p.getMainHandItem());
    }

    @Test
    void j16VortexVanquisher() {
        ServerPlayer p = holding(ModItems.VORTEX_VANQUISHER.get());
        // Ticking at gameTime 1 must add no particle at all, so the ambient ash and dust belong to
        // the gameTime 2 tick.
        level.gameTime = 1;
        p.tick();
        assertEquals(0, level.particles.size());
        level.gameTime = 2;
        p.tick();
        assertEquals(List.of(3L, 1L), List.of(count(ParticleTypes.ASH), count(ParticleTypes.DUST)));

        ServerPlayer target = hit(p);
        // Amplifier 9 is level X of Slowness and Weakness, and 60 ticks is 3 seconds at 20 ticks
        // per second.
        for (var effect : List.of(MobEffects.MOVEMENT_SLOWDOWN, MobEffects.WEAKNESS)) {
            assertEquals(9, target.getEffect(effect).getAmplifier());
            assertEquals(60, target.getEffect(effect).getDuration());
        }
        assertEquals(40, count(ParticleTypes.DUST));
        assertTrue(played(SoundEvents.SHULKER_HURT, 1.0F));
        assertColor(ChatFormatting.GOLD, p.getMainHandItem());
    }

    @Test
    void j17DaybreakChronicles() {
        ServerPlayer p = holding(ModItems.DAYBREAK_CHRONICLES.get());
        ItemStack bow = p.getMainHandItem();
        // CONSUME starts the draw. The 20 ticks that follow, 19 at gameTime 1 and one at gameTime
        // 2, keep it drawn, and only the last of them spawns the 4 DUST.
        assertEquals(InteractionResult.CONSUME, bow.getItem().use(level, p, InteractionHand.MAIN_HAND).getResult());
        level.gameTime = 1;
        for (int i = 0; i < 19; i++) p.tick();
        assertEquals(0, level.particles.size());
        level.gameTime = 2;
        p.tick();
        assertEquals(4, count(ParticleTypes.DUST));
        // The arrow goes into slot 5 only after the draw. The slot still holds 1 after the shot,
        // so firing this bow does not use up the arrow.
        p.getInventory().items.set(5, new ItemStack(Items.ARROW));
        p.releaseUsingItem();

        // The shot is taken to be the last entity added to level.entities.
        VentiArrowEntity arrow = (VentiArrowEntity) level.entities.get(level.entities.size() - 1);
        assertEquals(p.getEyeY() - 0.1, arrow.getY(), 1e-9);
        // An expected speed of 3.0 matches a vanilla bow's full-draw velocity (power 1 times 3.0),
        // and 20 ticks is that full draw.
        assertEquals(3.0, arrow.getDeltaMovement().length(), 0.1);
        assertEquals(1, p.getInventory().items.get(5).getCount());
        assertTrue(played(SoundEvents.ARROW_SHOOT, 1.0F));
        assertColor(ChatFormatting.AQUA, bow);
    }

    @Test
    void j20WeaponsAndPlainItems() {
        // Each entry gives {attack damage, attack speed} modifier amounts. These are offsets on
        // the player's base values: -2.4 on vanilla's base speed of 4.0 leaves 1.6 attacks per
        // second, and 6 on base damage 1 gives 7.
        Map<Item, double[]> swords = Map.of(ModItems.FATE_SWORD.get(), new double[] {6, -2.4},
                ModItems.VORTEX_VANQUISHER.get(), new double[] {7, -2.6}, ModItems.ENGULFING_LIGHTNING.get(), new double[] {7, -2.9},
                ModItems.THOUSAND_BLAZING_SUNS.get(), new double[] {7, -2.6}, ModItems.SPLENDOR_OF_TRANQUIL_WATERS.get(), new double[] {7, -2.6},
                ModItems.TSARITSAS_SCEPTER.get(), new double[] {7, -2.6}, ModItems.NOCTURNES_CURTAIN_CALL.get(), new double[] {7, -2.2},
                ModItems.THOUSAND_FLOATING_DREAMS.get(), new double[] {7, -2.2});
        swords.forEach((item, expected) -> {
            ItemStack stack = new ItemStack(item);
            List<ItemAttributeModifiers.Entry> mods = stack.get(DataComponents.ATTRIBUTE_MODIFIERS).modifiers();
            // Order matters: modifier 0 must be attack damage and modifier 1 attack speed.
            assertEquals(Attributes.ATTACK_DAMAGE, mods.get(0).attribute());
            assertEquals(expected[0], mods.get(0).modifier().amount(), 1e-6, item.toString());
            assertEquals(Attributes.ATTACK_SPEED, mods.get(1).attribute());
            assertEquals(expected[1], mods.get(1).modifier().amount(), 1e-6, item.toString());
            // The fate sword is the odd one out: it has no glint but has durability, while every
            // other listed weapon glints and cannot be damaged.
            boolean fate = item == ModItems.FATE_SWORD.get();
            assertEquals(!fate, stack.hasFoil());
            assertEquals(fate, stack.isDamageableItem());
        });
        assertEquals(1, new ItemStack(ModItems.HEART_OF_HEALING.get()).getMaxStackSize());
        assertEquals(1, new ItemStack(ModItems.JELLY_ON_A_STICK.get()).getMaxStackSize());

        List<Component> tooltip = new ArrayList<>();
        ItemStack template = new ItemStack(ModItems.FATE_UPGRADE_SMITHING_TEMPLATE.get());
        template.getItem().appendHoverText(template, Item.TooltipContext.EMPTY, tooltip, TooltipFlag.NORMAL);
        assertEquals(List.of("trim_pattern.gilemod.fate_upgrade", "smithing_template.gilemod.fate_upgrade.applies_to",
                "smithing_template.gilemod.fate_upgrade.ingredients"), List.of(tooltip.get(0).getString(), tooltip.get(3).getString(), tooltip.get(5).getString()));
    }

    private ServerPlayer holding(Item item) {
        // The player stands at (0, 64, 0) with the item in the main hand, where the held-item
        // effects tested above apply.
        ServerPlayer p = player(0, 64, 0);
        p.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(item));
        return p;
    }

    private ServerPlayer hit(ServerPlayer p) {
        // The target stands one block to the south. The particle log is cleared before the blow,
        // and hurtEnemy then postHurtEnemy runs both hit hooks in the order vanilla's attack uses.
        ServerPlayer target = player(0, 64, 1);
        level.particles.clear();
        p.getMainHandItem().hurtEnemy(target, p);
        p.getMainHandItem().postHurtEnemy(target, p);
        return target;
    }

    private long count(ParticleType<?> type) {
        // Each recorded entry's count is summed, so one entry of 40 counts as 40. Matching is by
        // ParticleType identity, so dust of any colour counts together.
        return level.particles.stream().filter(pt -> pt.type().getType() == type).mapToLong(pt -> pt.count()).sum();
    }

    private boolean played(SoundEvent sound, float pitch) {
        // The pitch must match exactly with ==, so 1.4F only matches the same float literal, not a
        // computed value near it.
        return level.sounds.stream().anyMatch(s -> s.sound() == sound && s.pitch() == pitch);
    }

    private static void assertColor(ChatFormatting color, ItemStack stack) {
        // Compares the hover name's style colour with the TextColor of a legacy formatting code.
        assertEquals(TextColor.fromLegacyFormat(color), stack.getHoverName().getStyle().getColor());
    }
}
