/*
 * Registers the active-ability payload and a server tick listener, then applies the ability on the
 * server for the sending player. Shrunk players toggle an infinite invisibility, while enlarged
 * players stomp nearby living entities. Stomps are gated by a per-player cooldown kept in a shared
 * concurrent map keyed by UUID. The tick handler strips the infinite invisibility from any player
 * who is no longer shrunk, so both halves rely on the infinite duration as the marker. register
 * must be given the mod event bus so the payload is known before packets arrive.
 */
package com.solvetro.network;

import com.solvetro.effect.ModEffects;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.ChatFormatting;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.AABB;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.ServerTickEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public class ModNetworking {
    /**
     * Holds the wall-clock time in milliseconds at which each player's next stomp is allowed.
     * Entries are never removed, and a player without an entry can stomp at once.
     */
    private static final Map<UUID, Long> STOMP_COOLDOWNS = new ConcurrentHashMap<>();

    public static void register(IEventBus modEventBus) {
        modEventBus.addListener(ModNetworking::onRegisterPayloads);
        NeoForge.EVENT_BUS.addListener(ModNetworking::onServerTick);
    }

    private static void onRegisterPayloads(RegisterPayloadHandlersEvent event) {
        // The "1" string is the version registered for the payloads handled by this registrar.
        final PayloadRegistrar registrar = event.registrar("1");

        registrar.playToServer(
                ActiveAbilityPayload.TYPE,
                ActiveAbilityPayload.STREAM_CODEC,
                (payload, context) -> {
                    // Only a server player can perform the ability; other senders are ignored.
                    if (context.player() instanceof ServerPlayer player) {
                        handleActiveAbility(player);
                    }
                }
        );
    }

    private static void handleActiveAbility(ServerPlayer player) {
        ServerLevel level = player.serverLevel();
        
        // Shrunk players toggle an infinite invisibility effect
        if (player.hasEffect(ModEffects.SHRINK)) {
            // Each packet flips the state, and a press while already invisible removes any
            // invisibility, not only the one added here.
            if (player.hasEffect(MobEffects.INVISIBILITY)) {
                player.removeEffect(MobEffects.INVISIBILITY);
            } else {
                // Infinite invisibility, with no ambient or visible particles
                // but the icon shown. The tick handler relies on the infinite duration to tell
                // this apart from other invisibility.
                player.addEffect(new MobEffectInstance(MobEffects.INVISIBILITY, MobEffectInstance.INFINITE_DURATION, 0, false, false, true));
            }
        }

        // Enlarged players perform a stomp with a cooldown in milliseconds
        if (player.hasEffect(ModEffects.ENLARGE)) {
            // The two checks are independent, so a player with both effects toggles invisibility
            // and stomps on one press. Example: a stomp at 10000 ms stores 13000, so presses
            // before 13000 only show the cooldown message.
            long currentTime = System.currentTimeMillis();
            long cooldownEnd = STOMP_COOLDOWNS.getOrDefault(player.getUUID(), 0L);

            if (currentTime >= cooldownEnd) {
                STOMP_COOLDOWNS.put(player.getUUID(), currentTime + 3000L);
                
                level.playSound(null, player.blockPosition(), SoundEvents.IRON_GOLEM_HURT, SoundSource.PLAYERS, 1.0f, 0.5f);
                
                // Sends 24 cloud bursts, one every 15 degrees, on a ring of radius 4 around the
                // player.
                for (int i = 0; i < 360; i += 15) {
                    double x = player.getX() + Math.cos(Math.toRadians(i)) * 4.0;
                    double z = player.getZ() + Math.sin(Math.toRadians(i)) * 4.0;
                    level.sendParticles(ParticleTypes.CLOUD, x, player.getY() + 0.1, z, 2, 0, 0, 0, 0.05);
                }
                
                // The hit box reaches 5 blocks past the player's box horizontally and 2
                // vertically, so the particle ring at radius 4 lies inside it.
                AABB area = player.getBoundingBox().inflate(5.0, 2.0, 5.0);
                
                // The stomper and dead entities are excluded. Every other living entity in the
                // box, other players included, takes 4 damage and Slowness II for 100 ticks.
                for (LivingEntity target : level.getEntitiesOfClass(LivingEntity.class, area, e -> e != player && e.isAlive())) {
                    target.hurt(level.damageSources().playerAttack(player), 4.0f);

                    target.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 100, 1));
                    
                    double dx = target.getX() - player.getX();
                    double dz = target.getZ() - player.getZ();
                    
                    // knockback pushes opposite to the given direction, so this sends targets away from the player
                    target.knockback(1.5, -dx, -dz);
                }
            } else {
                // The overlay flag is true, so the cooldown message appears on the action bar.
                player.displayClientMessage(Component.translatable("message.gilemod.stomp_cooldown").withStyle(ChatFormatting.RED), true);
            }
        }
    }

    // Removes the infinite invisibility once the shrink effect is gone
    private static void onServerTick(ServerTickEvent.Post event) {
        // Runs after every server tick for all online players; invisibility with a finite duration
        // from any other source is left alone.
        for (ServerPlayer player : event.getServer().getPlayerList().getPlayers()) {
            if (!player.hasEffect(ModEffects.SHRINK)) {
                MobEffectInstance invis = player.getEffect(MobEffects.INVISIBILITY);
                
                if (invis != null && invis.isInfiniteDuration()) {
                    player.removeEffect(MobEffects.INVISIBILITY);
                }
            }
        }
    }
}
