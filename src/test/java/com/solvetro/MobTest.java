/*
 * Behaviour tests for each mod mob. They tick entities by hand and read the level's recorded
 * sounds, particles and entities. roll re-runs spawn finalization to redraw random state such as
 * variants. speed reads the base movement speed, which is what the jerboa's fleeing changes. The
 * tests cover jerboa hiding and fleeing; weasel thief mora drops, trades and variants; luminous
 * variants; riding the hovering ghost; void slime and gloomy lynx setup; and the arrows both bows
 * fire.
 */
package com.solvetro;

import static com.solvetro.entity.ModEntityTypes.*;
import static org.junit.jupiter.api.Assertions.*;

import com.solvetro.block.ModBlocks;
import com.solvetro.client.renderer.GloomyLynxEntityRenderer;
import com.solvetro.entity.*;
import com.solvetro.item.ModItems;
import com.solvetro.sound.ModSounds;
import java.util.*;
import java.util.stream.IntStream;
import net.minecraft.client.renderer.entity.ArrowRenderer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.*;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.Vec3;
import net.neoforged.fml.loading.StandInClient;
import org.junit.jupiter.api.Test;

class MobTest extends GileTest {
    private static final InteractionHand MAIN = InteractionHand.MAIN_HAND;

    /**
     * Sound events in the order they were recorded.
     */
    private List<SoundEvent> sounds() { return level.sounds.stream().map(Level.Sound::sound).toList(); }

    /**
     * Passes the NATURAL reason and no group data; the loops below rely on each call redrawing the
     * variant.
     */
    private void roll(Mob m) { m.finalizeSpawn(level, level.getCurrentDifficultyAt(m.blockPosition()), MobSpawnType.NATURAL, null); }

    private double speed(JerboaEntity j) { return j.getAttribute(Attributes.MOVEMENT_SPEED).getBaseValue(); }

    private JerboaEntity jerboaOn(Block b) {
        level.setBlock(new BlockPos(0, 63, 0), b.defaultBlockState(), 3);
        return spawn(JERBOA.get(), 0.5, 64, 0.5);
    }

    @Test
    void j31Jerboa() {
        JerboaEntity j = jerboaOn(ModBlocks.MOON_SAND.get());
        // A void slime 6.5 blocks away makes the jerboa on moon sand hide.
        spawn(VOID_SLIME.get(), 7, 64, 0.5);
        j.getNavigation().moveTo(5, 64, 5, 1);
        j.tick();
        assertTrue(j.isHiding() && j.getNavigation().isDone() && !j.isPushable());
        // Entering the hide emits 12 block particles.
        assertEquals(12, level.particles.stream().filter(p -> p.type().getType() == ParticleTypes.BLOCK).count());
        assertFalse(j.hurt(level.damageSources().playerAttack(player(60, 64, 0)), 2));
        Vec3 at = j.position();
        j.travel(new Vec3(0, 0, 1));
        j.playAmbientSound();
        // While hidden it neither moves under travel nor makes an ambient sound, and no sound has
        // been recorded yet.
        assertEquals(0, at.distanceToSqr(j.position()));
        assertTrue(level.sounds.isEmpty());

        roll(j);
        assertFalse(j.isDesertVariant());
        // From here every biome lookup reports desert, so a fresh roll gives the desert variant.
        level.biomeAt = p -> level.registryAccess().<Biome>registryOrThrow(Registries.BIOME).getHolderOrThrow(Biomes.DESERT);
        JerboaEntity d = JERBOA.get().create(level);
        roll(d);
        CompoundTag tag = d.saveWithoutId(new CompoundTag());
        assertTrue(tag.getBoolean("DesertVariant"));
        // Loading the desert jerboa's data makes j desert too, so both parents are desert and so
        // is their offspring.
        j.load(tag);
        assertTrue(d.getBreedOffspring(level, j).isDesertVariant());

        ServerPlayer p = player(0.5, 64, 40);
        p.setItemInHand(MAIN, new ItemStack(ModBlocks.DRY_FLOWER_ITEM.get(), 2));
        // Dry flowers act as breeding food: the interaction is consumed and d enters love mode.
        assertTrue(p.interactOn(d, MAIN).consumesAction() && d.isInLove());
        d.hurt(level.damageSources().playerAttack(p), 1);
        d.playAmbientSound();
        // Exactly these two sounds means that none of the earlier steps, feeding included, played
        // a sound.
        assertEquals(List.of(SoundEvents.RABBIT_HURT, SoundEvents.RABBIT_AMBIENT), sounds());
    }

    @Test
    void jerboaHideVersusFlee() {
        ServerPlayer p = player(5.5, 64, 0.5);
        for (Block b : List.of(Blocks.SAND, Blocks.RED_SAND)) {
            // Cleared so that the count below covers only this jerboa's two ticks.
            level.particles.clear();
            JerboaEntity j = jerboaOn(b);
            j.tick();
            assertTrue(j.isHiding());
            // Hiding leaves the base speed unchanged at 0.32.
            assertEquals(0.32, speed(j));
            p.setPos(30, 64, 0);
            j.tick();
            assertFalse(j.isHiding());
            // 24 particles over the two ticks since the clear, with the player now out of range.
            assertEquals(24, level.particles.size());
            p.setPos(5.5, 64, 0.5);
        }
        // Stone gives no place to hide, so on stone the jerboa can only flee.
        JerboaEntity j = jerboaOn(Blocks.STONE);
        // player x, dry flower in offhand, expected speed
        for (double[] s : new double[][] {{5.5, 0, 0.64}, {5.5, 1, 0.32}, {10.6, 0, 0.32}, {10.4, 0, 0.64}, {30, 0, 0.32}}) {
            p.setPos(s[0], 64, 0.5);
            p.setItemSlot(EquipmentSlot.OFFHAND, s[1] == 1 ? new ItemStack(ModBlocks.DRY_FLOWER_ITEM.get()) : ItemStack.EMPTY);
            j.tick();
            assertFalse(j.isHiding());
            assertEquals(s[2], speed(j), "player at " + s[0]);
        }
        // The last row left the player 29.5 blocks off with an empty off hand, so the void slime
        // at 8 blocks alone triggers fleeing.
        spawn(VOID_SLIME.get(), 8.5, 64, 0.5);
        j.tick();
        assertEquals(0.64, speed(j));
    }

    private long mora() { return level.entities.stream().filter(e -> e instanceof ItemEntity i && i.getItem().is(ModItems.MORA.get())).count(); }

    @Test
    void j32WeaselThief() {
        WeaselThiefEntity w = spawn(WEASEL_THIEF.get(), 0, 64, 0);
        ServerPlayer p = player(10, 64, 0);
        List<Integer> drops = new ArrayList<>();
        for (int t = 0; t < 30000; t++) {
            // The player is 10 blocks away except during ticks 100 to 199, when it is 17 away.
            p.setPos(t >= 100 && t < 200 ? 17 : 10, 64, 0);
            w.setPos(0, 64, 0);
            // The weasel is put back at the origin every tick and moves at 0.2 from tick 100 on,
            // so drops depend on both its movement and the player's distance.
            w.setDeltaMovement(t < 100 ? 0 : 0.2, 0, 0);
            long before = mora();
            w.tick();
            if (mora() > before) drops.add(t);
        }
        // There is no drop while the weasel stands still or while the player is 17 away, so the
        // first drop comes at tick 200.
        assertEquals(200, drops.get(0));
        IntSummaryStatistics gaps = IntStream.range(1, drops.size()).map(i -> drops.get(i) - drops.get(i - 1)).summaryStatistics();
        // Over 30000 ticks, the smallest gap must fall in 60 to 64 and the largest in 155 to 159.
        assertTrue(gaps.getMin() >= 60 && gaps.getMin() < 65 && gaps.getMax() <= 159 && gaps.getMax() > 154, gaps.toString());

        assertTrue(p.interactOn(w, MAIN).consumesAction());
        assertEquals(9, w.getOffers().size());
        Set<Integer> xp = new HashSet<>();
        for (int i = 0; i < 60; i++) {
            w.notifyTrade(w.getOffers().get(0));
            xp.add(((ExperienceOrb) level.entities.get(level.entities.size() - 1)).getValue());
        }
        // Sixty trades must produce every orb value from 3 to 6 and no other.
        assertEquals(Set.of(3, 4, 5, 6), xp);
        WeaselThiefEntity baby = spawn(WEASEL_THIEF.get(), 0, 64, 0);
        baby.setBaby(true);
        p.interactOn(baby, MAIN);
        // The baby opens no trade screen, so the count stays at the one opened by the adult.
        assertEquals(1, p.screensOpened.size());
        assertNull(w.getBreedOffspring(level, baby));
        level.sounds.clear();
        w.playAmbientSound();
        w.hurt(level.damageSources().playerAttack(p), 1);
        assertEquals(List.of(ModSounds.WEASEL_THIEF_AMBIENT.get(), SoundEvents.FOX_HURT), sounds());
    }

    @Test
    void weaselVariantsAndTrades() {
        WeaselThiefEntity w = spawn(WEASEL_THIEF.get(), 0, 64, 0);
        int[] n = new int[3];
        for (int i = 0; i < 3000; i++) {
            roll(w);
            n[w.saveWithoutId(new CompoundTag()).getInt("WeaselVariant")]++;
        }
        // About 60, 30 and 10 percent of 3000 rolls for variant ids 0, 1 and 2.
        assertEquals(1800, n[0], 150);
        assertEquals(900, n[1], 120);
        assertEquals(300, n[2], 90);
        CompoundTag tag = new CompoundTag();
        tag.putInt("WeaselVariant", 7);
        // An out-of-range variant id loads as AMATEUR.
        w.load(tag);
        assertEquals(WeaselVariant.AMATEUR, w.getVariant());

        List<Item> sigils = List.of(ModItems.ANEMO_SIGIL.get(), ModItems.GEO_SIGIL.get(), ModItems.ELECTRO_SIGIL.get(), ModItems.DENDRO_SIGIL.get(),
                ModItems.HYDRO_SIGIL.get(), ModItems.PYRO_SIGIL.get(), ModItems.CRYO_SIGIL.get(), ModItems.LUNA_SIGIL.get());
        int[][] table = {{8, 5, 2}, {4, 3, 5}, {2, 1, 10}}; // mora price, uses, xp by variant id
        Set<Item> bought = new HashSet<>();
        for (int k = 0; k < 90; k++) {
            // Thirty weasels per variant id, each built fresh and loaded from the tag.
            int v = k % 3;
            tag.putInt("WeaselVariant", v);
            w = WEASEL_THIEF.get().create(level);
            w.load(tag);
            List<MerchantOffer> offers = w.getOffers();
            assertEquals(9, offers.size());
            assertEquals(ModItems.MORA.get(), offers.get(0).getItemCostA().item());
            assertEquals(table[v][0], offers.get(0).getItemCostA().count());
            bought.add(offers.get(0).getResult().getItem());
            for (int i = 0; i < 9; i++) {
                MerchantOffer o = offers.get(i);
                // Offer 0 sells a sigil for mora; offers 1 to 8 take the sigils, in list order, as
                // their first cost.
                assertTrue(i == 0 || sigils.get(i - 1) == o.getItemCostA().item());
                assertFalse(o.getResult().isEmpty(), "variant " + v + " offer " + i);
                assertEquals(table[v][1], o.getMaxUses());
                assertEquals(table[v][2], o.getXp());
            }
        }
        // Across the 90 weasels, the mora offer must have sold every sigil at least once.
        assertEquals(new HashSet<>(sigils), bought);
    }

    @Test
    void j34Luminous() {
        LuminousEntity l = spawn(LUMINOUS.get(), 0, 64, 0);
        Set<Integer> variants = new HashSet<>();
        for (int i = 0; i < 60; i++) {
            roll(l);
            variants.add(l.saveWithoutId(new CompoundTag()).getInt("Variant"));
        }
        // Sixty rolls must reach all three variant ids.
        assertEquals(Set.of(0, 1, 2), variants);
        l.playAmbientSound();
        l.hurt(level.damageSources().playerAttack(player(9, 64, 0)), 1);
        assertEquals(List.of(ModSounds.LUMINOUS_AMBIENT.get(), ModSounds.LUMINOUS_HURT.get()), sounds());
    }

    @Test
    void j35HoveringGhost() {
        HoveringGhostEntity g = spawn(HOVERING_GHOST.get(), 0, 64, 0);
        ServerPlayer p = player(1, 64, 0);
        p.setItemInHand(MAIN, new ItemStack(Items.SADDLE));
        p.interactOn(g, MAIN);
        assertTrue(g.isSaddled() && p.getMainHandItem().isEmpty());
        p.setItemInHand(MAIN, new ItemStack(ModItems.JELLY_ON_A_STICK.get()));
        p.interactOn(g, MAIN);
        assertTrue(p.getVehicle() == g && g.getControllingPassenger() == p);
        g.tick();
        // With the player in control, a single tick already moves the ghost horizontally.
        assertTrue(g.getDeltaMovement().horizontalDistanceSqr() > 0);

        level.sounds.clear();
        g.playAmbientSound();
        g.setCustomName(Component.literal("nYAN cat"));
        g.playAmbientSound();
        // Only the named ambient call is recorded: the unnamed one plays nothing, and a mixed-case
        // name still selects the nyan sound.
        assertEquals(List.of(ModSounds.HOVERING_GHOST_NYAN_AMBIENT.get()), sounds());
    }

    @Test
    void j36VoidSlime() {
        VoidSlimeEntity s = spawn(VOID_SLIME.get(), 0, 64, 0);
        assertEquals(MobCategory.MONSTER, s.getType().getCategory());
        assertTrue(s.targetSelector.getAvailableGoals().stream().anyMatch(w -> w.getGoal() instanceof NearestAttackableTargetGoal));
    }

    @Test
    void j37GloomyLynx() {
        GloomyLynxEntity l = spawn(GLOOMY_LYNX.get(), 0, 64, 0);
        assertEquals(MobCategory.CREATURE, l.getType().getCategory());
        assertInstanceOf(GloomyLynxEntity.class, l.getBreedOffspring(level, l));
        assertInstanceOf(GloomyLynxEntityRenderer.class, StandInClient.getRenderer(GLOOMY_LYNX.get()));
    }

    @Test
    void j38Arrows() {
        for (Item bow : List.of(ModItems.FATE_BOW.get(), ModItems.DAYBREAK_CHRONICLES.get())) {
            ServerPlayer p = player(0, 64, 0);
            p.setItemInHand(MAIN, new ItemStack(bow));
            p.getInventory().items.set(1, new ItemStack(ModItems.FATE_ARROW.get()));
            bow.use(level, p, MAIN);
            for (int i = 0; i < 20; i++) p.tick();
            p.releaseUsingItem();
        }
        for (EntityType<? extends AbstractArrow> type : List.of(FATE_ARROW.get(), VENTI_ARROW.get())) {
            // The two shots must include one arrow of each type.
            AbstractArrow arrow = (AbstractArrow) level.entities.stream().filter(e -> e.getType() == type).findFirst().orElseThrow();
            // Both arrow types leave the bow at about 3 blocks per tick, within 0.1.
            assertEquals(3.0, arrow.getDeltaMovement().length(), 0.1);
            EntityRenderer<AbstractArrow> renderer = StandInClient.getRenderer((EntityType<AbstractArrow>) type);
            // The texture path follows the entity type's registry path, and the file must exist
            // under the mod's assets.
            String texture = "textures/entity/" + BuiltInRegistries.ENTITY_TYPE.getKey(type).getPath() + ".png";
            assertInstanceOf(ArrowRenderer.class, renderer);
            assertEquals(GileMod.MOD_ID + ":" + texture, renderer.getTextureLocation(arrow).toString());
            assertNotNull(getClass().getResource("/assets/gilemod/" + texture));
        }
    }
}
