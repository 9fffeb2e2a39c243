// Stand-in for Minecraft's BlockSetType: plain, for running the mod off-game.
package net.minecraft.world.level.block.state.properties;

import java.util.LinkedHashMap;
import java.util.Map;

public record BlockSetType(String name) {
    private static final Map<String, BlockSetType> TYPES = new LinkedHashMap<>();
    public static final BlockSetType OAK = register(new BlockSetType("oak"));

    public static BlockSetType register(BlockSetType type) { TYPES.put(type.name(), type); return type; }
}
