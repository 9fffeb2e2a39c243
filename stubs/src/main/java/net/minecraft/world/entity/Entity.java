// Stand-in for Minecraft's Entity: plain, for running the mod off-game.
package net.minecraft.world.entity;

import java.util.*;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.*;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public abstract class Entity implements SyncedDataHolder {
    private final EntityType<?> type;
    private final Level level;
    protected final RandomSource random;
    protected UUID uuid = UUID.randomUUID();
    protected final SynchedEntityData entityData;
    private final List<Entity> passengers = new ArrayList<>();
    @Nullable
    private Entity vehicle;
    private Vec3 position = Vec3.ZERO;
    private Vec3 deltaMovement = Vec3.ZERO;
    private float yRot, xRot;
    private boolean onGround, shiftKeyDown, removed;
    @Nullable
    private Component customName;
    public int tickCount;
    public float yRotO;
    public float fallDistance;
    public boolean hurtMarked;

    public Entity(EntityType<?> entityType, Level level) {
        this.type = entityType;
        this.level = level;
        this.random = RandomSource.create(level.random.nextLong());
        SynchedEntityData.Builder builder = new SynchedEntityData.Builder(this);
        this.defineSynchedData(builder);
        this.entityData = builder.build();
    }

    protected abstract void defineSynchedData(SynchedEntityData.Builder builder);

    protected abstract void readAdditionalSaveData(CompoundTag compound);

    protected abstract void addAdditionalSaveData(CompoundTag compound);

    @Override
    public void onSyncedDataUpdated(EntityDataAccessor<?> dataAccessor) {}

    public EntityType<?> getType() { return type; }

    public UUID getUUID() { return uuid; }

    public Level level() { return level; }

    public RandomSource getRandom() { return random; }

    public void tick() { this.baseTick(); }

    /**
     * This only counts ticks, whereas Minecraft's baseTick also handles fire, water, portals and
     * fall state.
     */
    public void baseTick() { tickCount++; }

    /**
     * Only the UUID, the custom name as plain text and the subclass data are saved here, whereas
     * Minecraft also saves position, motion and rotation.
     */
    public CompoundTag saveWithoutId(CompoundTag compound) {
        compound.putUUID("UUID", uuid);
        if (customName != null) compound.putString("CustomName", customName.getString());
        this.addAdditionalSaveData(compound);
        return compound;
    }

    public void load(CompoundTag compound) {
        if (compound.hasUUID("UUID")) uuid = compound.getUUID("UUID");
        if (compound.contains("CustomName")) customName = Component.literal(compound.getString("CustomName"));
        this.readAdditionalSaveData(compound);
    }

    public Vec3 position() { return position; }

    public double getX() { return position.x; }

    public double getY() { return position.y; }

    public double getY(double scale) { return position.y + this.getBbHeight() * scale; }

    public double getZ() { return position.z; }

    /**
     * This uses the type's fixed eye height, whereas Minecraft uses the eye height of the current
     * pose.
     */
    public double getEyeY() { return position.y + type.eyeHeight; }

    public Vec3 getEyePosition() { return new Vec3(this.getX(), this.getEyeY(), this.getZ()); }

    public void setPos(double x, double y, double z) { position = new Vec3(x, y, z); }

    public void setPos(Vec3 pos) { position = pos; }

    public BlockPos blockPosition() { return BlockPos.containing(position.x, position.y, position.z); }

    public float getBbWidth() { return type.getWidth(); }

    public float getBbHeight() { return type.getHeight(); }

    public AABB getBoundingBox() {
        double w = this.getBbWidth() / 2.0;
        return new AABB(this.getX() - w, this.getY(), this.getZ() - w, this.getX() + w, this.getY() + this.getBbHeight(), this.getZ() + w);
    }

    public Vec3 getDeltaMovement() { return deltaMovement; }

    public void setDeltaMovement(Vec3 deltaMovement) { this.deltaMovement = deltaMovement; }

    public void setDeltaMovement(double x, double y, double z) { deltaMovement = new Vec3(x, y, z); }

    public float getYRot() { return yRot; }

    public void setYRot(float yRot) { this.yRot = yRot; }

    public float getXRot() { return xRot; }

    public void setXRot(float xRot) { this.xRot = xRot; }

    protected void setRot(float yRot, float xRot) {
        this.setYRot(yRot % 360.0F);
        this.setXRot(xRot % 360.0F);
    }

    /**
     * partialTicks is ignored here, whereas Minecraft interpolates between the old and the current
     * rotation.
     */
    public Vec3 getViewVector(float partialTicks) {
        double pitch = Math.toRadians(this.getXRot()), yaw = Math.toRadians(-this.getYRot());
        return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }

    public Vec3 getLookAngle() { return this.getViewVector(1.0F); }

    public void moveRelative(float amount, Vec3 relative) {
        if (relative.lengthSqr() < 1.0E-7) return;
        Vec3 v = (relative.lengthSqr() > 1.0 ? relative.normalize() : relative).scale(amount);
        double sin = Math.sin(Math.toRadians(this.getYRot())), cos = Math.cos(Math.toRadians(this.getYRot()));
        this.setDeltaMovement(deltaMovement.add(v.x * cos - v.z * sin, v.y, v.z * cos + v.x * sin));
    }

    public boolean onGround() { return onGround; }

    public void setOnGround(boolean onGround) { this.onGround = onGround; }

    public double distanceToSqr(double x, double y, double z) { return position.distanceToSqr(new Vec3(x, y, z)); }

    public double distanceToSqr(Entity entity) { return position.distanceToSqr(entity.position()); }

    public boolean isShiftKeyDown() { return shiftKeyDown; }

    public void setShiftKeyDown(boolean keyDown) { shiftKeyDown = keyDown; }

    public boolean isSpectator() { return false; }

    public boolean isPushable() { return false; }

    public boolean isAlive() { return !removed; }

    public boolean isRemoved() { return removed; }

    public void discard() { removed = true; }

    public boolean hurt(DamageSource source, float amount) { return false; }

    public void handleEntityEvent(byte id) {}

    public InteractionResult interact(Player player, InteractionHand hand) { return InteractionResult.PASS; }

    public SoundSource getSoundSource() { return SoundSource.NEUTRAL; }

    /**
     * Sound always plays here, whereas Minecraft skips it for silent entities.
     */
    public void playSound(SoundEvent sound, float volume, float pitch) { level.playSound(null, this.getX(), this.getY(), this.getZ(), sound, this.getSoundSource(), volume, pitch); }

    /**
     * This stub does no empty-stack check and sets no pickup delay, whereas Minecraft does both.
     */
    @Nullable
    public ItemEntity spawnAtLocation(ItemLike item) {
        if (level.isClientSide()) return null;
        ItemEntity itemEntity = new ItemEntity(level, this.getX(), this.getY(), this.getZ(), new ItemStack(item));
        level.addFreshEntity(itemEntity);
        return itemEntity;
    }

    @Nullable
    public Component getCustomName() { return customName; }

    public boolean hasCustomName() { return customName != null; }

    public void setCustomName(@Nullable Component name) { customName = name; }

    public Component getName() { return customName != null ? customName : type.getDescription(); }

    public Component getDisplayName() { return this.getName(); }

    /**
     * This stub does no canRide or canAddPassenger check, whereas Minecraft refuses the ride when
     * either fails.
     */
    public boolean startRiding(Entity vehicle) {
        if (vehicle == this.vehicle || vehicle == this) return false;
        if (this.vehicle != null) this.vehicle.passengers.remove(this);
        this.vehicle = vehicle;
        vehicle.passengers.add(this);
        return true;
    }

    @Nullable
    public Entity getVehicle() { return vehicle; }

    @Nullable
    public Entity getControlledVehicle() { return vehicle != null && vehicle.getControllingPassenger() == this ? vehicle : null; }

    public boolean isVehicle() { return !passengers.isEmpty(); }

    @Nullable
    public Entity getFirstPassenger() { return passengers.isEmpty() ? null : passengers.get(0); }

    @Nullable
    public LivingEntity getControllingPassenger() { return null; }
}
