// Stand-in for Minecraft's KeyMapping: plain, for running the mod off-game.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;
import java.util.HashMap;
import java.util.Map;

public class KeyMapping {
    private static final Map<String, KeyMapping> ALL = new HashMap<>();
    private final String name;
    private final String category;
    private final InputConstants.Key key;
    private int clickCount;

    public KeyMapping(String name, InputConstants.Type type, int keyCode, String category) {
        this.name = name;
        this.key = type.getOrCreate(keyCode);
        this.category = category;
        ALL.put(name, this);
    }

    /**
     * This stub adds a click to every mapping bound to the key; Minecraft looks up a single
     * mapping for each key.
     */
    public static void click(InputConstants.Key key) { ALL.values().stream().filter(k -> k.key.equals(key)).forEach(k -> k.clickCount++); }
    public boolean consumeClick() {
        if (clickCount == 0) return false;
        clickCount--;
        return true;
    }
    public String getName() { return name; }
    public String getCategory() { return category; }
    public InputConstants.Key getKey() { return key; }
}
