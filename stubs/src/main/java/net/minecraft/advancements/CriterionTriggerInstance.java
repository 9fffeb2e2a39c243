// Stand-in for Minecraft's CriterionTriggerInstance: plain, for running the mod off-game.
package net.minecraft.advancements;

public interface CriterionTriggerInstance {
}
