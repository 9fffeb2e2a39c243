// Stand-in for Minecraft's ProjectileWeaponItem: plain, for running the mod off-game.
package net.minecraft.world.item;

import java.util.List;
import java.util.function.Predicate;
import javax.annotation.Nullable;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;

public abstract class ProjectileWeaponItem extends Item {
    public static final Predicate<ItemStack> ARROW_ONLY = stack -> stack.getItem() instanceof ArrowItem;

    public ProjectileWeaponItem(Item.Properties properties) { super(properties); }

    public abstract Predicate<ItemStack> getAllSupportedProjectiles();
    public ItemStack getDefaultCreativeAmmo(@Nullable Player player, ItemStack projectileWeaponItem) { return Items.ARROW.getDefaultInstance(); }
    protected abstract void shootProjectile(LivingEntity shooter, Projectile projectile, int index, float velocity, float inaccuracy, float angle, @Nullable LivingEntity target);

    /**
     * Unlike the game, every projectile is shot at angle 0 with no spread. The weapon takes 1
     * damage per shot, and the loop does not stop once the weapon breaks.
     */
    protected void shoot(ServerLevel level, LivingEntity shooter, InteractionHand hand, ItemStack weapon, List<ItemStack> projectileItems, float velocity, float inaccuracy, boolean isCrit, @Nullable LivingEntity target) {
        for (int i = 0; i < projectileItems.size(); i++) {
            Projectile projectile = createProjectile(level, shooter, weapon, projectileItems.get(i), isCrit);
            shootProjectile(shooter, projectile, i, velocity, inaccuracy, 0.0F, target);
            level.addFreshEntity(projectile);
            weapon.hurtAndBreak(1, shooter, hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
        }
    }
    /**
     * isCrit is ignored here, while the game marks the arrow as critical.
     */
    protected Projectile createProjectile(ServerLevel level, LivingEntity shooter, ItemStack weapon, ItemStack ammo, boolean isCrit) {
        ArrowItem arrowItem = ammo.getItem() instanceof ArrowItem arrow ? arrow : (ArrowItem) Items.ARROW;
        return arrowItem.createArrow(level, ammo, shooter, weapon);
    }
    /**
     * At most one item is drawn, since the game's multishot and infinity enchantment effects are
     * not applied.
     */
    protected static List<ItemStack> draw(ItemStack weapon, ItemStack ammo, LivingEntity shooter) {
        if (ammo.isEmpty()) return List.of();
        return List.of(shooter.hasInfiniteMaterials() ? ammo.copyWithCount(1) : ammo.split(1));
    }
}
