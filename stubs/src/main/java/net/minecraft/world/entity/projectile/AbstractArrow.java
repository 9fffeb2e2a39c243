// Stand-in for Minecraft's AbstractArrow: plain, for running the mod off-game.
package net.minecraft.world.entity.projectile;

import javax.annotation.Nullable;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class AbstractArrow extends Projectile {
    public AbstractArrow.Pickup pickup = AbstractArrow.Pickup.DISALLOWED;
    private ItemStack pickupItemStack;

    protected AbstractArrow(EntityType<? extends AbstractArrow> entityType, Level level) {
        super(entityType, level);
        this.pickupItemStack = this.getDefaultPickupItem();
    }

    protected AbstractArrow(EntityType<? extends AbstractArrow> entityType, LivingEntity owner, Level level, ItemStack pickupItemStack, @Nullable ItemStack firedFromWeapon) {
        this(entityType, level);
        this.pickupItemStack = pickupItemStack.copy();
        this.setPos(owner.getX(), owner.getEyeY() - 0.1F, owner.getZ());
        // The owner itself and the weapon are not stored here, unlike Minecraft.
        if (owner instanceof Player) pickup = AbstractArrow.Pickup.ALLOWED;
    }

    protected abstract ItemStack getDefaultPickupItem();

    protected ItemStack getPickupItem() { return pickupItemStack.copy(); }

    public void playerTouch(Player player) {
        if (this.level().isClientSide()) return;
        // Pickup needs no landing here; Minecraft requires the arrow in ground and done shaking.
        if (pickup == AbstractArrow.Pickup.ALLOWED ? player.getInventory().add(this.getPickupItem()) : pickup == AbstractArrow.Pickup.CREATIVE_ONLY && player.hasInfiniteMaterials()) this.discard();
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {}

    @Override
    public void addAdditionalSaveData(CompoundTag compound) {}

    @Override
    public void readAdditionalSaveData(CompoundTag compound) {}

    public enum Pickup { DISALLOWED, ALLOWED, CREATIVE_ONLY }
}
