// Stand-in for Minecraft's Util: plain, for running the mod off-game.
package net.minecraft;

import javax.annotation.Nullable;
import net.minecraft.resources.ResourceLocation;

public class Util {
    public static String makeDescriptionId(String type, @Nullable ResourceLocation id) {
        return id == null ? type + ".unregistered_sadface" : type + "." + id.getNamespace() + "." + id.getPath().replace('/', '.');
    }
}
