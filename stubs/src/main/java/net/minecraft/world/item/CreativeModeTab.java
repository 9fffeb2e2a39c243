// Stand-in for Minecraft's CreativeModeTab: plain, for running the mod off-game.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Supplier;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.ItemLike;

public class CreativeModeTab {
    private final Component displayName;
    private final Supplier<ItemStack> iconGenerator;
    private final DisplayItemsGenerator displayItemsGenerator;
    private Collection<ItemStack> displayItems = List.of();

    CreativeModeTab(Builder builder) { displayName = builder.displayName; iconGenerator = builder.iconGenerator; displayItemsGenerator = builder.displayItemsGenerator; }

    public static Builder builder() { return new Builder(); }
    public Component getDisplayName() { return displayName; }
    /**
     * Calls the supplier on every call; Minecraft caches the first result.
     */
    public ItemStack getIconItem() { return iconGenerator.get(); }
    public Collection<ItemStack> getDisplayItems() { return displayItems; }
    public void buildContents(ItemDisplayParameters parameters) {
        List<ItemStack> items = new ArrayList<>();
        // No stack-size-of-one check or NeoForge contents event here, unlike Minecraft, and no
        // search-tab list is kept.
        displayItemsGenerator.accept(parameters, stack -> {
            if (items.stream().anyMatch(s -> ItemStack.isSameItemSameComponents(s, stack))) throw new IllegalStateException("Accidentally adding the same item stack twice " + stack + " to a Creative Mode Tab: " + displayName.getString());
            items.add(stack);
        });
        displayItems = items;
    }

    public record ItemDisplayParameters(boolean hasPermissions) {}

    @FunctionalInterface
    public interface DisplayItemsGenerator { void accept(ItemDisplayParameters parameters, Output output); }

    @FunctionalInterface
    public interface Output {
        void accept(ItemStack stack);
        default void accept(ItemLike item) { accept(new ItemStack(item)); }
    }

    public static class Builder {
        private Component displayName = Component.empty();
        private Supplier<ItemStack> iconGenerator = () -> ItemStack.EMPTY;
        private DisplayItemsGenerator displayItemsGenerator = (parameters, output) -> {};

        public Builder title(Component title) { displayName = title; return this; }
        public Builder icon(Supplier<ItemStack> icon) { iconGenerator = icon; return this; }
        public Builder displayItems(DisplayItemsGenerator generator) { displayItemsGenerator = generator; return this; }
        public CreativeModeTab build() { return new CreativeModeTab(this); }
    }
}
