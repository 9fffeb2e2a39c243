// Stand-in for Minecraft's Minecraft: plain, for running the mod off-game.
package net.minecraft.client;

import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.common.NeoForge;

public class Minecraft {
    private static final Minecraft instance = new Minecraft();
    public Player player;

    public static Minecraft getInstance() { return instance; }

    public void tick() {
        NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
    }
}
