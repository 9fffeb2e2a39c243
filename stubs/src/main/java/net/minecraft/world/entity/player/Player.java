// Stand-in for Minecraft's Player: plain, for running the mod off-game.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

public class Player extends LivingEntity {
    private final Inventory inventory = new Inventory(this);
    private final Abilities abilities = new Abilities();
    private final ItemCooldowns cooldowns = new ItemCooldowns();
    public final List<Component> chatMessages = new ArrayList<>(), actionBarMessages = new ArrayList<>(), screensOpened = new ArrayList<>();

    public Player(Level level) { super(EntityType.PLAYER, level); }

    public static AttributeSupplier.Builder createAttributes() {
        return LivingEntity.createLivingAttributes().add(Attributes.ATTACK_DAMAGE, 1.0).add(Attributes.MOVEMENT_SPEED, 0.1F).add(Attributes.ATTACK_SPEED)
                .add(Attributes.BLOCK_INTERACTION_RANGE).add(Attributes.ENTITY_INTERACTION_RANGE);
    }

    public Inventory getInventory() { return inventory; }

    public Abilities getAbilities() { return abilities; }

    public ItemCooldowns getCooldowns() { return cooldowns; }

    @Override
    public boolean hasInfiniteMaterials() { return abilities.instabuild; }

    public boolean isSecondaryUseActive() { return this.isShiftKeyDown(); }

    /**
     * Every non-mainhand slot maps to the offhand here, armor included; Minecraft keeps armor
     * apart.
     */
    @Override
    public ItemStack getItemBySlot(EquipmentSlot slot) { return slot == EquipmentSlot.MAINHAND ? inventory.getSelected() : inventory.offhand.get(0); }

    @Override
    public void setItemSlot(EquipmentSlot slot, ItemStack stack) { (slot == EquipmentSlot.MAINHAND ? inventory.items : inventory.offhand).set(slot == EquipmentSlot.MAINHAND ? inventory.selected : 0, stack); }

    public void displayClientMessage(Component chatComponent, boolean actionBar) { (actionBar ? actionBarMessages : chatMessages).add(chatComponent); }

    @Override
    public void tick() {
        super.tick();
        cooldowns.tick();
    }

    @Override
    public void aiStep() {
        inventory.tick();
        super.aiStep();
    }

    public ItemStack getProjectile(ItemStack shootable) {
        if (!(shootable.getItem() instanceof ProjectileWeaponItem weapon)) return ItemStack.EMPTY;
        Predicate<ItemStack> supported = weapon.getAllSupportedProjectiles();
        // Only the offhand is checked before the main slots; Minecraft checks both hands first.
        if (supported.test(this.getOffhandItem())) return this.getOffhandItem();
        for (ItemStack stack : inventory.items) if (supported.test(stack)) return stack;
        return this.hasInfiniteMaterials() ? weapon.getDefaultCreativeAmmo(this, shootable) : ItemStack.EMPTY;
    }

    /**
     * Unlike Minecraft, there is no fallback to the held item's interaction with living entities
     * when the entity passes.
     */
    public InteractionResult interactOn(Entity entityToInteractOn, InteractionHand hand) {
        if (NeoForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteract(this, hand, entityToInteractOn)).isCanceled()) return InteractionResult.PASS;
        return entityToInteractOn.interact(this, hand);
    }
}
