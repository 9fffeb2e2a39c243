// Stand-in for Minecraft's SimpleCriterionTrigger: plain, for running the mod off-game.
package net.minecraft.advancements.critereon;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Predicate;
import net.minecraft.advancements.CriterionTrigger;
import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.server.level.ServerPlayer;

public abstract class SimpleCriterionTrigger<T extends SimpleCriterionTrigger.SimpleInstance> implements CriterionTrigger<T> {
    private final Map<ServerPlayer, List<T>> listeners = new HashMap<>();
    private final Map<ServerPlayer, List<T>> matched = new HashMap<>();

    public void addPlayerListener(ServerPlayer player, T instance) { listeners.computeIfAbsent(player, p -> new ArrayList<>()).add(instance); }

    public List<T> matched(ServerPlayer player) { return matched.getOrDefault(player, List.of()); }

    /**
     * This stub only runs testTrigger and stores the matches for matched(); Minecraft also checks
     * each player predicate and awards the criterion.
     */
    protected void trigger(ServerPlayer player, Predicate<T> testTrigger) {
        for (T instance : listeners.getOrDefault(player, List.of())) {
            if (testTrigger.test(instance)) matched.computeIfAbsent(player, p -> new ArrayList<>()).add(instance);
        }
    }

    public interface SimpleInstance extends CriterionTriggerInstance {
        Optional<ContextAwarePredicate> player();
    }
}
