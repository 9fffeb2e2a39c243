// Stand-in for Minecraft's TemptGoal: plain, for running the mod off-game.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import java.util.function.Predicate;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.item.ItemStack;

public class TemptGoal extends Goal {
    public TemptGoal(PathfinderMob mob, double speedModifier, Predicate<ItemStack> items, boolean canScare) {
        this.setFlags(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }

    /**
     * Never usable in this stub, unlike Minecraft's tempting check.
     */
    @Override
    public boolean canUse() { return false; }
}
