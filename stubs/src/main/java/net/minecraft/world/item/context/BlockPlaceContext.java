// Stand-in for Minecraft's BlockPlaceContext: plain, for running the mod off-game.
package net.minecraft.world.item.context;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;

public class BlockPlaceContext extends UseOnContext {
    private final BlockPos relativePos;
    protected boolean replaceClicked;

    public BlockPlaceContext(UseOnContext context) {
        super(context.getLevel(), context.getPlayer(), context.getHand(), context.getItemInHand(), context.getHitResult());
        this.relativePos = context.getClickedPos().relative(context.getClickedFace());
        // canBeReplaced is asked without this context, so item-dependent replacement, such as the
        // game's slab doubling, is not checked.
        this.replaceClicked = context.getLevel().getBlockState(context.getClickedPos()).canBeReplaced();
    }

    @Override public BlockPos getClickedPos() { return replaceClicked ? super.getClickedPos() : relativePos; }
    public boolean canPlace() { return replaceClicked || getLevel().getBlockState(getClickedPos()).canBeReplaced(); }
    /**
     * The remaining directions keep the fixed Direction order, not the player's look order as in
     * the game.
     */
    public Direction[] getNearestLookingDirections() {
        List<Direction> directions = new ArrayList<>(List.of(Direction.values()));
        if (!replaceClicked) { directions.remove(getClickedFace().getOpposite()); directions.add(0, getClickedFace().getOpposite()); }
        return directions.toArray(new Direction[0]);
    }
}
