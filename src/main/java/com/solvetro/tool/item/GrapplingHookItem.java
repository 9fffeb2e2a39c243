/*
 * A grappling hook that ray traces up to 64 blocks to a block, then pulls its user toward the hit
 * point. use records a GrappleState per player UUID in a map shared by every stack of this item,
 * and spends durability. While the hook is held, inventoryTick advances that state on the server,
 * sets the player's velocity toward the target, and drops the state once the player arrives,
 * lands, times out or stops holding the hook. Only server-side code touches the map.
 */
package com.solvetro.tool.item;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public class GrapplingHookItem extends Item {

    /**
     * Holds a fixed anchor point and a tick counter that advances only on ticks where a held stack
     * drives the pull.
     */
    private static class GrappleState {
        final Vec3 target;
        int ticksActive = 0;
        GrappleState(Vec3 target) { this.target = target; }
    }

    /**
     * Keyed by player UUID, so a new use replaces any pull already in progress.
     */
    private final Map<UUID, GrappleState> activeHooks = new ConcurrentHashMap<>();

    public GrapplingHookItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player user, InteractionHand hand) {
        ItemStack stack = user.getItemInHand(hand);
        
        double maxDistance = 64.0;
        Vec3 eyePos = user.getEyePosition();
        Vec3 lookVec = user.getViewVector(1.0F);
        Vec3 traceEnd = eyePos.add(lookVec.scale(maxDistance));
        
        // Outline shapes are hit and fluids are passed through, so water does not stop the line.
        BlockHitResult hitResult = level.clip(new ClipContext(
                eyePos, traceEnd, ClipContext.Block.OUTLINE, 
                ClipContext.Fluid.NONE, user));

        // A miss returns fail without a cooldown, so the user can retry immediately.
        if (hitResult.getType() == HitResult.Type.BLOCK) {
            Vec3 hookPoint = hitResult.getLocation();
            
            if (!level.isClientSide()) {
                activeHooks.put(user.getUUID(), new GrappleState(hookPoint));
                user.getCooldowns().addCooldown(this, 60);
                
                level.playSound(null, user.getX(), user.getY(), user.getZ(), 
                        SoundEvents.TRIDENT_THROW, SoundSource.PLAYERS, 1.0F, 1.5F);
                
                if (user instanceof ServerPlayer serverPlayer) {
                    // Durability is taken from whichever hand used the hook.
                    stack.hurtAndBreak(1, serverPlayer, hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
                }
            }
            
            return InteractionResultHolder.success(stack);
        }

        if (!level.isClientSide()) {
            level.playSound(null, user.getX(), user.getY(), user.getZ(), 
                    SoundEvents.TRIDENT_RETURN, SoundSource.PLAYERS, 0.5F, 0.8F);
        }
        
        return InteractionResultHolder.fail(stack);
    }

    @Override
    public void inventoryTick(ItemStack stack, Level level, Entity entity, int slot, boolean selected) {
        // Runs for every inventory slot each tick. The stack in a hand drives the pull; it ends
        // once no grappling hook is in a hand.
        if (!level.isClientSide() && entity instanceof ServerPlayer player) {
            UUID uuid = player.getUUID();
            if (!activeHooks.containsKey(uuid)) return;

            // The pull stops when the hook is no longer held, times out, arrives or lands
            boolean isHolding = player.getMainHandItem() == stack || player.getOffhandItem() == stack;
            if (!isHolding) {
                // A spare hook elsewhere in the inventory leaves the pull to the one in hand.
                if (!player.isHolding(this)) activeHooks.remove(uuid);
                return;
            }

            GrappleState state = activeHooks.get(uuid);
            state.ticksActive++;

            Vec3 currentPos = player.position();
            
            // The pull gives up after 120 held ticks.
            if (state.ticksActive > 120) {
                activeHooks.remove(uuid);
                return;
            }

            // Being within 2.2 blocks of the anchor, measured from the player's feet, counts as
            // arriving.
            if (currentPos.distanceTo(state.target) < 2.2) {
                activeHooks.remove(uuid);
                return;
            }

            // Ground contact is ignored for the first 5 ticks, so a pull that starts on the ground
            // is not cancelled at once.
            if (state.ticksActive > 5 && player.onGround()) {
                activeHooks.remove(uuid);
                return;
            }

            spawnRopeParticles(player, player.getEyePosition(), state.target);

            // The player moves at a constant 0.85 blocks per tick toward the anchor, plus 0.1
            // upward. For example, an anchor due east at the same height gives a velocity of
            // (0.85, 0.1, 0).
            Vec3 pullDirection = state.target.subtract(currentPos);
            double pullSpeed = 0.85;
            Vec3 velocityVector = pullDirection.normalize().scale(pullSpeed);

            player.setDeltaMovement(velocityVector.x, velocityVector.y + 0.1, velocityVector.z);
            // Flags the new velocity so it is sent to the player's own client as well.
            player.hurtMarked = true;
            // Fall distance is cleared on every pull tick, so the descent during a pull does not
            // add to fall damage.
            player.fallDistance = 0.0F;
        }
    }

    private void spawnRopeParticles(ServerPlayer player, Vec3 start, Vec3 end) {
        double distance = start.distanceTo(end);
        // Sends two END_ROD particles per block from the eyes to the anchor; a 10-block rope sends
        // 21.
        int particleCount = (int)(distance * 2); 

        for (int i = 0; i <= particleCount; i++) {
            double pct = (double) i / particleCount;
            Vec3 point = start.lerp(end, pct);
            player.serverLevel().sendParticles(
                    ParticleTypes.END_ROD, 
                    point.x, point.y, point.z, 
                    1, 
                    0.0, 0.0, 0.0, 
                    0.0
            );
        }
    }
}
