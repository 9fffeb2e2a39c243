// Stand-in for Minecraft's ItemEntity: plain, for running the mod off-game.
package net.minecraft.world.entity.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
    private ItemStack item = ItemStack.EMPTY;

    public ItemEntity(EntityType<? extends ItemEntity> entityType, Level level) { super(entityType, level); }

    public ItemEntity(Level level, double posX, double posY, double posZ, ItemStack itemStack) {
        this(EntityType.ITEM, level);
        this.setPos(posX, posY, posZ);
        this.setItem(itemStack);
    }

    public ItemStack getItem() { return this.item; }

    public void setItem(ItemStack stack) { this.item = stack; }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {}

    /**
     * Writes nothing here; Minecraft saves the stack, age and pickup delay.
     */
    @Override
    public void addAdditionalSaveData(CompoundTag compound) {}

    @Override
    public void readAdditionalSaveData(CompoundTag compound) {}
}
