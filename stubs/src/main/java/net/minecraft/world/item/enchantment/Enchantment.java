// Stand-in for Minecraft's Enchantment: plain, for running the mod off-game.
package net.minecraft.world.item.enchantment;

import net.minecraft.network.chat.Component;

public record Enchantment(Component description) {}
