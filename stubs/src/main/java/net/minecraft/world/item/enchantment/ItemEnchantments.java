// Stand-in for Minecraft's ItemEnchantments: plain, for running the mod off-game.
package net.minecraft.world.item.enchantment;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.core.Holder;

public class ItemEnchantments {
    public static final ItemEnchantments EMPTY = new ItemEnchantments(Map.of());
    private final Map<Holder<Enchantment>, Integer> enchantments;

    ItemEnchantments(Map<Holder<Enchantment>, Integer> enchantments) { this.enchantments = Map.copyOf(enchantments); }
    public boolean isEmpty() { return enchantments.isEmpty(); }

    public static class Mutable {
        private final Map<Holder<Enchantment>, Integer> enchantments;

        public Mutable(ItemEnchantments enchantments) { this.enchantments = new LinkedHashMap<>(enchantments.enchantments); }
        /**
         * Unlike the game, the level is not capped at 255.
         */
        public void upgrade(Holder<Enchantment> enchantment, int level) { if (level > 0) enchantments.merge(enchantment, level, Math::max); }
        public ItemEnchantments toImmutable() { return new ItemEnchantments(enchantments); }
    }
}
