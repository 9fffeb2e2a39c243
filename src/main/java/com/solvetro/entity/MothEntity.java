/*
 * A passive animal mob with 6 health and speed 0.25. It uses the same five-goal list as
 * LuminousEntity: float, panic, stroll, watch players, look around. No item counts as breeding
 * food, and it defines no sound overrides, so the inherited animal defaults apply.
 */
package com.solvetro.entity;

import javax.annotation.Nullable;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class MothEntity extends Animal {

    public MothEntity(EntityType<? extends Animal> entityType, Level level) {
        super(entityType, level);
    }

    /**
     * Adds 6 health and a base speed of 0.25 to the default mob attributes.
     */
    public static AttributeSupplier.Builder createMothAttributes() {
        return Mob.createMobAttributes()
                .add(Attributes.MAX_HEALTH, 6.0D)
                .add(Attributes.MOVEMENT_SPEED, 0.25D);
    }

    /**
     * Lower numbers take priority. Panic runs at 1.4x speed after damage, and players within 6
     * blocks are watched.
     */
    @Override
    protected void registerGoals() {
        this.goalSelector.addGoal(0, new FloatGoal(this));
        this.goalSelector.addGoal(1, new PanicGoal(this, 1.4D));
        this.goalSelector.addGoal(2, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        this.goalSelector.addGoal(3, new LookAtPlayerGoal(this, Player.class, 6.0F));
        this.goalSelector.addGoal(4, new RandomLookAroundGoal(this));
    }

    /**
     * Returning false for every stack stops players from feeding it into breeding.
     */
    @Override
    public boolean isFood(ItemStack pStack) {
        return false;
    }

    /**
     * Builds a plain new entity from the registered type; the other parent is not consulted.
     */
    @Nullable
    @Override
    public MothEntity getBreedOffspring(ServerLevel level, AgeableMob other) {
        return ModEntityTypes.MOTH.get().create(level);
    }
}
