/*
 * Three weasel variants, each with a fixed integer id and a lower-case serialized name such as
 * "golden". byId turns a stored number back into a variant.
 */
package com.solvetro.entity;

import java.util.Locale;

import net.minecraft.util.StringRepresentable;

public enum WeaselVariant implements StringRepresentable {
    AMATEUR(0),
    HOARDER(1),
    GOLDEN(2);

    private final int id;

    WeaselVariant(int id) {
        this.id = id;
    }

    public int getId() {
        return this.id;
    }

    /**
     * Linear search over the constants. An unknown id, such as 7 or -1, falls back to AMATEUR.
     */
    public static WeaselVariant byId(int id) {
        for (WeaselVariant variant : values()) {
            if (variant.id == id) return variant;
        }
        return AMATEUR;
    }

    @Override
    public String getSerializedName() {
        return this.name().toLowerCase(Locale.ROOT);
    }
}
