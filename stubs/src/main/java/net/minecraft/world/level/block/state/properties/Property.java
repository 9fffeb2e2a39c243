// Stand-in for Minecraft's Property: plain, for running the mod off-game.
package net.minecraft.world.level.block.state.properties;

import java.util.Collection;
import java.util.List;

public abstract class Property<T extends Comparable<T>> {
    private final String name;
    private final List<T> values;

    protected Property(String name, List<T> values) { this.name = name; this.values = values; }

    public Collection<T> getPossibleValues() { return values; }
    public String toString() { return name; }
}
