package com.solvetro.tool.item;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

import org.joml.Vector3f;

/**
 * Sword that grants Speed II while held in either hand and, in the main hand, trails snow and
 * freezes nearby water into ice.
 */
public class TsaritsasScepterItem extends SwordItem {

    public TsaritsasScepterItem(Tier tier, Item.Properties properties) {
        super(tier, properties);
    }

    @Override
    public Component getName(ItemStack stack) {
        // Gold item name
        return Component.translatable(this.getDescriptionId(stack)).withStyle(style -> style.withColor(ChatFormatting.GOLD));
    }

    // Custom icy blue dust particle for hit effects
    private static final ParticleOptions HIT_PARTICLE = new DustParticleOptions(
            new Vector3f(0.6f, 0.8f, 1.0f), 2.0f);

    @Override
    public boolean hurtEnemy(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        boolean result = super.hurtEnemy(stack, target, attacker);

        if (attacker.level() instanceof ServerLevel serverLevel) {
            serverLevel.sendParticles(HIT_PARTICLE,
                    target.getX(),
                    target.getY() + target.getBbHeight() / 2.0F,
                    target.getZ(),
                    40, 0.5, 0.5, 0.5, 0.01);
            
            serverLevel.playSound(null, target.getX(), target.getY(), target.getZ(),
                    SoundEvents.GLASS_BREAK, SoundSource.PLAYERS, 1.0f, 1.0f);
        }

        return result;
    }

    @Override
    public void inventoryTick(ItemStack stack, Level level, Entity entity, int slotId, boolean isSelected) {
        super.inventoryTick(stack, level, entity, slotId, isSelected);

        if (entity instanceof LivingEntity livingEntity) {
            // Give Speed II while held in main hand or off hand
            boolean isHeld = isSelected || livingEntity.getOffhandItem() == stack;
            
            // The off hand check compares the exact stack instance. Speed lasts one tick and is
            // renewed each tick, so it ends as soon as the scepter is let go. It is applied on
            // both sides.
            if (isHeld) {
                // Amplifier 1 is Speed II
                livingEntity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SPEED, 1, 1, false, false, true));
            }

            // Particle effects: trail snow particles around the player's feet very sparsely.
            // Only when selected in the main hand.
            if (isSelected && level instanceof ServerLevel serverLevel && level.getGameTime() % 2 == 0) {
                double x = livingEntity.getX();
                double y = livingEntity.getY() + 0.1;
                double z = livingEntity.getZ();

                for (int i = 0; i < 3; i++) {
                    double offsetX = (level.random.nextDouble() - 0.5) * 0.6;
                    double offsetZ = (level.random.nextDouble() - 0.5) * 0.6;
                    
                    // Offsets keep each snowflake within ±0.3 blocks of the feet.
                    serverLevel.sendParticles(ParticleTypes.SNOWFLAKE, x + offsetX, y, z + offsetZ, 1, 0, 0.05, 0, 0.02);
                }
                
                // Add a tiny bit of blue dust along with it
                serverLevel.sendParticles(new DustParticleOptions(new Vector3f(0.6f, 0.8f, 1.0f), 1.0f), x, y, z, 1, 0.3, 0.05, 0.3, 0.01);

                // Ice trail: convert water to ice under and around the player
                BlockPos playerPos = livingEntity.blockPosition();
                // Water inside the holder's own box stays, so a swimmer is not encased in ice.
                AABB body = livingEntity.getBoundingBox();
                int radius = 2; // 2 block radius
                
                for (int yOffset = -1; yOffset <= 1; yOffset++) {
                    BlockPos checkCenter = playerPos.offset(0, yOffset, 0);
                    // A vertical distance of 0 scans one flat diamond per layer. Distance is
                    // measured from the player's block, not the layer centre. On the layers
                    // above and below, a block two across sits about 2.24 away and is skipped,
                    // so those layers get a smaller circle.
                    for (BlockPos pos : BlockPos.withinManhattan(checkCenter, radius, 0, radius)) {
                        // Check circular radius instead of square
                        if (Math.sqrt(pos.distSqr(playerPos)) <= radius) {
                            BlockState state = level.getBlockState(pos);
                            // Matching the water block turns both source and flowing water
                            // into ice.
                            if (state.is(Blocks.WATER) && !body.intersects(new AABB(pos))) {
                                // Turn the water into ice!
                                level.setBlockAndUpdate(pos, Blocks.ICE.defaultBlockState());
                            }
                            
                            // Close to the player, also freeze water in the surrounding blocks
                            if (Math.sqrt(pos.distSqr(playerPos)) <= radius - 1) {
                                // Within one block of the player, freezing reaches one block
                                // further: each such block and its six face neighbours.
                                for (BlockPos neighborPos : BlockPos.withinManhattan(pos, 1, 1, 1)) {
                                    if (neighborPos.distManhattan(pos) <= 1 && level.getBlockState(neighborPos).is(Blocks.WATER) && !body.intersects(new AABB(neighborPos))) {
                                        level.setBlockAndUpdate(neighborPos, Blocks.ICE.defaultBlockState());
                                    }
                                }
                            }
                        }
                    }
                }
                
                // Subtle crackling sound every 20 ticks while the trail forms
                if (level.getGameTime() % 20 == 0) {
                    // This check sits inside the even-tick branch; 20 is even, so it still
                    // fires once every 20 ticks.
                    serverLevel.playSound(null, livingEntity.getX(), livingEntity.getY(), livingEntity.getZ(), 
                            SoundEvents.GLASS_PLACE, SoundSource.PLAYERS, 0.3f, 1.5f); // Low volume, high pitch
                }
            }
        }
    }
}
