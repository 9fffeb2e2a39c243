// Stand-in for Minecraft's DamageSources: plain, for running the mod off-game.
package net.minecraft.world.damagesource;

import net.minecraft.core.RegistryAccess;
import net.minecraft.world.entity.player.Player;

public class DamageSources {
    public DamageSources(RegistryAccess registry) {}

    public DamageSource playerAttack(Player player) { return new DamageSource(); }
}
