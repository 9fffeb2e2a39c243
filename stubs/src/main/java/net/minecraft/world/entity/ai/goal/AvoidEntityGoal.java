// Stand-in for Minecraft's AvoidEntityGoal: plain, for running the mod off-game.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import java.util.function.Predicate;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;

public class AvoidEntityGoal<T extends LivingEntity> extends Goal {
    public AvoidEntityGoal(PathfinderMob mob, Class<T> entityClassToAvoid, float maxDistance, double walkSpeedModifier, double sprintSpeedModifier) {
        this(mob, entityClassToAvoid, maxDistance, walkSpeedModifier, sprintSpeedModifier, entity -> true);
    }

    public AvoidEntityGoal(PathfinderMob mob, Class<T> entityClassToAvoid, float maxDistance, double walkSpeedModifier, double sprintSpeedModifier, Predicate<LivingEntity> predicateOnAvoidEntity) {
        this.setFlags(EnumSet.of(Goal.Flag.MOVE));
    }

    /**
     * Always false, so the goal never runs; Minecraft looks for a nearby entity to flee.
     */
    @Override
    public boolean canUse() { return false; }
}
