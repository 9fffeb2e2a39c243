/*
 * A bow item that fires a VentiArrowEntity from the player's eyes without checking for or using up
 * ammo, and whose name shows in aqua. use starts the draw at once. releaseUsing turns the draw
 * time into speed through the bow power curve and spawns the arrow, on the server only. While the
 * item is selected, it also leaves a particle trail at the holder's feet.
 */
package com.solvetro.tool.item;

import com.solvetro.entity.VentiArrowEntity;

import net.minecraft.ChatFormatting;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import org.joml.Vector3f;

public class DaybreakChroniclesItem extends BowItem {

    /**
     * Cyan dust is used for the single spread burst at the feet; the larger white dust below forms
     * the three scattered puffs.
     */
    private static final ParticleOptions FEET_PARTICLE = new DustParticleOptions(new Vector3f(0.1f, 1.0f, 0.9f), 1.0f);
    private static final ParticleOptions CLOUD_PARTICLE = new DustParticleOptions(new Vector3f(1.0f, 1.0f, 1.0f), 1.5f); 

    public DaybreakChroniclesItem(Properties properties) {
        super(properties);
    }

    @Override
    public Component getName(ItemStack stack) {
        return Component.translatable(this.getDescriptionId(stack))
                        .withStyle(style -> style.withColor(ChatFormatting.AQUA));
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        // Unlike the parent bow, drawing starts even with no arrows in the inventory.
        player.startUsingItem(hand);
        return InteractionResultHolder.consume(player.getItemInHand(hand));
    }

    @Override
    public void releaseUsing(ItemStack stack, Level level, LivingEntity user, int timeLeft) {
        // Only players on the server shoot; clients and non-player users release without effect.
        if (user instanceof Player player && level instanceof ServerLevel serverLevel) {
            VentiArrowEntity arrow = new VentiArrowEntity(level, player);
            
            // Draw time is the fixed 54000 duration minus the ticks left. For example, releasing
            // after 20 ticks gives useTime 20, full power 1.0 and a speed of 3.0.
            int useTime = this.getUseDuration(stack, user) - timeLeft;
            float velocity = BowItem.getPowerForTime(useTime);
            
            // The arrow spawns 0.1 below eye height, and shoot then aims it along the look vector
            // with an inaccuracy of 1.0.
            arrow.setPos(player.getX(), player.getEyeY() - 0.1D, player.getZ());
            
            Vec3 look = player.getLookAngle();
            arrow.shoot(look.x, look.y, look.z, velocity * 3.0F, 1.0F);
            
            serverLevel.addFreshEntity(arrow);
            
            level.playSound(null, player.getX(), player.getY(), player.getZ(), 
                          SoundEvents.ARROW_SHOOT, SoundSource.PLAYERS, 
                          1.0F, 1.0F);
        }
    }

    @Override
    public void inventoryTick(ItemStack stack, Level level, Entity entity, int slot, boolean selected) {
        super.inventoryTick(stack, level, entity, slot, selected);

        // Particle trail at the holder's feet every other tick while selected
        if (entity instanceof LivingEntity livingEntity) {
            if (selected && level instanceof ServerLevel serverLevel) {
                if (level.getGameTime() % 2 == 0) {
                    double x = livingEntity.getX();
                    double y = livingEntity.getY() + 0.1D; 
                    double z = livingEntity.getZ();

                    // Three white puffs are scattered up to 0.3 blocks either way in X and Z.
                    for(int i = 0; i < 3; ++i) {
                        double offsetX = (level.random.nextFloat() - 0.5D) * 0.6D; 
                        double offsetZ = (level.random.nextFloat() - 0.5D) * 0.6D;
                        serverLevel.sendParticles(CLOUD_PARTICLE, 
                                x + offsetX, y, z + offsetZ, 
                                1, 0.0D, 0.05D, 0.0D, 0.02D);
                    }

                    // One cyan particle is sent with a 0.3 spread, centred on the feet.
                    serverLevel.sendParticles(FEET_PARTICLE, 
                            x, y, z, 
                            1, 0.3D, 0.05D, 0.3D, 0.01D);
                }
            }
        }
    }

    @Override
    public int getUseDuration(ItemStack stack, LivingEntity entity) {
        // A use can last up to 54000 ticks, and releaseUsing subtracts timeLeft from this to get
        // the draw time.
        return 54000;
    }
}
