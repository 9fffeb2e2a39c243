// Stand-in for Minecraft's AttributeSupplier: plain, for running the mod off-game.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;
import javax.annotation.Nullable;
import net.minecraft.core.Holder;

public class AttributeSupplier {
    private final Map<Holder<Attribute>, Double> baseValues;

    AttributeSupplier(Map<Holder<Attribute>, Double> baseValues) { this.baseValues = baseValues; }

    public double getBaseValue(Holder<Attribute> attribute) {
        Double value = this.baseValues.get(attribute);
        if (value == null) throw new IllegalArgumentException("Can't find attribute " + attribute);
        return value;
    }

    /**
     * Takes no dirty-callback argument, unlike Minecraft's createInstance.
     */
    @Nullable
    public AttributeInstance createInstance(Holder<Attribute> attribute) {
        Double value = this.baseValues.get(attribute);
        return value == null ? null : new AttributeInstance(attribute, value);
    }

    public static AttributeSupplier.Builder builder() { return new AttributeSupplier.Builder(); }

    public static class Builder {
        private final Map<Holder<Attribute>, Double> builder = new HashMap<>();

        public AttributeSupplier.Builder add(Holder<Attribute> attribute) { return this.add(attribute, attribute.value().getDefaultValue()); }

        public AttributeSupplier.Builder add(Holder<Attribute> attribute, double value) {
            this.builder.put(attribute, value);
            return this;
        }

        /**
         * The builder stays usable after build, unlike Minecraft's, which throws on any later add.
         */
        public AttributeSupplier build() { return new AttributeSupplier(new HashMap<>(this.builder)); }
    }
}
