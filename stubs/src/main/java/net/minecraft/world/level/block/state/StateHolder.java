// Stand-in for Minecraft's StateHolder: plain, for running the mod off-game.
package net.minecraft.world.level.block.state;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.world.level.block.state.properties.Property;

public abstract class StateHolder<O, S> {
    protected final O owner;
    private final Map<Property<?>, Comparable<?>> values;
    List<S> states;

    protected StateHolder(O owner, Map<Property<?>, Comparable<?>> values) { this.owner = owner; this.values = values; }

    public <T extends Comparable<T>> T getValue(Property<T> property) {
        Comparable<?> v = values.get(property);
        if (v == null) throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + owner);
        return (T) v;
    }

    public <T extends Comparable<T>, V extends T> S setValue(Property<T> property, V value) {
        getValue(property);
        Map<Property<?>, Comparable<?>> wanted = new HashMap<>(values);
        wanted.put(property, value);
        // Scans every sibling state for an equal value map, where Minecraft looks the result up in
        // a precomputed neighbour table.
        for (S s : states) if (((StateHolder<?, ?>) s).values.equals(wanted)) return s;
        throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + owner);
    }

    public String toString() { return owner + (values.isEmpty() ? "" : values.toString()); }
}
