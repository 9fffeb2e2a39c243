// Stand-in for Minecraft's AttributeMap: plain, for running the mod off-game.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;
import javax.annotation.Nullable;
import net.minecraft.core.Holder;

public class AttributeMap {
    private final Map<Holder<Attribute>, AttributeInstance> attributes = new HashMap<>();
    private final AttributeSupplier supplier;

    public AttributeMap(AttributeSupplier supplier) { this.supplier = supplier; }

    @Nullable
    public AttributeInstance getInstance(Holder<Attribute> attribute) { return this.attributes.computeIfAbsent(attribute, this.supplier::createInstance); }

    /**
     * Creates the instance on first read; Minecraft's getValue only looks up an existing one.
     */
    public double getValue(Holder<Attribute> attribute) {
        AttributeInstance instance = this.getInstance(attribute);
        return instance != null ? instance.getValue() : this.supplier.getBaseValue(attribute);
    }
}
