// Stand-in for Minecraft's ProjectileUtil: plain, for running the mod off-game.
package net.minecraft.world.entity.projectile;

import java.util.Optional;
import java.util.function.Predicate;
import javax.annotation.Nullable;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.*;

public final class ProjectileUtil {
    @Nullable
    public static EntityHitResult getEntityHitResult(Entity shooter, Vec3 startVec, Vec3 endVec, AABB boundingBox, Predicate<Entity> filter, double distance) {
        double best = distance;
        Entity hit = null;
        Vec3 hitPos = null;
        for (Entity entity : shooter.level().getEntities(shooter, boundingBox, filter)) {
            // Boxes aren't grown by pick radius here, and the same-vehicle rule is absent, unlike
            // Minecraft.
            AABB box = entity.getBoundingBox();
            Optional<Vec3> clip = box.clip(startVec, endVec);
            if (box.contains(startVec)) {
                if (best >= 0.0) {
                    hit = entity;
                    hitPos = clip.orElse(startVec);
                    best = 0.0;
                }
            } else if (clip.isPresent()) {
                double d = startVec.distanceToSqr(clip.get());
                if (d < best || best == 0.0) {
                    hit = entity;
                    hitPos = clip.get();
                    best = d;
                }
            }
        }
        return hit == null ? null : new EntityHitResult(hit, hitPos);
    }
}
