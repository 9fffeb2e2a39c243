// Stand-in for NeoForge's Dist: plain, for running the mod off-game.
package net.neoforged.api.distmarker;

public enum Dist {
    CLIENT, DEDICATED_SERVER
}
