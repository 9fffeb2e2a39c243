/*
 * A four-legged model for the weasel thief entity. The static getTexturedModelData builds the
 * mesh: body, head, tail and four legs on a 64 by 32 texture. The constructor later finds the head
 * and legs by those same names in the baked part tree. On each frame, setupAnim turns the head to
 * the look angles and swings the legs in diagonal pairs.
 */
package com.solvetro.client.model;

import com.solvetro.entity.WeaselThiefEntity;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.util.Mth;

public class WeaselThiefModel<T extends WeaselThiefEntity> extends HierarchicalModel<T> {

    private final ModelPart root;
    private final ModelPart head;
    private final ModelPart rightHindLeg;
    private final ModelPart leftHindLeg;
    private final ModelPart rightFrontLeg;
    private final ModelPart leftFrontLeg;

    public WeaselThiefModel(ModelPart model) {
        this.root = model;
        // These names must match the addOrReplaceChild names in getTexturedModelData, because
        // getChild throws on an unknown name. The body and tail are not looked up, so they keep
        // their defined pose.
        this.head = model.getChild("head");
        this.rightHindLeg = model.getChild("right_hind_leg");
        this.leftHindLeg = model.getChild("left_hind_leg");
        this.rightFrontLeg = model.getChild("right_front_leg");
        this.leftFrontLeg = model.getChild("left_front_leg");
    }

    public static LayerDefinition getTexturedModelData() {
        MeshDefinition modelData = new MeshDefinition();
        PartDefinition root = modelData.getRoot();

        // A long low body, 6 wide and 12 long, standing on 3-high legs: about 9 pixels tall, to
        // fit the 0.6 x 0.5 entity.
        root.addOrReplaceChild("body", CubeListBuilder.create()
                        .texOffs(0, 0).addBox(-3.0F, -3.0F, -6.0F, 6.0F, 5.0F, 12.0F),
                PartPose.offset(0.0F, 19.0F, 0.0F));

        // The head pivot sits at y 17, two pixels above the body centre, on the body's front face
        // at z -6, so the head turns about its neck.
        root.addOrReplaceChild("head", CubeListBuilder.create()
                        .texOffs(0, 17).addBox(-2.5F, -2.0F, -4.0F, 5.0F, 4.0F, 4.0F),
                PartPose.offset(0.0F, 17.0F, -6.0F));

        // The tail is pivoted on the rear face at z 6 and tilted -0.3 radians, about 17 degrees,
        // about the x axis.
        root.addOrReplaceChild("tail", CubeListBuilder.create()
                        .texOffs(36, 0).addBox(-1.0F, -1.0F, 0.0F, 2.0F, 2.0F, 8.0F),
                PartPose.offsetAndRotation(0.0F, 17.0F, 6.0F, -0.3F, 0.0F, 0.0F));

        // One cube list is shared by all four legs. Pivots at y 21 plus 3-high boxes put the feet
        // at y 24, the model's ground line.
        CubeListBuilder leg = CubeListBuilder.create().texOffs(20, 17).addBox(-1.0F, 0.0F, -1.0F, 2.0F, 3.0F, 2.0F);
        root.addOrReplaceChild("right_hind_leg", leg, PartPose.offset(-2.0F, 21.0F, 4.5F));
        root.addOrReplaceChild("left_hind_leg", leg, PartPose.offset(2.0F, 21.0F, 4.5F));
        root.addOrReplaceChild("right_front_leg", leg, PartPose.offset(-2.0F, 21.0F, -4.5F));
        root.addOrReplaceChild("left_front_leg", leg, PartPose.offset(2.0F, 21.0F, -4.5F));

        return LayerDefinition.create(modelData, 64, 32);
    }

    @Override
    public void setupAnim(T entity, float limbAngle, float limbDistance,
                          float animationProgress, float headYaw, float headPitch) {
        // Look angles arrive in degrees, while ModelPart rotations are in radians.
        head.yRot = headYaw * Mth.DEG_TO_RAD;
        head.xRot = headPitch * Mth.DEG_TO_RAD;

        // Diagonal pairs swing together, half a cycle apart from the other pair.
        float swing = Mth.cos(limbAngle * 0.6662F) * 1.4F * limbDistance;
        rightHindLeg.xRot = swing;
        leftFrontLeg.xRot = swing;
        leftHindLeg.xRot = -swing;
        rightFrontLeg.xRot = -swing;
    }

    @Override
    public ModelPart root() {
        return root;
    }
}
