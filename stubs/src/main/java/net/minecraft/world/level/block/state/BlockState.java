// Stand-in for Minecraft's BlockState: plain, for running the mod off-game.
package net.minecraft.world.level.block.state;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.Map;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;

public class BlockState extends BlockBehaviour.BlockStateBase {
    /**
     * Carries only Name, so decoding gives the default state; Minecraft's codec also keeps
     * Properties.
     */
    public static final Codec<BlockState> CODEC = RecordCodecBuilder.create(i -> i.group(BuiltInRegistries.BLOCK.byNameCodec().fieldOf("Name").forGetter(BlockState::getBlock)).apply(i, Block::defaultBlockState));

    public BlockState(Block owner, Map<Property<?>, Comparable<?>> values) { super(owner, values); }

    protected BlockState asState() { return this; }
}
