// Stand-in for Minecraft's ItemCooldowns: plain, for running the mod off-game.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

public class ItemCooldowns {
    private final Map<Item, int[]> cooldowns = new HashMap<>();
    private int tickCount;

    public boolean isOnCooldown(Item item) { return getCooldownPercent(item, 0.0F) > 0.0F; }
    public float getCooldownPercent(Item item, float partialTicks) {
        int[] c = cooldowns.get(item);
        return c == null ? 0.0F : Math.max(0.0F, Math.min(1.0F, (c[1] - (tickCount + partialTicks)) / (c[1] - c[0])));
    }
    public void tick() { tickCount++; cooldowns.values().removeIf(c -> c[1] <= tickCount); }
    public void addCooldown(Item item, int ticks) { cooldowns.put(item, new int[] {tickCount, tickCount + ticks}); }
}
