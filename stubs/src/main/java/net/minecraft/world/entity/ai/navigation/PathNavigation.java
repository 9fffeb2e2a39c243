// Stand-in for Minecraft's PathNavigation: plain, for running the mod off-game.
package net.minecraft.world.entity.ai.navigation;

import javax.annotation.Nullable;
import net.minecraft.world.phys.Vec3;

public class PathNavigation {
    @Nullable
    private Vec3 target;

    public boolean moveTo(double x, double y, double z, double speed) {
        this.target = new Vec3(x, y, z);
        return true;
    }

    public void stop() { this.target = null; }

    public boolean isDone() { return this.target == null; }
}
