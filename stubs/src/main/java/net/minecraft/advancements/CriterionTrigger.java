// Stand-in for Minecraft's CriterionTrigger: plain, for running the mod off-game.
package net.minecraft.advancements;

import com.mojang.serialization.Codec;

public interface CriterionTrigger<T extends CriterionTriggerInstance> {
    Codec<T> codec();
}
