// Stand-in for Minecraft's Animal: plain, for running the mod off-game.
package net.minecraft.world.entity.animal;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Animal extends AgeableMob {
    /**
     * Never decremented here, unlike Minecraft, so a fed animal stays in love for good.
     */
    private int inLove;

    protected Animal(EntityType<? extends Animal> entityType, Level level) { super(entityType, level); }

    public abstract boolean isFood(ItemStack stack);

    @Override
    public InteractionResult mobInteract(Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        // Feeding babies does nothing here, unlike Minecraft, which ages them up.
        if (this.isFood(stack) && this.getAge() == 0 && this.canFallInLove()) {
            if (this.level().isClientSide()) return InteractionResult.CONSUME;
            this.usePlayerItem(player, hand, stack);
            this.setInLove(player);
            return InteractionResult.SUCCESS;
        }
        return super.mobInteract(player, hand);
    }

    protected void usePlayerItem(Player player, InteractionHand hand, ItemStack stack) { if (!player.hasInfiniteMaterials()) stack.shrink(1); }

    public boolean canFallInLove() { return this.inLove <= 0; }

    public void setInLove(Player player) { this.inLove = 600; }

    public boolean isInLove() { return this.inLove > 0; }
}
