// Stand-in for Minecraft's GoalSelector: plain, for running the mod off-game.
package net.minecraft.world.entity.ai.goal;

import java.util.*;

public class GoalSelector {
    private final Set<WrappedGoal> availableGoals = new LinkedHashSet<>();

    public void addGoal(int priority, Goal goal) { this.availableGoals.add(new WrappedGoal(priority, goal)); }

    public Set<WrappedGoal> getAvailableGoals() { return this.availableGoals; }

    /**
     * No flags can be disabled here, unlike Minecraft's selector, so every goal stays eligible.
     */
    public void tick() {
        for (WrappedGoal goal : this.availableGoals) if (goal.isRunning() && !goal.canContinueToUse()) goal.stop();
        for (WrappedGoal goal : this.availableGoals) {
            if (goal.isRunning() || !goal.canUse()) continue;
            List<WrappedGoal> clashes = this.availableGoals.stream().filter(o -> o.isRunning() && !Collections.disjoint(o.getFlags(), goal.getFlags())).toList();
            if (clashes.stream().allMatch(o -> o.canBeReplacedBy(goal))) {
                clashes.forEach(WrappedGoal::stop);
                goal.start();
            }
        }
        for (WrappedGoal goal : this.availableGoals) if (goal.isRunning()) goal.tick();
    }
}
