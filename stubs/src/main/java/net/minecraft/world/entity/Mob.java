// Stand-in for Minecraft's Mob: plain, for running the mod off-game.
package net.minecraft.world.entity;

import javax.annotation.Nullable;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.*;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public abstract class Mob extends LivingEntity {
    public final GoalSelector goalSelector = new GoalSelector();
    public final GoalSelector targetSelector = new GoalSelector();
    /**
     * Minecraft builds this with createNavigation, which subclasses override; here every mob gets
     * a plain PathNavigation.
     */
    protected PathNavigation navigation = new PathNavigation();
    private int ambientSoundTime;

    protected Mob(EntityType<? extends Mob> entityType, Level level) {
        super(entityType, level);
        if (!level.isClientSide()) this.registerGoals();
    }

    protected void registerGoals() {}

    public static AttributeSupplier.Builder createMobAttributes() { return LivingEntity.createLivingAttributes().add(Attributes.FOLLOW_RANGE, 16.0); }

    public PathNavigation getNavigation() { return this.navigation; }

    @Nullable
    public SpawnGroupData finalizeSpawn(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType spawnType, @Nullable SpawnGroupData spawnGroupData) { return spawnGroupData; }

    /**
     * Skips the leash and name-tag handling that Minecraft runs before mobInteract.
     */
    @Override
    public final InteractionResult interact(Player player, InteractionHand hand) {
        if (!this.isAlive()) return InteractionResult.PASS;
        InteractionResult result = this.mobInteract(player, hand);
        return result.consumesAction() ? result : super.interact(player, hand);
    }

    protected InteractionResult mobInteract(Player player, InteractionHand hand) { return InteractionResult.PASS; }

    @Nullable
    protected SoundEvent getAmbientSound() { return null; }

    public void playAmbientSound() {
        SoundEvent sound = this.getAmbientSound();
        if (sound != null) this.playSound(sound, 1.0F, 1.0F);
    }

    /**
     * Resets the timer to -80 directly; Minecraft uses the overridable getAmbientSoundInterval,
     * which defaults to 80.
     */
    @Override
    public void baseTick() {
        super.baseTick();
        if (this.isAlive() && this.random.nextInt(1000) < this.ambientSoundTime++) {
            this.ambientSoundTime = -80;
            this.playAmbientSound();
        }
    }

    @Override
    protected void serverAiStep() {
        this.targetSelector.tick();
        this.goalSelector.tick();
    }
}
