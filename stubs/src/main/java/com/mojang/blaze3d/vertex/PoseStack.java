// Stand-in for Minecraft's PoseStack: plain, for running the mod off-game.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;
import org.joml.Matrix4f;

public class PoseStack {
    private final Deque<Pose> poseStack = new ArrayDeque<>(java.util.List.of(new Pose(new Matrix4f())));

    /**
     * Unlike Minecraft's, this Pose lacks a normal matrix for scale to update.
     */
    public void scale(float x, float y, float z) { last().pose.scale(x, y, z); }
    public void pushPose() { poseStack.addLast(new Pose(new Matrix4f(last().pose))); }
    public void popPose() { poseStack.removeLast(); }
    public Pose last() { return poseStack.getLast(); }

    public static final class Pose {
        final Matrix4f pose;
        Pose(Matrix4f pose) { this.pose = pose; }
        public Matrix4f pose() { return pose; }
    }
}
