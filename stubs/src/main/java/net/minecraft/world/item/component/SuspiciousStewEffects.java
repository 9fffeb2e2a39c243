// Stand-in for Minecraft's SuspiciousStewEffects: plain, for running the mod off-game.
package net.minecraft.world.item.component;

import java.util.List;
import net.minecraft.core.Holder;
import net.minecraft.world.effect.MobEffect;

public record SuspiciousStewEffects(List<SuspiciousStewEffects.Entry> effects) {
    public record Entry(Holder<MobEffect> effect, int duration) {}
}
