/*
 * Drives the active-ability key on the client and checks what the server player gets. A press goes
 * through `pressV`, which clicks the mapping of `ClientKeyMappings.ACTIVE_ABILITY_KEY` and ticks
 * the client. Each press should add one `ActiveAbilityPayload` to
 * `PacketDistributor.SENT_TO_SERVER`. For a shrunk player the payload toggles infinite
 * invisibility, and for an enlarged player it stomps a nearby player. Before each test, `join`
 * puts `client` back as the client player, binds `p` as the server player and empties the sent
 * list, so every test counts payloads from zero.
 */
package com.solvetro;

import static org.junit.jupiter.api.Assertions.*;

import com.solvetro.client.ClientKeyMappings;
import com.solvetro.effect.ModEffects;
import com.solvetro.network.ActiveAbilityPayload;
import java.util.List;
import net.minecraft.ChatFormatting;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextColor;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.PacketDistributor;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ActiveAbilityTest extends GileTest {
    /**
     * Field initialisers run before `join` on each test instance, so `p` already exists when
     * `join` binds it as the server player.
     */
    final ServerPlayer p = player(0, 64, 0);
    final Player client = new Player(new ClientLevel());

    @BeforeEach
    void join() {
        Minecraft.getInstance().player = client;
        PacketDistributor.setServerPlayer(p);
        PacketDistributor.SENT_TO_SERVER.clear();
    }

    /**
     * One press needs both steps: the click is recorded on the mapping, and the client tick that
     * follows is where the tests expect it to be consumed and sent.
     */
    static void pressV() {
        KeyMapping.click(ClientKeyMappings.ACTIVE_ABILITY_KEY.getKey());
        Minecraft.getInstance().tick();
    }

    @Test
    void j07ActiveAbility() {
        p.addEffect(new MobEffectInstance(ModEffects.SHRINK, 6000, 3));
        // With no client player the press must be dropped, not held back. The later tick with
        // `client` restored still sends nothing and grants no invisibility.
        Minecraft.getInstance().player = null;
        pressV();
        Minecraft.getInstance().player = client;
        Minecraft.getInstance().tick();
        assertEquals(List.of(), PacketDistributor.SENT_TO_SERVER);
        assertFalse(p.hasEffect(MobEffects.INVISIBILITY));
        // The first real press while shrunk sends exactly one payload and gives invisibility with
        // infinite duration.
        pressV();
        assertEquals(List.of(new ActiveAbilityPayload()), PacketDistributor.SENT_TO_SERVER);
        assertTrue(p.getEffect(MobEffects.INVISIBILITY).isInfiniteDuration());
        // A second press while still shrunk toggles the invisibility off again.
        pressV();
        assertFalse(p.hasEffect(MobEffects.INVISIBILITY));

        // Under enlarge, the same key becomes a stomp against a player placed two blocks along +x
        // from `p`.
        p.removeEffect(ModEffects.SHRINK);
        p.addEffect(new MobEffectInstance(ModEffects.ENLARGE, 6000, 3));
        ServerPlayer target = player(2, 64, 0);
        pressV();
        // Health 16 from the default 20 means a 4-point hit. The target also gets Slowness
        // amplifier 1 for 100 ticks, and its positive x velocity shows it is pushed away from `p`
        // at x 0.
        assertEquals(16, target.getHealth());
        MobEffectInstance slow = target.getEffect(MobEffects.MOVEMENT_SLOWDOWN);
        assertEquals(List.of(1, 100), List.of(slow.getAmplifier(), slow.getDuration()));
        assertTrue(target.getDeltaMovement().x > 0);
        // The stomp also records 24 cloud particles and an iron golem hurt sound in the level.
        assertEquals(24, level.particles.stream().filter(x -> x.type() == ParticleTypes.CLOUD).count());
        assertTrue(level.sounds.stream().anyMatch(s -> s.sound() == SoundEvents.IRON_GOLEM_HURT));
    }

    @Test
    void stompCooldownShowsRedMessage() {
        p.addEffect(new MobEffectInstance(ModEffects.ENLARGE, 6000, 3));
        ServerPlayer target = player(2, 64, 0);
        // Two presses back to back: the second falls inside the cooldown. Health stays at 16 after
        // one hit, and only one sound is recorded.
        pressV();
        pressV();
        assertEquals(16, target.getHealth());
        assertEquals(1, level.sounds.size());
        // The refused press reports on the action bar with the stomp-cooldown key, styled red.
        Component message = p.actionBarMessages.get(0);
        assertEquals("message.gilemod.stomp_cooldown", message.getString());
        assertEquals(TextColor.fromLegacyFormat(ChatFormatting.RED), message.getStyle().getColor());
    }

    @Test
    void serverTickRemovesOnlyInfiniteInvisibilityOfUnshrunk() {
        // A player with ordinary 600-tick invisibility must keep it through server ticks, because
        // only infinite invisibility on unshrunk players is removed.
        ServerPlayer potion = player(9, 64, 0);
        potion.addEffect(new MobEffectInstance(MobEffects.INVISIBILITY, 600, 0));
        p.addEffect(new MobEffectInstance(ModEffects.SHRINK, 6000, 3));
        pressV();
        // While `p` is still shrunk, a server tick leaves the ability's invisibility in place.
        // Once shrink is removed, the next tick strips it.
        server.tickServer(() -> true);
        assertTrue(p.hasEffect(MobEffects.INVISIBILITY));
        p.removeEffect(ModEffects.SHRINK);
        server.tickServer(() -> true);
        assertFalse(p.hasEffect(MobEffects.INVISIBILITY));
        assertTrue(potion.hasEffect(MobEffects.INVISIBILITY));
    }
}
