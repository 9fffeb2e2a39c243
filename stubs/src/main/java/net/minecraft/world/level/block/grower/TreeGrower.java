// Stand-in for Minecraft's TreeGrower: plain, for running the mod off-game.
package net.minecraft.world.level.block.grower;

import java.util.Optional;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

public final class TreeGrower {
    private final String name;
    private final Optional<ResourceKey<ConfiguredFeature<?, ?>>> megaTree, tree, flowers;

    /**
     * Only stores these; Minecraft's TreeGrower also grows a tree from them.
     */
    public TreeGrower(String name, Optional<ResourceKey<ConfiguredFeature<?, ?>>> megaTree, Optional<ResourceKey<ConfiguredFeature<?, ?>>> tree, Optional<ResourceKey<ConfiguredFeature<?, ?>>> flowers) {
        this.name = name; this.megaTree = megaTree; this.tree = tree; this.flowers = flowers;
    }
}
