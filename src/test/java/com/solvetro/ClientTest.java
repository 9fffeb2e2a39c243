/*
 * Renders mod entities through the renderers in `StandInClient.ENTITY_RENDERERS` and checks
 * textures, scales, name tags and model poses. It also checks client registration: renderers,
 * model layers, the ghostly wood type, bow properties and the ability key. `draw` records one
 * string per render type a renderer asks for, built from the texture and the x scale of the
 * current pose, so "[moth] 1.2" means the moth texture at 1.2 scale. `model` draws once and then
 * returns the renderer's current model. `pose` animates that model and returns its root part so
 * tests can read part angles.
 */
package com.solvetro;

import static com.solvetro.entity.ModEntityTypes.*;
import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.platform.InputConstants;
import com.mojang.blaze3d.vertex.PoseStack;
import com.solvetro.block.ModWoodTypes;
import com.solvetro.block.entity.ModBlockEntities;
import com.solvetro.client.ClientKeyMappings;
import com.solvetro.effect.ModEffects;
import com.solvetro.entity.*;
import com.solvetro.item.ModItems;
import java.util.*;
import java.util.stream.Collectors;
import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.Sheets;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.neoforged.fml.loading.StandInClient;
import org.junit.jupiter.api.Test;

class ClientTest extends GileTest {
    @Test
    void j08ShrunkNameTagsHidden() {
        // A shrunk entity's custom name must not be drawn, while a normal entity's is; `NAME_TAGS`
        // collects the names drawn.
        MothEntity shrunk = named(MOTH.get(), "Tiny");
        shrunk.addEffect(new MobEffectInstance(ModEffects.SHRINK, 200, 0));
        StandInClient.NAME_TAGS.clear();
        draw(shrunk);
        draw(named(GLOOMY_LYNX.get(), "Big"));
        assertEquals(List.of("Big"), StandInClient.NAME_TAGS.stream().map(Component::getString).toList());
    }

    @Test
    void j44ClientSetup() {
        // Every registered entity type and block entity type has a renderer, with no extra keys.
        assertEquals(Set.copyOf(ENTITY_TYPES.getEntries().stream().map(h -> h.get()).toList()), StandInClient.ENTITY_RENDERERS.keySet());
        assertEquals(Set.copyOf(ModBlockEntities.BLOCK_ENTITIES.getEntries().stream().map(h -> h.get()).toList()), StandInClient.BLOCK_ENTITY_RENDERERS.keySet());
        // Exactly eight model layers are in the mod namespace, the same eight whose part counts
        // `j45ModelsAndRenderers` checks.
        assertEquals(8, StandInClient.LAYERS.keySet().stream().filter(l -> l.model().getNamespace().equals(GileMod.MOD_ID)).count());
        assertTrue(Sheets.WOOD_TYPES.contains(ModWoodTypes.GHOSTLY_WOOD_TYPE));
        // Both bows expose exactly the vanilla pull and pulling item properties.
        Set<ResourceLocation> pull = Set.of(ResourceLocation.withDefaultNamespace("pull"), ResourceLocation.withDefaultNamespace("pulling"));
        assertEquals(pull, ItemProperties.PROPERTIES.get(ModItems.FATE_BOW.get()).keySet());
        assertEquals(pull, ItemProperties.PROPERTIES.get(ModItems.DAYBREAK_CHRONICLES.get()).keySet());
        assertTrue(StandInClient.KEY_MAPPINGS.contains(ClientKeyMappings.ACTIVE_ABILITY_KEY));
        assertEquals(InputConstants.KEY_V, ClientKeyMappings.ACTIVE_ABILITY_KEY.getKey().value());
        assertEquals("category.gilemod.keys", ClientKeyMappings.ACTIVE_ABILITY_KEY.getCategory());
    }

    @Test
    @SuppressWarnings("unchecked")
    void j45ModelsAndRenderers() {
        // Bakes each mod layer and counts all its parts, so adding or dropping a part in a model
        // definition changes these numbers.
        Map<String, Long> parts = StandInClient.LAYERS.entrySet().stream().filter(e -> e.getKey().model().getNamespace().equals(GileMod.MOD_ID))
                .collect(Collectors.toMap(e -> e.getKey().model().getPath(), e -> e.getValue().bakeRoot().getAllParts().count()));
        assertEquals(Map.of("moth", 17L, "moth_radiance", 17L, "luminous", 12L, "hovering_ghost", 4L, "hovering_ghost_nyan", 4L,
                "jerboa", 8L, "gloomy_lynx", 8L, "weasel_thief", 8L), parts);
        List<String> drawn = new ArrayList<>();
        // Luminous draws two passes, body then eyes. Void slime draws at 1.5 scale, a plain pass
        // and a translucent one.
        for (EntityType<?> type : List.of(MOTH.get(), LUMINOUS.get(), HOVERING_GHOST.get(), JERBOA.get(),
                GLOOMY_LYNX.get(), WEASEL_THIEF.get(), VOID_SLIME.get())) drawn.addAll(draw(spawn(type, 0, 64, 0)));
        // Arrow renderers are not drawn; only their texture locations are compared.
        for (EntityType<?> arrow : List.of(FATE_ARROW.get(), VENTI_ARROW.get()))
            drawn.add(((EntityRenderer<Entity>) StandInClient.ENTITY_RENDERERS.get(arrow)).getTextureLocation(arrow.create(level)).getPath());
        assertEquals(List.of("[moth] 1.0", "[luminous/yellow] 1.0", "eyes[luminous/yellow] 1.0", "[hovering_ghost] 1.0", "[jerboa] 1.0", "[gloomy_lynx] 1.0",
                "[weasel/amateur] 1.0", "[void_slime] 1.5", "entity_translucent[void_slime] 1.5", "textures/entity/fate_arrow.png", "textures/entity/venti_arrow.png"), drawn);
    }

    @Test
    void j33Moth() {
        MothEntity plain = spawn(MOTH.get(), 0, 64, 0);
        Object plainModel = model(plain);
        // With swing amount 0 and age 1, the wing angles depend only on age: front wings ±sin(0.7)
        // * 0.9 and the right back wing -sin(1.0) * 0.72.
        ModelPart moth = pose(plain, 0, 1, 0);
        assertEquals(Mth.sin(0.7F) * 0.9F, moth.getChild("left_wing_front").zRot, 1e-5);
        assertEquals(-Mth.sin(0.7F) * 0.9F, moth.getChild("right_wing_front").zRot, 1e-5);
        assertEquals(-Mth.sin(1.0F) * 0.72F, moth.getChild("right_wing_back").zRot, 1e-5);
        // The name matches regardless of case and swaps in a different model. It is drawn at 1.2
        // scale with a smaller wing beat, sin(0.5) * 0.7 at age 1. As a baby it is drawn at 0.5,
        // not 1.2 * 0.5.
        MothEntity radiance = named(MOTH.get(), "rAdIaNcE");
        assertNotSame(plainModel, model(radiance));
        assertEquals(List.of("[moth] 1.2"), draw(radiance));
        assertEquals(Mth.sin(0.5F) * 0.7F, pose(radiance, 0, 1, 0).getChild("left_wing_front").zRot, 1e-5);
        radiance.setBaby(true);
        assertEquals(List.of("[moth] 0.5"), draw(radiance));
    }

    @Test
    void modelPoses() {
        // Luminous at age 5: the ears tilt by ∓(0.2 + cos(0.5) * 0.08) and foot_1 swings by
        // sin(1.4) * 0.15. The parts are children of the body part.
        ModelPart body = pose(spawn(LUMINOUS.get(), 0, 64, 0), 0, 5, 0).getChild("body");
        assertEquals(-0.2F - Mth.cos(0.5F) * 0.08F, body.getChild("left_ear").zRot, 1e-5);
        assertEquals(0.2F + Mth.cos(0.5F) * 0.08F, body.getChild("right_ear").zRot, 1e-5);
        assertEquals(Mth.sin(1.4F) * 0.15F, body.getChild("foot_1").xRot, 1e-5);
        assertEquals(Mth.cos(1.4F) * 0.1F, body.getChild("foot_1").zRot, 1e-5);

        HoveringGhostEntity ghost = spawn(HOVERING_GHOST.get(), 0, 64, 0);
        ModelPart root = pose(ghost, 0, 0, 0);
        // Ear height follows age: age 0 gives 24 + cos(0) * 1.5 = 25.5, and age 20 gives 24 +
        // cos(3) * 1.5. Only `clean_body` shows until a saddle is equipped, after which
        // `saddled_body` replaces it.
        assertEquals(List.of(25.5F, 25.5F, 25.5F), List.of(root.getChild("clean_body").y, root.getChild("saddled_body").y, root.getChild("ears").y));
        assertEquals(List.of(true, false), List.of(root.getChild("clean_body").visible, root.getChild("saddled_body").visible));
        ghost.equipSaddle(new ItemStack(Items.SADDLE), null);
        root = pose(ghost, 0, 20, 0);
        assertEquals(24 + Mth.cos(3) * 1.5F, root.getChild("ears").y, 1e-5);
        assertEquals(List.of(false, true), List.of(root.getChild("clean_body").visible, root.getChild("saddled_body").visible));

        // With swing amount 1, the jerboa's hind legs move together to 1.2. Head yaw 90 degrees
        // becomes π/2 radians.
        root = pose(spawn(JERBOA.get(), 0, 64, 0), 1, 0, 90);
        assertEquals(List.of(1.2F, 1.2F), List.of(root.getChild("right_hind_leg").xRot, root.getChild("left_hind_leg").xRot));
        assertEquals(Math.PI / 2, root.getChild("head").yRot, 1e-5);
        // Lynx and weasel move their legs in diagonal pairs. At swing amount 0.5, right hind and
        // left front go to 0.7 and the other pair to -0.7, and a head yaw of -45 gives -π/4.
        for (EntityType<?> type : List.of(GLOOMY_LYNX.get(), WEASEL_THIEF.get())) {
            root = pose(spawn(type, 0, 64, 0), 0.5F, 0, -45);
            assertEquals(List.of(0.7F, 0.7F, -0.7F, -0.7F), List.of(root.getChild("right_hind_leg").xRot, root.getChild("left_front_leg").xRot,
                    root.getChild("left_hind_leg").xRot, root.getChild("right_front_leg").xRot));
            assertEquals(-Math.PI / 4, root.getChild("head").yRot, 1e-5);
        }
    }

    @Test
    void renderersPickByNameVariantAndAge() {
        HoveringGhostEntity ghost = spawn(HOVERING_GHOST.get(), 0, 64, 0);
        Object normal = model(ghost);
        // Naming the ghost "nyan cat" switches its model. Growing it into a baby changes only the
        // drawn scale, to 0.5, and keeps the model.
        assertNotSame(normal, model(named(HOVERING_GHOST.get(), "nyan cat")));
        ghost.setBaby(true);
        assertEquals(List.of("[hovering_ghost] 0.5"), draw(ghost));
        assertSame(normal, model(ghost));

        List<String> picks = new ArrayList<>();
        LuminousEntity luminous = spawn(LUMINOUS.get(), 0, 64, 0);
        // Variants 1, 2 and 7 choose the light_blue, pink and yellow eye textures. `get(1)` is the
        // eyes pass, because the body is drawn first.
        for (int variant : new int[] {1, 2, 7}) {
            luminous.setVariant(variant);
            picks.add(draw(luminous).get(1));
        }
        luminous.setBaby(true);
        JerboaEntity jerboa = spawn(JERBOA.get(), 0, 64, 0);
        jerboa.setDesertVariant(true);
        jerboa.setBaby(true);
        WeaselThiefEntity weasel = spawn(WEASEL_THIEF.get(), 0, 64, 0);
        weasel.setVariant(WeaselVariant.GOLDEN);
        AgeableMob lynx = spawn(GLOOMY_LYNX.get(), 0, 64, 0);
        lynx.setBaby(true);
        // `get(0)` is the body pass, showing each texture and the 0.5 baby scale. The luminous
        // stays on variant 7, the jerboa uses its desert texture and the weasel its golden one.
        for (Entity entity : List.of(luminous, jerboa, weasel, lynx)) picks.add(draw(entity).get(0));
        assertEquals(List.of("eyes[luminous/light_blue] 1.0", "eyes[luminous/pink] 1.0", "eyes[luminous/yellow] 1.0", "[luminous/yellow] 0.5",
                "[jerboa_desert] 0.5", "[weasel/golden] 1.0", "[gloomy_lynx] 0.5"), picks);
    }

    /**
     * Spawns at the fixed spot and sets a literal custom name, which the renderers tested here
     * compare by its text.
     */
    private <T extends Entity> T named(EntityType<T> type, String name) {
        T entity = spawn(type, 0, 64, 0);
        entity.setCustomName(Component.literal(name));
        return entity;
    }

    /**
     * The buffer source returns `null`, so nothing is drawn; it only records each requested render
     * type. `m00` is read when each type is requested, so it shows the scaling the renderer had
     * applied by then.
     */
    @SuppressWarnings("unchecked")
    private static List<String> draw(Entity entity) {
        List<String> drawn = new ArrayList<>();
        PoseStack pose = new PoseStack();
        ((EntityRenderer<Entity>) StandInClient.ENTITY_RENDERERS.get(entity.getType())).render(entity, 0, 1, pose, type -> {
            drawn.add(type.toString().replace("entity_cutout_no_cull", "").replace("gilemod:textures/entity/", "").replace(".png", "") + " " + pose.last().pose().m00());
            return null;
        }, 0);
        return drawn;
    }

    /**
     * Draws first so that renderers that switch models per entity have picked this entity's model,
     * then returns the `LivingEntityRenderer`'s model. Non-living renderers such as arrows fail
     * this cast.
     */
    @SuppressWarnings("rawtypes")
    private static HierarchicalModel model(Entity entity) {
        draw(entity);
        return (HierarchicalModel) ((LivingEntityRenderer) StandInClient.ENTITY_RENDERERS.get(entity.getType())).getModel();
    }

    /**
     * Calls `setupAnim` with limb swing position 0, the given swing amount, age and head yaw, and
     * head pitch 0, then returns the root for reading part angles.
     */
    @SuppressWarnings("unchecked")
    private static ModelPart pose(Entity entity, float limbSwingAmount, float age, float headYaw) {
        HierarchicalModel<Entity> model = model(entity);
        model.setupAnim(entity, 0, limbSwingAmount, age, headYaw, 0);
        return model.root();
    }
}
