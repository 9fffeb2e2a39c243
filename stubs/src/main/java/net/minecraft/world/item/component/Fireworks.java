// Stand-in for Minecraft's Fireworks: plain, for running the mod off-game.
package net.minecraft.world.item.component;

import java.util.List;

public record Fireworks(int flightDuration, List<FireworkExplosion> explosions) {}
