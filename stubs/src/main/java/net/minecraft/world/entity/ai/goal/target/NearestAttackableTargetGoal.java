// Stand-in for Minecraft's NearestAttackableTargetGoal: plain, for running the mod off-game.
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends Goal {
    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee) {
        this.setFlags(EnumSet.of(Goal.Flag.TARGET));
    }

    /**
     * Never usable here; Minecraft's searches for a target.
     */
    @Override
    public boolean canUse() { return false; }
}
