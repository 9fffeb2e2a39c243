// Stand-in for Minecraft's BlockBehaviour: plain, for running the mod off-game.
package net.minecraft.world.level.block.state;

import com.mojang.serialization.MapCodec;
import java.util.Map;
import java.util.function.Supplier;
import java.util.function.ToIntFunction;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;

public abstract class BlockBehaviour {
    protected final Properties properties;

    public BlockBehaviour(Properties properties) { this.properties = properties; }

    public Properties properties() { return properties; }

    protected abstract MapCodec<? extends Block> codec();

    protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {}

    protected void tick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {}

    protected boolean canSurvive(BlockState state, LevelReader level, BlockPos pos) { return true; }

    public interface StatePredicate { boolean test(BlockState state, BlockGetter level, BlockPos pos); }

    /**
     * Fields are public here for direct reads, while Minecraft's Properties keeps them private.
     */
    public static class Properties {
        public float destroyTime, explosionResistance;
        public boolean hasCollision = true, canOcclude = true, isRandomlyTicking, requiresCorrectToolForDrops, replaceable, isAir, liquid;
        public SoundType soundType = SoundType.STONE;
        public ToIntFunction<BlockState> lightEmission = s -> 0;
        public MapColor mapColor = MapColor.NONE;
        public PushReaction pushReaction = PushReaction.NORMAL;
        /**
         * Both defaults test canOcclude, whereas Minecraft tests whether the collision shape is a
         * full block.
         */
        public StatePredicate isSuffocating = (s, l, p) -> s.blocksMotion() && s.canOcclude();
        public StatePredicate isViewBlocking = (s, l, p) -> s.blocksMotion() && s.canOcclude();
        public Supplier<? extends Block> lootFrom;

        public static Properties of() { return new Properties(); }

        public static Properties ofFullCopy(BlockBehaviour block) {
            Properties o = block.properties, p = new Properties();
            p.destroyTime = o.destroyTime; p.explosionResistance = o.explosionResistance; p.hasCollision = o.hasCollision; p.canOcclude = o.canOcclude;
            p.isRandomlyTicking = o.isRandomlyTicking; p.requiresCorrectToolForDrops = o.requiresCorrectToolForDrops; p.replaceable = o.replaceable;
            p.isAir = o.isAir; p.liquid = o.liquid; p.soundType = o.soundType; p.lightEmission = o.lightEmission; p.mapColor = o.mapColor;
            p.pushReaction = o.pushReaction; p.isSuffocating = o.isSuffocating; p.isViewBlocking = o.isViewBlocking;
            return p;
        }

        /**
         * Keeps a negative resistance as given; Minecraft clamps explosion resistance to at least
         * zero.
         */
        public Properties strength(float destroyTime, float explosionResistance) { this.destroyTime = destroyTime; this.explosionResistance = explosionResistance; return this; }
        public Properties strength(float strength) { return strength(strength, strength); }
        public Properties instabreak() { return strength(0.0F); }
        public Properties sound(SoundType soundType) { this.soundType = soundType; return this; }
        public Properties noCollission() { hasCollision = false; canOcclude = false; return this; }
        public Properties noOcclusion() { canOcclude = false; return this; }
        public Properties lightLevel(ToIntFunction<BlockState> lightEmission) { this.lightEmission = lightEmission; return this; }
        public Properties randomTicks() { isRandomlyTicking = true; return this; }
        public Properties requiresCorrectToolForDrops() { requiresCorrectToolForDrops = true; return this; }
        public Properties mapColor(MapColor mapColor) { this.mapColor = mapColor; return this; }
        public Properties pushReaction(PushReaction pushReaction) { this.pushReaction = pushReaction; return this; }
        public Properties isSuffocating(StatePredicate predicate) { isSuffocating = predicate; return this; }
        public Properties isViewBlocking(StatePredicate predicate) { isViewBlocking = predicate; return this; }
        public Properties replaceable() { replaceable = true; return this; }
        public Properties air() { isAir = true; return this; }
        public Properties liquid() { liquid = true; return this; }
        public Properties lootFrom(Supplier<? extends Block> block) { lootFrom = block; return this; }
    }

    public abstract static class BlockStateBase extends StateHolder<Block, BlockState> {
        protected BlockStateBase(Block owner, Map<Property<?>, Comparable<?>> values) { super(owner, values); }

        private Properties props() { return owner.properties(); }
        public Block getBlock() { return owner; }
        public boolean is(Block block) { return owner == block; }
        public boolean isAir() { return props().isAir; }
        public boolean liquid() { return props().liquid; }
        public boolean canOcclude() { return props().canOcclude; }
        public boolean blocksMotion() { return props().hasCollision; }
        public boolean canBeReplaced() { return props().replaceable; }
        /**
         * Ignores the direction and any shape: a state that collides and occludes counts as sturdy
         * on every face, unlike Minecraft, which tests that face of its support shape.
         */
        public boolean isFaceSturdy(BlockGetter level, BlockPos pos, Direction direction) { return blocksMotion() && canOcclude(); }
        public boolean canSurvive(LevelReader level, BlockPos pos) { return owner.canSurvive(asState(), level, pos); }
        public void randomTick(ServerLevel level, BlockPos pos, RandomSource random) { owner.randomTick(asState(), level, pos, random); }
        public void tick(ServerLevel level, BlockPos pos, RandomSource random) { owner.tick(asState(), level, pos, random); }
        protected abstract BlockState asState();
    }
}
