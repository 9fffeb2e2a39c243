// Stand-in for Minecraft's StateDefinition: plain, for running the mod off-game.
package net.minecraft.world.level.block.state;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.world.level.block.state.properties.Property;

public class StateDefinition<O, S extends StateHolder<O, S>> {
    private final List<S> states = new ArrayList<>();

    private StateDefinition(O owner, Collection<Property<?>> properties, Factory<O, S> factory) {
        List<Map<Property<?>, Comparable<?>>> maps = new ArrayList<>(List.of(Map.of()));
        for (Property<?> p : properties) {
            List<Map<Property<?>, Comparable<?>>> next = new ArrayList<>();
            for (Map<Property<?>, Comparable<?>> m : maps) for (Comparable<?> v : p.getPossibleValues()) { Map<Property<?>, Comparable<?>> n = new HashMap<>(m); n.put(p, v); next.add(n); }
            maps = next;
        }
        for (Map<Property<?>, Comparable<?>> m : maps) { S s = factory.create(owner, m); s.states = states; states.add(s); }
    }

    public S any() { return states.get(0); }
    public interface Factory<O, S> { S create(O owner, Map<Property<?>, Comparable<?>> values); }

    public static class Builder<O, S extends StateHolder<O, S>> {
        private final O owner;
        private final List<Property<?>> properties = new ArrayList<>();

        public Builder(O owner) { this.owner = owner; }

        /**
         * Accepts repeated or single-valued properties, which Minecraft's builder rejects with an
         * exception.
         */
        public Builder<O, S> add(Property<?>... props) { properties.addAll(List.of(props)); return this; }

        public StateDefinition<O, S> create(Factory<O, S> factory) { return new StateDefinition<>(owner, properties, factory); }
    }
}
