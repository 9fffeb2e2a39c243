/*
 * Tests the grappling hook. A use aimed straight up at a stone block 16 above the player latches
 * on and costs durability and a cooldown. Each later tick of pulling is detected by the hook
 * clearing fall distance. One test checks the first pull and how long pulling lasts. The other
 * checks what ends a pull (a time limit, landing, switching slots) and what a miss does.
 */
package com.solvetro;

import static org.junit.jupiter.api.Assertions.*;

import com.solvetro.item.ModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.Test;

class GrapplingHookTest extends GileTest {
    private final Item hook = ModItems.GRAPPLING_HOOK.get();

    @Test
    void j13GrapplingHook() {
        ServerPlayer p = hooked();
        ItemStack stack = p.getMainHandItem();
        assertEquals(1, stack.getDamageValue());
        // A partial tick of 30 giving 0.5 fits a 60-tick cooldown if the percent is the remaining
        // share: (60 - 30) / 60 = 0.5.
        assertEquals(0.5F, p.getCooldowns().getCooldownPercent(hook, 30));
        assertTrue(level.sounds.stream().anyMatch(s -> s.sound() == SoundEvents.TRIDENT_THROW.value()));

        assertTrue(pulled(p));
        assertTrue(p.hurtMarked);
        assertEquals(64.95, p.getY(), 1e-6);
        assertEquals(0, p.getX(), 1e-6);
        assertEquals(29, level.particles.stream().filter(pt -> pt.type() == ParticleTypes.END_ROD).count());
        // Counts only the pulls after the first, so a full pull lasts 15 ticks.
        assertEquals(14, pulls(p));
    }

    @Test
    void endConditionsAndMiss() {
        ServerPlayer stuck = hooked();
        int ticks = 0;
        // Resetting the position every tick keeps the player from arriving, so only the time limit
        // can end this pull, after 120 ticks.
        while (ticks < 200 && pulled(stuck)) { stuck.setPos(0, 64, 0); ticks++; }
        assertEquals(120, ticks);

        ServerPlayer spare = hooked();
        spare.getInventory().items.set(5, new ItemStack(hook));
        // A second hook elsewhere in the inventory does not shorten the pull; it still lasts 15
        // ticks.
        assertEquals(15, pulls(spare));

        ServerPlayer landed = hooked();
        landed.setOnGround(true);
        // Standing on the ground still allows 5 pulls before the pull ends.
        assertEquals(5, pulls(landed));

        ServerPlayer letGo = hooked();
        // Switching away ends the pull, and switching back does not restart it.
        letGo.getInventory().selected = 1;
        assertFalse(pulled(letGo));
        letGo.getInventory().selected = 0;
        assertFalse(pulled(letGo));

        // At x 200 there is no block above the player, so the hook misses.
        ServerPlayer missed = holding(200);
        assertEquals(InteractionResult.FAIL, use(missed));
        assertTrue(level.sounds.stream().anyMatch(s -> s.sound() == SoundEvents.TRIDENT_RETURN && s.pitch() == 0.8F));
        assertFalse(missed.getCooldowns().isOnCooldown(hook));
        assertEquals(0, missed.getMainHandItem().getDamageValue());
        assertFalse(pulled(missed));
    }

    private ServerPlayer hooked() {
        level.setBlockAndUpdate(new BlockPos(0, 80, 0), Blocks.STONE.defaultBlockState());
        ServerPlayer p = holding(0);
        assertEquals(InteractionResult.SUCCESS, use(p));
        return p;
    }

    private ServerPlayer holding(double x) {
        ServerPlayer p = player(x, 64, 0);
        p.setXRot(-90);
        p.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(hook));
        return p;
    }

    private InteractionResult use(ServerPlayer p) {
        return hook.use(level, p, InteractionHand.MAIN_HAND).getResult();
    }

    private static boolean pulled(ServerPlayer p) {
        // Preset to a nonzero value, so a tick in which the hook pulls shows up as fall distance
        // reset to 0.
        p.fallDistance = 3;
        p.tick();
        return p.fallDistance == 0;
    }

    private static int pulls(ServerPlayer p) {
        // Capped at 200 ticks so that a pull which never ends still stops the loop.
        int ticks = 0;
        while (ticks < 200 && pulled(p)) ticks++;
        return ticks;
    }
}
