// Stand-in for Minecraft's Goal: plain, for running the mod off-game.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

/**
 * Lacks Minecraft's requiresUpdateEveryTick and adjustedTickDelay.
 */
public abstract class Goal {
    private final EnumSet<Goal.Flag> flags = EnumSet.noneOf(Goal.Flag.class);

    public abstract boolean canUse();

    public boolean canContinueToUse() { return this.canUse(); }

    public boolean isInterruptable() { return true; }

    public void start() {}

    public void stop() {}

    public void tick() {}

    public void setFlags(EnumSet<Goal.Flag> flagSet) {
        this.flags.clear();
        this.flags.addAll(flagSet);
    }

    public EnumSet<Goal.Flag> getFlags() { return this.flags; }

    public enum Flag { MOVE, LOOK, JUMP, TARGET }
}
