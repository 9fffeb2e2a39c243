// Stand-in for Minecraft's Inventory: plain, for running the mod off-game.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.world.item.ItemStack;

public class Inventory {
    public final List<ItemStack> items = new ArrayList<>(Collections.nCopies(36, ItemStack.EMPTY));
    public final List<ItemStack> offhand = new ArrayList<>(List.of(ItemStack.EMPTY));
    public int selected;
    public final Player player;

    public Inventory(Player player) { this.player = player; }

    public ItemStack getSelected() { return items.get(selected); }

    /**
     * Only fills an empty slot with the whole stack; Minecraft also merges into matching stacks.
     */
    public boolean add(ItemStack stack) {
        for (int slot = 0; slot < items.size() && !stack.isEmpty(); slot++) {
            if (!items.get(slot).isEmpty()) continue;
            items.set(slot, stack.copy());
            stack.setCount(0);
            return true;
        }
        return false;
    }

    public void tick() {
        for (List<ItemStack> compartment : List.of(items, offhand)) {
            for (int i = 0; i < compartment.size(); i++) compartment.get(i).inventoryTick(player.level(), player, i, selected == i);
        }
    }
}
