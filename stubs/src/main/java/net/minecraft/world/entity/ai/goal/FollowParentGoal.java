// Stand-in for Minecraft's FollowParentGoal: plain, for running the mod off-game.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.animal.Animal;

public class FollowParentGoal extends Goal {
    public FollowParentGoal(Animal animal, double speedModifier) {}

    @Override
    public boolean canUse() { return false; }
}
