/*
 * Smithing template item that hands its class_8052 superclass only a gray translated title, with
 * the other text fields, both slot texture lists and the required features left empty. The lines a
 * player reads come from its own tooltip override.
 */
package com.solvetro.tool;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2561;
import net.minecraft.class_7696;
import net.minecraft.class_8052;

/**
 * Fate Upgrade smithing template.
 */
public class FateUpgradeSmithingTemplateItem extends class_8052 {

    /**
     * Arguments are positional, as the trailing comments mark; the title key here is the same one
     * reused as the tooltip header.
     */
    public FateUpgradeSmithingTemplateItem() {
        super(
            class_2561.method_43473(),                                              // appliesToText
            class_2561.method_43473(),                                              // ingredientsText
            class_2561.method_43471("trim_pattern.gilemod.fate_upgrade").method_27692(class_124.field_1080), // titleText (gray)
            class_2561.method_43473(),                                              // baseSlotDescriptionText
            class_2561.method_43473(),                                              // additionsSlotDescriptionText
            List.of(),                                                              // emptyBaseSlotTextures
            List.of(),                                                              // emptyAdditionsSlotTextures
            new class_7696[0]                                                       // requiredFeatures (none)
        );
    }

    /**
     * Appends six entries in fixed order: gray title, a separator, the vanilla applies-to label in
     * gray, this upgrade's applies-to text in field_1078, then the vanilla ingredients label and
     * this upgrade's ingredients text in those same two styles. It does not call the superclass
     * method, so only these lines are added.
     */
    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        // Gray header with the upgrade name, then the applies-to and ingredients lines.
        tooltip.add(class_2561.method_43471("trim_pattern.gilemod.fate_upgrade").method_27692(class_124.field_1080));
        // The method_43473 entry sits between the header and the two labelled pairs.
        tooltip.add(class_2561.method_43473());
        tooltip.add(class_2561.method_43471("item.minecraft.smithing_template.applies_to").method_27692(class_124.field_1080));
        tooltip.add(class_2561.method_43471("smithing_template.gilemod.fate_upgrade.applies_to").method_27692(class_124.field_1078));
        tooltip.add(class_2561.method_43471("item.minecraft.smithing_template.ingredients").method_27692(class_124.field_1080));
        tooltip.add(class_2561.method_43471("smithing_template.gilemod.fate_upgrade.ingredients").method_27692(class_124.field_1078));
    }
}
