// Stand-in for Minecraft's BlockItem: plain, for running the mod off-game.
package net.minecraft.world.item;

import javax.annotation.Nullable;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Item.Properties properties) { super(properties); this.block = block; BY_BLOCK.put(block, this); }

    public Block getBlock() { return block; }
    @Override public InteractionResult useOn(UseOnContext context) { return place(new BlockPlaceContext(context)); }
    public InteractionResult place(BlockPlaceContext context) {
        if (!context.canPlace()) return InteractionResult.FAIL;
        BlockState state = getPlacementState(context);
        // Stub skips Minecraft's after-placement steps: setPlacedBy, block-entity data, sound and
        // game event.
        if (state == null || !placeBlock(context, state)) return InteractionResult.FAIL;
        context.getItemInHand().consume(1, context.getPlayer());
        return InteractionResult.sidedSuccess(context.getLevel().isClientSide());
    }
    @Nullable protected BlockState getPlacementState(BlockPlaceContext context) {
        BlockState state = block.getStateForPlacement(context);
        // No check for entities in the way here, unlike Minecraft.
        return state != null && state.canSurvive(context.getLevel(), context.getClickedPos()) ? state : null;
    }
    protected boolean placeBlock(BlockPlaceContext context, BlockState state) { return context.getLevel().setBlock(context.getClickedPos(), state, 11); }
}
