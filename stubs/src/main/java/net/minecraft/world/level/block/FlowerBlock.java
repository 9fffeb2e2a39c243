// Stand-in for Minecraft's FlowerBlock: plain, for running the mod off-game.
package net.minecraft.world.level.block;

import com.mojang.serialization.MapCodec;
import java.util.List;
import net.minecraft.core.Holder;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.item.component.SuspiciousStewEffects;

public class FlowerBlock extends BushBlock {
    private final SuspiciousStewEffects suspiciousStewEffects;

    public FlowerBlock(Holder<MobEffect> effect, float seconds, Properties properties) { this(makeEffectList(effect, seconds), properties); }

    public FlowerBlock(SuspiciousStewEffects effects, Properties properties) { super(properties); this.suspiciousStewEffects = effects; }

    protected static SuspiciousStewEffects makeEffectList(Holder<MobEffect> effect, float seconds) { return new SuspiciousStewEffects(List.of(new SuspiciousStewEffects.Entry(effect, Mth.floor(seconds * 20.0F)))); }

    /**
     * Decoding reuses this flower's own effects and ignores the input, whereas Minecraft reads the
     * effects from the data.
     */
    public MapCodec<? extends FlowerBlock> codec() { return simpleCodec(p -> new FlowerBlock(suspiciousStewEffects, p)); }

    public SuspiciousStewEffects getSuspiciousEffects() { return suspiciousStewEffects; }
}
