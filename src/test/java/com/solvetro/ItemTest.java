/*
 * Tests the mod's items through direct Item.use and related calls on the test level. It covers the
 * fate bow and its ammo, the pull and pulling model properties of both bows, food values, the
 * jelly on a stick with a hovering ghost mount, and the spawn eggs. The ridden helper saddles and
 * mounts a ghost, so the stick tests start with the player already riding.
 */
package com.solvetro;

import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static net.minecraft.world.InteractionHand.OFF_HAND;
import static net.minecraft.world.InteractionResult.*;
import static org.junit.jupiter.api.Assertions.*;

import com.solvetro.entity.FateArrowEntity;
import com.solvetro.entity.HoveringGhostEntity;
import com.solvetro.entity.ModEntityTypes;
import com.solvetro.item.ModItems;
import java.util.List;
import java.util.Map;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.client.renderer.item.ItemPropertyFunction;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.component.DataComponents;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;

class ItemTest extends GileTest {
    @Test
    void j18FateBowAndArrow() {
        ServerPlayer p = player(0, 64, 0);
        ItemStack bow = new ItemStack(ModItems.FATE_BOW.get());
        p.setItemInHand(MAIN_HAND, bow);
        p.getInventory().items.set(1, new ItemStack(Items.ARROW, 5));
        // Only plain arrows are in the inventory, so the fate bow refuses to draw.
        assertEquals(FAIL, bow.getItem().use(level, p, MAIN_HAND).getResult());
        ItemStack ammo = new ItemStack(ModItems.FATE_ARROW.get(), 2);
        p.getInventory().items.set(2, ammo);
        assertEquals(CONSUME, bow.getItem().use(level, p, MAIN_HAND).getResult());
        for (int i = 0; i < 20; i++) p.tick();
        p.releaseUsingItem();
        // Exactly one fate arrow is spent and the plain arrows in slot 1 are untouched, so the bow
        // draws only its own ammo.
        assertEquals(1, ammo.getCount());
        assertEquals(5, p.getInventory().items.get(1).getCount());
        FateArrowEntity arrow = (FateArrowEntity) level.entities.stream().filter(FateArrowEntity.class::isInstance).findFirst().orElseThrow();
        ServerPlayer picker = player(1, 64, 0);
        // Touching the arrow gives one fate arrow to a player whose inventory was empty.
        arrow.playerTouch(picker);
        assertEquals(1, picker.getInventory().items.get(0).getCount());
        assertTrue(picker.getInventory().items.get(0).is(ModItems.FATE_ARROW.get()));
        ServerPlayer creative = player(2, 64, 0);
        // With instabuild set and no ammo at all, getProjectile still yields a single fate arrow.
        creative.getAbilities().instabuild = true;
        ItemStack free = creative.getProjectile(bow);
        assertTrue(free.is(ModItems.FATE_ARROW.get()));
        assertEquals(1, free.getCount());
    }

    @Test
    void j19BowPull() {
        ServerPlayer p = player(0, 64, 0);
        p.getAbilities().instabuild = true;
        // The instabuild flag set above lets both bows draw without any ammo in the inventory.
        for (Item bow : List.of(ModItems.FATE_BOW.get(), ModItems.DAYBREAK_CHRONICLES.get())) {
            // other is an identical copy that the player is not using, so both properties must
            // read 0 for it.
            ItemStack s = new ItemStack(bow), other = s.copy();
            p.setItemInHand(MAIN_HAND, s);
            ItemPropertyFunction pull = ItemProperties.getProperty(s, ResourceLocation.withDefaultNamespace("pull"));
            ItemPropertyFunction pulling = ItemProperties.getProperty(s, ResourceLocation.withDefaultNamespace("pulling"));
            assertEquals(0f, pulling.call(s, null, p, 0));
            bow.use(level, p, MAIN_HAND);
            for (int i = 0; i < 10; i++) p.tick();
            // Ten ticks of drawing read as half a pull.
            assertEquals(0.5f, pull.call(s, null, p, 0), 1e-6);
            assertEquals(1f, pulling.call(s, null, p, 0));
            assertEquals(0f, pull.call(other, null, p, 0));
            assertEquals(0f, pulling.call(other, null, p, 0));
            // With no entity given, the pull property falls back to 0.
            assertEquals(0f, pull.call(s, null, null, 0));
            p.stopUsingItem();
            assertEquals(0f, pulling.call(s, null, p, 0));
        }
    }

    @Test
    void j21Foods() {
        Map<Item, float[]> foods = Map.of(ModItems.JAM.get(), new float[]{6, 0.4f}, ModItems.COOKED_PHASMA.get(), new float[]{6, 0.5f},
                ModItems.JELLY.get(), new float[]{1, 0.6f}, ModItems.OFFERING.get(), new float[]{8, 1.2f});
        foods.forEach((item, f) -> {
            FoodProperties food = new ItemStack(item).get(DataComponents.FOOD);
            assertEquals((int) f[0], food.nutrition());
            // Saturation is nutrition times the modifier times 2; for jam that is 6 * 0.4 * 2 =
            // 4.8.
            assertEquals(f[0] * f[1] * 2, food.saturation(), 1e-5);
            // Only the offering may be eaten at full hunger.
            assertEquals(item == ModItems.OFFERING.get(), food.canAlwaysEat());
        });
    }

    @Test
    void j22JellyOnAStick() {
        ServerPlayer p = player(0, 64, 0);
        ItemStack jelly = new ItemStack(ModItems.JELLY_ON_A_STICK.get());
        p.setItemInHand(MAIN_HAND, jelly);
        // While the player rides nothing, the stick does nothing and passes.
        assertEquals(PASS, jelly.getItem().use(level, p, MAIN_HAND).getResult());
        HoveringGhostEntity ghost = ridden(p);
        assertSame(ghost, p.getVehicle());
        // Once riding, a use succeeds and costs one point of durability.
        assertEquals(SUCCESS, jelly.getItem().use(level, p, MAIN_HAND).getResult());
        assertEquals(1, jelly.getDamageValue());
    }

    @Test
    void jellyOnAStickBoostsOnceAndOnlyOnServer() {
        ServerPlayer p = player(0, 64, 0);
        ItemStack jelly = new ItemStack(ModItems.JELLY_ON_A_STICK.get());
        p.setItemInHand(MAIN_HAND, jelly);
        ridden(p);
        // On a client level the stick passes without boosting.
        assertEquals(PASS, jelly.getItem().use(new ClientLevel(), p, MAIN_HAND).getResult());
        jelly.getItem().use(level, p, MAIN_HAND);
        // A second server use passes and the damage stays at 1, so only the first use boosts.
        assertEquals(PASS, jelly.getItem().use(level, p, MAIN_HAND).getResult());
        assertEquals(1, jelly.getDamageValue());
    }

    @Test
    void j23SpawnEggs() {
        BlockPos ground = new BlockPos(0, 64, 0);
        // Each egg is used on the top face of this stone block.
        level.setBlock(ground, Blocks.STONE.defaultBlockState(), 3);
        ServerPlayer p = player(0, 65, 2);
        Map<Item, EntityType<?>> eggs = Map.of(ModItems.MOTH_SPAWN_EGG.get(), ModEntityTypes.MOTH.get(),
                ModItems.GLOOMY_LYNX_SPAWN_EGG.get(), ModEntityTypes.GLOOMY_LYNX.get(), ModItems.JERBOA_SPAWN_EGG.get(), ModEntityTypes.JERBOA.get(),
                ModItems.WEASEL_THIEF_SPAWN_EGG.get(), ModEntityTypes.WEASEL_THIEF.get(), ModItems.LUMINOUS_SPAWN_EGG.get(), ModEntityTypes.LUMINOUS.get(),
                ModItems.VOID_SLIME_SPAWN_EGG.get(), ModEntityTypes.VOID_SLIME.get(), ModItems.HOVERING_GHOST_SPAWN_EGG.get(), ModEntityTypes.HOVERING_GHOST.get());
        eggs.forEach((egg, type) -> {
            p.setItemInHand(MAIN_HAND, new ItemStack(egg));
            egg.useOn(new UseOnContext(p, MAIN_HAND, new BlockHitResult(Vec3.ZERO, Direction.UP, ground, false)));
            // The spawned mob is taken to be the last entity in the level's list, so the check
            // relies on the egg adding it last.
            Entity spawned = level.entities.get(level.entities.size() - 1);
            assertSame(type, spawned.getType());
            // The top face of the block at y 64 is at y 65, so each mob must stand on the block
            // rather than inside it.
            assertEquals(65, spawned.getY());
        });
    }

    private HoveringGhostEntity ridden(ServerPlayer p) {
        // Placed one block along z from the player, who stands at the origin in both stick tests.
        HoveringGhostEntity ghost = spawn(ModEntityTypes.HOVERING_GHOST.get(), 0, 64, 1);
        p.setItemInHand(OFF_HAND, new ItemStack(Items.SADDLE));
        // The off-hand use saddles the ghost first, and only then does the main-hand use mount it,
        // which is why the two calls come in this order.
        p.interactOn(ghost, OFF_HAND);
        p.interactOn(ghost, MAIN_HAND);
        return ghost;
    }
}
