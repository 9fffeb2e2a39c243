// Stand-in for NeoForge's IPayloadContext: plain, for running the mod off-game.
package net.neoforged.neoforge.network.handling;

import net.minecraft.world.entity.player.Player;

public interface IPayloadContext {
    Player player();
}
