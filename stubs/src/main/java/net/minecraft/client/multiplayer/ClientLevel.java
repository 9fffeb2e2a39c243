// Stand-in for Minecraft's ClientLevel: plain, for running the mod off-game.
package net.minecraft.client.multiplayer;

import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
    public ClientLevel() { super(true); }
}
