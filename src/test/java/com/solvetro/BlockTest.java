/*
 * Places, uses and ticks the mod's blocks in the shared test level and checks how they behave.
 * Covered are torch placement and flame particles, which floors accept the ghostly sapling and the
 * tree feature it grows, sign block entities, campfire tickers, flower stew effects and pots, end
 * grass spreading and decaying, ore experience, falling sand, cloud and star properties, and
 * client render layers. Placement goes through `use`, which acts as a player clicking a face of a
 * block. Some checks read private fields through `field`, and others parse JSON from the classpath
 * to compare data files with the block registry.
 */
package com.solvetro;

import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.solvetro.block.ModBlocks;
import com.solvetro.block.entity.ModBlockEntities;
import com.solvetro.block.entity.MoonCampfireBlockEntity;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.util.*;
import java.util.function.Function;
import java.util.function.Supplier;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.SuspiciousStewEffects.Entry;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.grower.TreeGrower;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;

class BlockTest extends GileTest {
    /**
     * Origin at y 64 shared by every test; all other positions are offsets from it.
     */
    private final BlockPos o = new BlockPos(0, 64, 0);

    @Test
    void j24MoonTorches() {
        level.setBlock(o, Blocks.STONE.defaultBlockState(), 3);
        // Clicking the top of the stone at `o` places a standing torch at `o.above()`. Clicking
        // its north face places a wall torch at z -1, facing north.
        use(ModBlocks.MOON_TORCH_ITEM.get(), o, Direction.UP);
        use(ModBlocks.MOON_TORCH_ITEM.get(), o, Direction.NORTH);
        BlockState torch = level.getBlockState(o.above()), wall = level.getBlockState(o.offset(0, 0, -1));
        assertSame(ModBlocks.MOON_TORCH.get(), torch.getBlock());
        assertSame(ModBlocks.MOON_WALL_TORCH.get(), wall.getBlock());
        assertEquals(Direction.NORTH, wall.getValue(WallTorchBlock.FACING));
        // A wall torch survives only with its support behind it. Two blocks north there is no
        // stone. Facing east at the same spot, its support would be the air to the west.
        assertFalse(wall.canSurvive(level, o.offset(0, 0, -2)));
        assertFalse(wall.setValue(WallTorchBlock.FACING, Direction.EAST).canSurvive(level, o.offset(0, 0, -1)));
        // Standing flames sit at the block centre, z + 0.5. Wall flames are shifted 0.27 toward
        // the supporting stone, giving about z + 0.77.
        flames(torch, o.above(), 0.5);
        flames(wall, o.offset(0, 0, -1), 0.77);
    }

    @Test
    void j25GhostlySapling() throws Exception {
        Item sapling = ModBlocks.GHOSTLY_SAPLING_ITEM.get();
        List<Block> floors = List.of(ModBlocks.END_GRASS_BLOCK.get(), Blocks.END_STONE, ModBlocks.MOON_SAND.get(), ModBlocks.MOON_SANDSTONE.get(), Blocks.GRASS_BLOCK, Blocks.STONE);
        // Floors with index below 4 (end grass, end stone, moon sand, moon sandstone) must take
        // the sapling. Grass and stone must refuse it, so nothing is placed above them.
        for (int i = 0; i < floors.size(); i++) {
            level.setBlock(o.offset(i, 0, 0), floors.get(i).defaultBlockState(), 3);
            assertEquals(i < 4, use(sapling, o.offset(i, 0, 0), Direction.UP).consumesAction());
            assertEquals(i < 4, level.getBlockState(o.offset(i, 1, 0)).is(ModBlocks.GHOSTLY_SAPLING.get()));
        }
        // The sapling's `TreeGrower` and its configured-feature key are private and are read by
        // reflection. The names passed must match the declared fields, or `getDeclaredField`
        // throws.
        TreeGrower grower = (TreeGrower) field(SaplingBlock.class, "treeGrower").get(ModBlocks.GHOSTLY_SAPLING.get());
        ResourceLocation tree = ((Optional<ResourceKey<?>>) field(TreeGrower.class, "tree").get(grower)).orElseThrow().location();
        assertEquals("gilemod:ghostly_tree", tree.toString());
        // The feature key maps to a datapack path, here
        // /data/gilemod/worldgen/configured_feature/ghostly_tree.json. The block named by the
        // trunk provider and by the foliage provider must each be registered.
        String file = "/data/" + tree.getNamespace() + "/worldgen/configured_feature/" + tree.getPath() + ".json";
        JsonObject json = JsonParser.parseReader(new InputStreamReader(getClass().getResourceAsStream(file))).getAsJsonObject();
        assertEquals("minecraft:tree", json.get("type").getAsString());
        for (String provider : List.of("trunk_provider", "foliage_provider")) {
            String block = json.getAsJsonObject("config").getAsJsonObject(provider).getAsJsonObject("state").get("Name").getAsString();
            assertTrue(BuiltInRegistries.BLOCK.containsKey(ResourceLocation.parse(block)), block);
        }
        assertSame(ModBlocks.GHOSTLY_SAPLING.get(), ((FlowerPotBlock) ModBlocks.POTTED_GHOSTLY_SAPLING.get()).getPotted());
    }

    @Test
    void j26GhostlySigns() {
        Item sign = ModBlocks.GHOSTLY_SIGN_ITEM.get(), hanging = ModBlocks.GHOSTLY_HANGING_SIGN_ITEM.get();
        assertEquals(16, new ItemStack(sign).getMaxStackSize());
        assertEquals(16, new ItemStack(hanging).getMaxStackSize());
        // Each row is the item, the clicked face, the expected block and the expected block entity
        // type. Up gives a standing sign, a side face a wall sign, and down a hanging sign.
        Object[][] cases = {{sign, Direction.UP, ModBlocks.GHOSTLY_SIGN, ModBlockEntities.GHOSTLY_SIGN_ENTITY},
                {sign, Direction.NORTH, ModBlocks.GHOSTLY_WALL_SIGN, ModBlockEntities.GHOSTLY_SIGN_ENTITY},
                {hanging, Direction.DOWN, ModBlocks.GHOSTLY_HANGING_SIGN, ModBlockEntities.GHOSTLY_HANGING_SIGN_ENTITY},
                {hanging, Direction.EAST, ModBlocks.GHOSTLY_WALL_HANGING_SIGN, ModBlockEntities.GHOSTLY_HANGING_SIGN_ENTITY}};
        for (int i = 0; i < cases.length; i++) {
            // Anchors are 4 blocks apart in z so the cases cannot touch. The sign lands on the
            // anchor's neighbour in the clicked direction: case 2 clicks the bottom of stone at z
            // 8 and expects the hanging sign at y 63.
            BlockPos anchor = o.offset(0, 0, 4 * i), at = anchor.relative((Direction) cases[i][1]);
            level.setBlock(anchor, Blocks.STONE.defaultBlockState(), 3);
            use((Item) cases[i][0], anchor, (Direction) cases[i][1]);
            BlockState state = level.getBlockState(at);
            assertSame(((Supplier<?>) cases[i][2]).get(), state.getBlock());
            BlockEntityType<?> type = (BlockEntityType<?>) ((Supplier<?>) cases[i][3]).get();
            assertSame(type, level.getBlockEntity(at).getType());
            // `isValid` checks that the block entity type accepts the placed block state.
            assertTrue(type.isValid(state));
        }
    }

    @Test
    void j27MoonCampfire() {
        // The campfire's default state is lit; `out` is the same block with LIT set to false.
        BlockState lit = ModBlocks.MOON_CAMPFIRE.get().defaultBlockState(), out = lit.setValue(CampfireBlock.LIT, false);
        level.setBlock(o, lit, 3);
        BlockEntity be = level.getBlockEntity(o);
        BlockEntityType<MoonCampfireBlockEntity> type = ModBlockEntities.MOON_CAMPFIRE_ENTITY.get();
        assertInstanceOf(MoonCampfireBlockEntity.class, be);
        assertSame(type, be.getType());
        EntityBlock block = (EntityBlock) lit.getBlock();
        ClientLevel client = new ClientLevel();
        // A lit campfire must get a ticker on both the server level and the client level. An unlit
        // one gets a ticker only on the server. The vanilla campfire type gets none from this
        // block.
        for (Level l : List.of(level, client)) block.getTicker(l, lit, type).tick(l, o, lit, (MoonCampfireBlockEntity) be);
        block.getTicker(level, out, type).tick(level, o, out, (MoonCampfireBlockEntity) be);
        assertNull(block.getTicker(client, out, type));
        assertNull(block.getTicker(level, lit, BlockEntityType.CAMPFIRE));
    }

    @Test
    void j28MoonFlowers() {
        // Each flower's suspicious stew entry is an effect and a duration in ticks, e.g.
        // levitation for 140.
        Map<Block, Entry> flowers = Map.of(ModBlocks.MOON_FLOWER.get(), new Entry(MobEffects.LEVITATION, 140),
                ModBlocks.GLOOMY_FLOWER.get(), new Entry(MobEffects.DARKNESS, 160), ModBlocks.DRY_FLOWER.get(), new Entry(MobEffects.HUNGER, 120));
        flowers.forEach((flower, effect) -> assertEquals(List.of(effect), ((FlowerBlock) flower).getSuspiciousEffects().effects()));
        assertSame(ModBlocks.MOON_FLOWER.get(), ((FlowerPotBlock) ModBlocks.POTTED_MOON_FLOWER.get()).getPotted());
        assertSame(ModBlocks.GLOOMY_FLOWER.get(), ((FlowerPotBlock) ModBlocks.POTTED_GLOOMY_FLOWER.get()).getPotted());
        assertSame(ModBlocks.DRY_FLOWER.get(), ((FlowerPotBlock) ModBlocks.POTTED_DRY_FLOWER.get()).getPotted());
    }

    @Test
    void j29EndGrass() {
        Block grass = ModBlocks.END_GRASS_BLOCK.get();
        // Surrounds `o` with a 3x3 layer of end stone at y 64 (dy 0). After 30 random ticks, at
        // least one neighbour must have become end grass.
        cube(0, p -> Blocks.END_STONE);
        level.setBlock(o, grass.defaultBlockState(), 3);
        for (int i = 0; i < 30; i++) level.getBlockState(o).randomTick(level, o, level.random);
        assertTrue(level.blocks.values().stream().filter(s -> s.is(grass)).count() > 1);
        // Covering the grass with stone must turn it back into end stone on the next random tick.
        level.setBlock(o.above(), Blocks.STONE.defaultBlockState(), 3);
        level.getBlockState(o).randomTick(level, o, level.random);
        assertTrue(level.getBlockState(o).is(Blocks.END_STONE));
        // End grass plants survive only on end grass: yes on the fresh block at x 5, no on `o`,
        // which is end stone again.
        level.setBlock(o.offset(5, 0, 0), grass.defaultBlockState(), 3);
        for (Block plant : List.of(ModBlocks.END_GRASS.get(), ModBlocks.TALL_END_GRASS.get())) {
            assertTrue(plant.defaultBlockState().canSurvive(level, o.offset(5, 1, 0)));
            assertFalse(plant.defaultBlockState().canSurvive(level, o.above()));
        }
    }

    @Test
    void endGrassSpreadsOnlyToUncoveredEndStone() {
        Block grass = ModBlocks.END_GRASS_BLOCK.get();
        // dy 1 builds a 3x3x3 cube: end stone at y 64, stone above and below, so the neighbours
        // are covered. At z + 1 the block above is cleared, but that block is replaced with sand.
        // No uncovered end stone is left, so after 100 ticks the grass must still be the only
        // grass.
        cube(1, p -> p.getY() == 64 ? Blocks.END_STONE : Blocks.STONE);
        level.setBlock(o.offset(0, 1, 1), Blocks.AIR.defaultBlockState(), 3);
        level.setBlock(o.offset(0, 0, 1), Blocks.SAND.defaultBlockState(), 3);
        level.setBlock(o, grass.defaultBlockState(), 3);
        // Clearing the block above `o` keeps the grass itself from decaying, so the count stays at
        // 1 rather than dropping to 0.
        level.setBlock(o.above(), Blocks.AIR.defaultBlockState(), 3);
        for (int i = 0; i < 100; i++) level.getBlockState(o).randomTick(level, o, level.random);
        assertEquals(1, level.blocks.values().stream().filter(s -> s.is(grass)).count());
    }

    @Test
    void blocksNeedingAToolAreMineable() {
        Set<String> mineable = new HashSet<>();
        // Collects the ids in the pickaxe and shovel mineable tags from the classpath. Every
        // registered block that requires the correct tool must appear in one of them, and the
        // failure message lists the ids that do not.
        for (String tool : List.of("pickaxe", "shovel"))
            JsonParser.parseReader(new InputStreamReader(getClass().getResourceAsStream("/data/minecraft/tags/block/mineable/" + tool + ".json")))
                    .getAsJsonObject().getAsJsonArray("values").forEach(id -> mineable.add(id.getAsString()));
        List<String> needingATool = ModBlocks.BLOCKS.getEntries().stream().filter(b -> b.get().properties().requiresCorrectToolForDrops).map(b -> b.getId().toString()).toList();
        assertTrue(mineable.containsAll(needingATool), () -> needingATool.stream().filter(id -> !mineable.contains(id)).toList().toString());
    }

    @Test
    void j30OtherBlocks() {
        // Over 200 samples, each ore must drop every amount from 2 to 6 and nothing outside that
        // range.
        for (Block ore : List.of(ModBlocks.PRIMOGEM_ORE.get(), ModBlocks.DEEPSLATE_PRIMOGEM_ORE.get(), ModBlocks.END_PRIMOGEM_ORE.get())) {
            Set<Integer> xp = new TreeSet<>();
            for (int i = 0; i < 200; i++) xp.add(((DropExperienceBlock) ore).getExpDrop(ore.defaultBlockState(), level, o, null, null, ItemStack.EMPTY));
            assertEquals(Set.of(2, 3, 4, 5, 6), xp);
        }
        BlockState sand = ModBlocks.MOON_SAND.get().defaultBlockState();
        level.setBlock(o, Blocks.STONE.defaultBlockState(), 3);
        // Moon sand placed five above the stone must, after one tick, sit directly on the stone
        // and leave air where it started.
        level.setBlock(o.above(5), sand, 3);
        sand.tick(level, o.above(5), level.random);
        assertSame(sand, level.getBlockState(o.above()));
        assertTrue(level.getBlockState(o.above(5)).isAir());
        // End clouds block neither motion, suffocation nor view.
        BlockState cloud = ModBlocks.END_CLOUD.get().defaultBlockState();
        assertFalse(cloud.blocksMotion());
        assertFalse(cloud.getBlock().properties().isSuffocating.test(cloud, level, o));
        assertFalse(cloud.getBlock().properties().isViewBlocking.test(cloud, level, o));
        BlockBehaviour.Properties star = ModBlocks.STAR.get().properties(), chain = ModBlocks.PEARLESCENT_CHAIN.get().properties();
        assertEquals(15, star.lightEmission.applyAsInt(ModBlocks.STAR.get().defaultBlockState()));
        assertEquals(5f, chain.destroyTime);
        assertTrue(chain.requiresCorrectToolForDrops && ModBlocks.MOON_SANDSTONE_WALL.get().properties().requiresCorrectToolForDrops && !star.canOcclude);
        Map<Block, RenderType> layers = ItemBlockRenderTypes.TYPE_BY_BLOCK;
        // Exactly 18 blocks have a custom render layer: 16 cutout, which include the campfire,
        // plus the translucent cloud and star.
        assertEquals(18, layers.size());
        assertEquals(16, layers.values().stream().filter(RenderType.cutout()::equals).count());
        assertSame(RenderType.translucent(), layers.get(ModBlocks.END_CLOUD.get()));
        assertSame(RenderType.translucent(), layers.get(ModBlocks.STAR.get()));
        assertSame(RenderType.cutout(), layers.get(ModBlocks.MOON_CAMPFIRE.get()));
    }

    /**
     * Stands a player one block above and two south of `pos`, puts the item in the main hand and
     * calls `useOn`. The hit vector is `Vec3.ZERO`, and `face` with `pos` decide where the item
     * places.
     */
    private InteractionResult use(Item item, BlockPos pos, Direction face) {
        ServerPlayer p = player(pos.getX(), pos.getY() + 1, pos.getZ() + 2);
        p.setItemInHand(MAIN_HAND, new ItemStack(item));
        return item.useOn(new UseOnContext(p, MAIN_HAND, new BlockHitResult(Vec3.ZERO, face, pos, false)));
    }

    /**
     * Clears the recorded particles first, so only this `animateTick`'s six soul-fire flames are
     * counted. Each must lie within about 0.1 of x + 0.5 and of z + `z`.
     */
    private void flames(BlockState state, BlockPos pos, double z) {
        level.particles.clear();
        state.getBlock().animateTick(state, level, pos, level.random);
        assertEquals(6, level.particles.size());
        for (Level.Particle f : level.particles) {
            assertSame(ParticleTypes.SOUL_FIRE_FLAME, f.type());
            assertEquals(pos.getZ() + z, f.z(), 0.1001);
            assertEquals(pos.getX() + 0.5, f.x(), 0.1001);
        }
    }

    /**
     * Fills a 3x3 square around `o` in x and z, over heights 64 - dy to 64 + dy, asking `block`
     * for each position.
     */
    private void cube(int dy, Function<BlockPos, Block> block) {
        for (int x = -1; x <= 1; x++) for (int y = -dy; y <= dy; y++) for (int z = -1; z <= 1; z++) level.setBlock(o.offset(x, y, z), block.apply(o.offset(x, y, z)).defaultBlockState(), 3);
    }

    /**
     * Returns a declared field of `owner` made readable despite being private. It throws
     * `NoSuchFieldException` if `owner` declares no field by that name.
     */
    private static Field field(Class<?> owner, String name) throws Exception {
        Field f = owner.getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }
}
