// Stand-in for Minecraft's CompoundTag: plain, for running the mod off-game.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class CompoundTag {
    private final Map<String, Object> tags = new LinkedHashMap<>();

    public boolean contains(String key) { return tags.containsKey(key); }
    public void putBoolean(String key, boolean value) { tags.put(key, value); }
    public void putInt(String key, int value) { tags.put(key, value); }
    public void putUUID(String key, UUID value) { tags.put(key, value); }
    public void putFloat(String key, float value) { tags.put(key, value); }
    public void putString(String key, String value) { tags.put(key, value); }
    /**
     * Getters match the stored Java type exactly, so getInt on a float, or getBoolean on an int,
     * gives 0 or false; Minecraft converts any numeric tag.
     */
    public boolean getBoolean(String key) { return tags.get(key) instanceof Boolean b && b; }
    public int getInt(String key) { return tags.get(key) instanceof Integer i ? i : 0; }
    public boolean hasUUID(String key) { return tags.get(key) instanceof UUID; }
    public UUID getUUID(String key) { return (UUID) tags.get(key); }
    public float getFloat(String key) { return tags.get(key) instanceof Float f ? f : 0; }
    public String getString(String key) { return tags.get(key) instanceof String s ? s : ""; }
    @Override public String toString() { return tags.toString(); }
}
