// Stand-in for Minecraft's MinecraftServer: plain, for running the mod off-game.
package net.minecraft.server;

import java.util.function.BooleanSupplier;
import net.minecraft.server.players.PlayerList;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

public class MinecraftServer {
    private final PlayerList playerList = new PlayerList();

    public PlayerList getPlayerList() { return playerList; }

    /**
     * This stub only posts the Post tick event, whereas Minecraft also posts Pre and ticks the
     * worlds.
     */
    public void tickServer(BooleanSupplier hasTimeLeft) {
        NeoForge.EVENT_BUS.post(new ServerTickEvent.Post(hasTimeLeft, this));
    }
}
