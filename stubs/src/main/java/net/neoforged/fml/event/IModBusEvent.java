// Stand-in for NeoForge's IModBusEvent: plain, for running the mod off-game.
package net.neoforged.fml.event;

public interface IModBusEvent {
}
