/*
 * Declares the mod's blocks and a matching item for most of them, as lazy registry entries whose
 * suppliers run only when the game's registration events fire. Block entries go into BLOCKS and
 * item entries go into ModItems.ITEMS. Each item supplier fetches its block with get(), so the
 * block registry has to be filled before the item one. Many block suppliers also copy the
 * properties or default state of an entry declared above them, which works because a deferred
 * register adds entries in the order their fields are declared. The single method attaches only
 * BLOCKS to the event bus, so the item entries take effect only once ModItems.ITEMS is attached as
 * well.
 */
package com.solvetro.block;

import com.solvetro.item.ModItems;

import net.minecraft.core.Direction;
import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.HangingSignItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SignItem;
import net.minecraft.world.item.StandingAndWallBlockItem;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.ButtonBlock;
import net.minecraft.world.level.block.ChainBlock;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.DropExperienceBlock;
import net.minecraft.world.level.block.FenceBlock;
import net.minecraft.world.level.block.FenceGateBlock;
import net.minecraft.world.level.block.FlowerPotBlock;
import net.minecraft.world.level.block.LanternBlock;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.PressurePlateBlock;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.TrapDoorBlock;
import net.minecraft.world.level.block.WallBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Every field is a static final that runs in declaration order the first time the class is
 * initialized, and that is when each register call adds its entry. This has to happen before the
 * registration events fire, because a deferred register refuses entries added after its registry
 * has been populated.
 */
public class ModBlocks {
    /**
     * Every block path below is placed in the "gilemod" namespace, so "primogem_ore" becomes
     * gilemod:primogem_ore. The item entries reuse the same paths without a clash, because blocks
     * and items are kept in separate registries.
     */
    public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks("gilemod");


    //Primogem ores
    public static final DeferredBlock<Block> PRIMOGEM_ORE = BLOCKS.register(
            "primogem_ore",
            () -> new DropExperienceBlock(
                    UniformInt.of(2, 6),
                    BlockBehaviour.Properties.of()
                            .requiresCorrectToolForDrops()
                            .strength(3.0f, 3.0f)
            )
    );
    /**
     * Gives the same experience as the stone ore above: UniformInt.of(2, 6) picks a whole number
     * from 2 to 6 inclusive each time the block is mined. Hardness and blast resistance both rise
     * to 3.5, so this ore takes longer to break than the 3.0 stone variant.
     */
    public static final DeferredBlock<Block> DEEPSLATE_PRIMOGEM_ORE = BLOCKS.register(
            "deepslate_primogem_ore",
            () -> new DropExperienceBlock(
                    UniformInt.of(2, 6),
                    BlockBehaviour.Properties.of()
                            .requiresCorrectToolForDrops()
                            .strength(3.5f, 3.5f)
            )
    );

    /**
     * Third tier of the same ore, with the same 2 to 6 experience range and hardness and
     * resistance of 4.0. Like the other two, requiresCorrectToolForDrops means it drops nothing
     * when broken by hand or with a tool the game does not count as correct for it.
     */
    public static final DeferredBlock<Block> END_PRIMOGEM_ORE = BLOCKS.register(
            "end_primogem_ore",
            () -> new DropExperienceBlock(
                    UniformInt.of(2, 6),
                    BlockBehaviour.Properties.of()
                            .requiresCorrectToolForDrops()
                            .strength(4.0f, 4.0f)
            )
    );

    //Wish block
    public static final DeferredBlock<Block> WISH = BLOCKS.register(
            "wish",
            () -> new Block(
                    BlockBehaviour.Properties.of()
                            .strength(2.0f, 2.0f)
                            .sound(SoundType.AMETHYST)
            )
    );

    //Pearlescent block
    public static final DeferredBlock<Block> PEARLESCENT_BLOCK = BLOCKS.register(
            "pearlescent_block",
            () -> new Block(
                    BlockBehaviour.Properties.of()
                            .requiresCorrectToolForDrops()
                            .strength(2.0f, 2.0f)
                            .sound(SoundType.AMETHYST_CLUSTER)
            )
    );
    /**
     * ofFullCopy reads PEARLESCENT_BLOCK.get() when this supplier runs, so the bricks inherit its
     * strength, amethyst-cluster sound and tool requirement. That get() succeeds only because
     * PEARLESCENT_BLOCK is declared, and so registered, before this entry. Keep that order when
     * moving fields.
     */
    public static final DeferredBlock<Block> PEARLESCENT_BRICKS = BLOCKS.register(
            "pearlescent_bricks",
            () -> new Block(
                    BlockBehaviour.Properties.ofFullCopy(ModBlocks.PEARLESCENT_BLOCK.get())
            )
    );
    /**
     * StairBlock takes the base block's default state as well as its properties, and both come
     * from PEARLESCENT_BLOCK here. Changing that block's strength or sound therefore changes the
     * stairs too.
     */
    public static final DeferredBlock<Block> PEARLESCENT_STAIRS = BLOCKS.register(
            "pearlescent_stairs",
            () -> new StairBlock(
                    ModBlocks.PEARLESCENT_BLOCK.get().defaultBlockState(),
                    BlockBehaviour.Properties.ofFullCopy(ModBlocks.PEARLESCENT_BLOCK.get())
            )
    );
    /**
     * The slab adds its bottom, top and double states through SlabBlock. Its hardness, sound and
     * tool rule are copied from the pearlescent base.
     */
    public static final DeferredBlock<Block> PEARLESCENT_SLAB = BLOCKS.register(
            "pearlescent_slab",
            () -> new SlabBlock(
                    BlockBehaviour.Properties.ofFullCopy(ModBlocks.PEARLESCENT_BLOCK.get())
            )
    );
    /**
     * Wall shape and connections come from WallBlock. Everything in the properties is the copied
     * pearlescent base, so this entry must also stay below that base.
     */
    public static final DeferredBlock<Block> PEARLESCENT_WALL = BLOCKS.register(
            "pearlescent_wall",
            () -> new WallBlock(
                    BlockBehaviour.Properties.ofFullCopy(ModBlocks.PEARLESCENT_BLOCK.get())
            )
    );
    /**
     * Not copied from the pearlescent base. The one-argument strength sets both hardness and blast
     * resistance to 5.0. noOcclusion keeps the faces of neighbouring blocks rendered, because the
     * chain does not fill its cell.
     */
    public static final DeferredBlock<Block> PEARLESCENT_CHAIN = BLOCKS.register(
            "pearlescent_chain",
            () -> new ChainBlock(
                    BlockBehaviour.Properties
                            .of()
                            .requiresCorrectToolForDrops()
                            .strength(5.0f)
                            .sound(SoundType.CHAIN)
                            .noOcclusion()
            )
    );

    //Moon gloomy flower
    public static final DeferredBlock<Block> GLOOMY_FLOWER = BLOCKS.register(
            "gloomy_flower",
            () -> new MoonFlowerBlock(
                    MobEffects.DARKNESS,
                    8.0f,
                    BlockBehaviour.Properties.of()
                            .noCollission()
                            .instabreak()
                            .sound(SoundType.GRASS)
                            .noOcclusion()
                            .pushReaction(PushReaction.DESTROY)
            )
    );

    //Moon lantern
    public static final DeferredBlock<Block> MOON_LANTERN = BLOCKS.register(
            "moon_lantern",
            () -> new LanternBlock(
                    BlockBehaviour.Properties.of()
                            .requiresCorrectToolForDrops()
                            .lightLevel(state -> 10)
                            .strength(3.5f)
                            .noOcclusion()
                            .pushReaction(PushReaction.DESTROY)
            )
    );

    //Moon campfire
    public static final DeferredBlock<Block> MOON_CAMPFIRE = BLOCKS.register(
            "moon_campfire",
            () -> new MoonCampfireBlock(
                    BlockBehaviour.Properties.ofFullCopy(Blocks.CAMPFIRE)
            )
    );

    /**
     * No item is registered for this block in this class. replaceable lets placing a block or
     * fluid overwrite it. noCollission and instabreak let entities pass through it and make it
     * break at once. The light function ignores the state and gives level 12 everywhere.
     */
    public static final DeferredBlock<Block> MOON_FIRE = BLOCKS.register(
            "moon_fire",
            () -> new MoonFireBlock(
                    BlockBehaviour.Properties.of()
                            .mapColor(MapColor.COLOR_LIGHT_BLUE)
                            .replaceable()
                            .noCollission()
                            .instabreak()
                            .lightLevel(state -> 12)
                            .sound(SoundType.WOOL)
                            .pushReaction(PushReaction.DESTROY)
            )
    );

    //Item registry for the blocks
    public static final DeferredItem<Item> PRIMOGEM_ORE_ITEM = ModItems.ITEMS.register(
            "primogem_ore",
            () -> new BlockItem(
                    PRIMOGEM_ORE.get(),
                    new Item.Properties()
            )
    );
    /**
     * Plain BlockItem with default properties, so it stacks to 64. Its supplier calls
     * DEEPSLATE_PRIMOGEM_ORE.get(), which works because the block registry is filled before items
     * are created.
     */
    public static final DeferredItem<Item> DEEPSLATE_PRIMOGEM_ORE_ITEM = ModItems.ITEMS.register(
            "deepslate_primogem_ore",
            () -> new BlockItem(
                    DEEPSLATE_PRIMOGEM_ORE.get(),
                    new Item.Properties()
            )
    );
    /**
     * Places END_PRIMOGEM_ORE. As with the other ore items, the registry path matches the block's
     * path.
     */
    public static final DeferredItem<Item> END_PRIMOGEM_ORE_ITEM = ModItems.ITEMS.register(
            "end_primogem_ore",
            () -> new BlockItem(
                    END_PRIMOGEM_ORE.get(),
                    new Item.Properties()
            )
    );
    /**
     * The WISH block above has no requiresCorrectToolForDrops, unlike the ores and the pearlescent
     * block, so the tool used to break it does not gate what it drops.
     */
    public static final DeferredItem<Item> WISH_ITEM = ModItems.ITEMS.register(
            "wish",
            () -> new BlockItem(
                    WISH.get(),
                    new Item.Properties()
            )
    );
    /**
     * Item for the pearlescent base block that the bricks, stairs, slab and wall copy. Only the
     * block's properties are shared: each of those variants still needs its own item entry below.
     */
    public static final DeferredItem<Item> PEARLESCENT_BLOCK_ITEM = ModItems.ITEMS.register(
            "pearlescent_block",
            () -> new BlockItem(
                    PEARLESCENT_BLOCK.get(),
                    new Item.Properties()
            )
    );

    /**
     * Places the bricks, which carry the base block's copied properties.
     */
    public static final DeferredItem<Item> PEARLESCENT_BRICKS_ITEM = ModItems.ITEMS.register(
            "pearlescent_bricks",
            () -> new BlockItem(
                    PEARLESCENT_BRICKS.get(),
                    new Item.Properties()
            )
    );
    /**
     * A StairBlock picks its facing and shape from where it is placed, so this single item covers
     * every orientation of the stairs.
     */
    public static final DeferredItem<Item> PEARLESCENT_STAIRS_ITEM = ModItems.ITEMS.register(
            "pearlescent_stairs",
            () -> new BlockItem(
                    PEARLESCENT_STAIRS.get(),
                    new Item.Properties()
            )
    );
    /**
     * Placing this item on an existing bottom slab of the same block makes the double state, so no
     * separate double-slab item is needed.
     */
    public static final DeferredItem<Item> PEARLESCENT_SLAB_ITEM = ModItems.ITEMS.register(
            "pearlescent_slab",
            () -> new BlockItem(
                    PEARLESCENT_SLAB.get(),
                    new Item.Properties()
            )
    );
    /**
     * Places PEARLESCENT_WALL, whose connections to neighbours are worked out by WallBlock.
     */
    public static final DeferredItem<Item> PEARLESCENT_WALL_ITEM = ModItems.ITEMS.register(
            "pearlescent_wall",
            () -> new BlockItem(
                    PEARLESCENT_WALL.get(),
                    new Item.Properties()
            )
    );
    /**
     * Places the chain. ChainBlock sets its axis from the clicked face, so one item places it
     * vertically or sideways.
     */
    public static final DeferredItem<Item> PEARLESCENT_CHAIN_ITEM = ModItems.ITEMS.register(
            "pearlescent_chain",
            () -> new BlockItem(
                    PEARLESCENT_CHAIN.get(),
                    new Item.Properties()
            )
    );
    /**
     * Places GLOOMY_FLOWER. The potted version further down gets no item, since it exists only as
     * the flower sitting in a pot.
     */
    public static final DeferredItem<Item> GLOOMY_FLOWER_ITEM = ModItems.ITEMS.register(
            "gloomy_flower",
            () -> new BlockItem(
                    GLOOMY_FLOWER.get(),
                    new Item.Properties()
            )
    );
    /**
     * LanternBlock decides at placement whether the lantern hangs or stands. The lantern block
     * above gives light level 10 in every state and breaks when a piston pushes it.
     */
    public static final DeferredItem<Item> MOON_LANTERN_ITEM = ModItems.ITEMS.register(
            "moon_lantern",
            () -> new BlockItem(
                    MOON_LANTERN.get(),
                    new Item.Properties()
            )
    );

    /**
     * Places the campfire, whose block copies all of Blocks.CAMPFIRE's properties, including its
     * light-level function and its sound.
     */
    public static final DeferredItem<Item> MOON_CAMPFIRE_ITEM = ModItems.ITEMS.register(
            "moon_campfire",
            () -> new BlockItem(
                    MOON_CAMPFIRE.get(),
                    new Item.Properties()
            )
    );

    //Moon sand
    public static final DeferredBlock<Block> MOON_SAND = BLOCKS.register(
            "moon_sand",
            () -> new FallingMoonSand(
                    BlockBehaviour.Properties.of()
                            .requiresCorrectToolForDrops()
                            .strength(1.2f, 1.2f)
                            .sound(SoundType.SAND)
                            .mapColor(MapColor.SAND)
            )
    );
    /**
     * Copies vanilla SANDSTONE and then adds the tool requirement. The stairs, slab and wall that
     * follow copy this block in turn, so vanilla sandstone's strength reaches them through it.
     */
    public static final DeferredBlock<Block> MOON_SANDSTONE = BLOCKS.register(
            "moon_sandstone",
            () -> new Block(
                    BlockBehaviour.Properties.ofFullCopy(Blocks.SANDSTONE).requiresCorrectToolForDrops()
            )
    );
    /**
     * Stairs built on MOON_SANDSTONE's default state and copied properties. Reordering this above
     * MOON_SANDSTONE would break the get() calls.
     */
    public static final DeferredBlock<Block> MOON_SANDSTONE_STAIRS = BLOCKS.register(
            "moon_sandstone_stairs",
            () -> new StairBlock(
                    ModBlocks.MOON_SANDSTONE.get().defaultBlockState(),
                    BlockBehaviour.Properties.ofFullCopy(ModBlocks.MOON_SANDSTONE.get())
            )
    );

    /**
     * Slab copying MOON_SANDSTONE. It inherits the extra tool requirement added to that block.
     */
    public static final DeferredBlock<Block> MOON_SANDSTONE_SLAB = BLOCKS.register(
            "moon_sandstone_slab",
            () -> new SlabBlock(
                    BlockBehaviour.Properties.ofFullCopy(ModBlocks.MOON_SANDSTONE.get())
            )
    );
    /**
     * Wall copying MOON_SANDSTONE, in the same way as the pearlescent wall copies its base.
     */
    public static final DeferredBlock<Block> MOON_SANDSTONE_WALL = BLOCKS.register(
            "moon_sandstone_wall",
            () -> new WallBlock(
                    BlockBehaviour.Properties.ofFullCopy(ModBlocks.MOON_SANDSTONE.get())
            )
    );
    /**
     * Copies vanilla SANDSTONE directly, not MOON_SANDSTONE. Changes made to MOON_SANDSTONE's
     * properties therefore do not reach the chiseled block.
     */
    public static final DeferredBlock<Block> MOON_CHISELED_SANDSTONE = BLOCKS.register(
            "moon_chiseled_sandstone",
            () -> new Block(
                    BlockBehaviour.Properties.ofFullCopy(Blocks.SANDSTONE).requiresCorrectToolForDrops()
            )
    );
    /**
     * Also copies vanilla SANDSTONE directly. This block is the base for the smooth stairs and
     * slab below.
     */
    public static final DeferredBlock<Block> MOON_SMOOTH_SANDSTONE = BLOCKS.register(
            "moon_smooth_sandstone",
            () -> new Block(
                    BlockBehaviour.Properties.ofFullCopy(Blocks.SANDSTONE).requiresCorrectToolForDrops()
            )
    );
    /**
     * Uses MOON_SMOOTH_SANDSTONE, not MOON_SANDSTONE, for both the stair base state and the
     * properties.
     */
    public static final DeferredBlock<Block> MOON_SMOOTH_SANDSTONE_STAIRS = BLOCKS.register(
            "moon_smooth_sandstone_stairs",
            () -> new StairBlock(
                    ModBlocks.MOON_SMOOTH_SANDSTONE.get().defaultBlockState(),
                    BlockBehaviour.Properties.ofFullCopy(ModBlocks.MOON_SMOOTH_SANDSTONE.get())
            )
    );
    /**
     * Slab copying the smooth sandstone. There is no smooth wall in this set.
     */
    public static final DeferredBlock<Block> MOON_SMOOTH_SANDSTONE_SLAB = BLOCKS.register(
            "moon_smooth_sandstone_slab",
            () -> new SlabBlock(
                    BlockBehaviour.Properties.ofFullCopy(ModBlocks.MOON_SMOOTH_SANDSTONE.get())
            )
    );
    /**
     * Cut sandstone, copied from vanilla SANDSTONE. It is the base for the cut slab only; there
     * are no cut stairs or cut wall.
     */
    public static final DeferredBlock<Block> MOON_CUT_SANDSTONE = BLOCKS.register(
            "moon_cut_sandstone",
            () -> new Block(
                    BlockBehaviour.Properties.ofFullCopy(Blocks.SANDSTONE).requiresCorrectToolForDrops()
            )
    );
    /**
     * Copies MOON_CUT_SANDSTONE, so it must stay declared after that block.
     */
    public static final DeferredBlock<Block> MOON_CUT_SANDSTONE_SLAB = BLOCKS.register(
            "moon_cut_sandstone_slab",
            () -> new SlabBlock(
                    BlockBehaviour.Properties.ofFullCopy(ModBlocks.MOON_CUT_SANDSTONE.get())
            )
    );


    //Item registry for moon sand
    public static final DeferredItem<Item> MOON_SAND_ITEM = ModItems.ITEMS.register(
            "moon_sand",
            () -> new BlockItem(
                    MOON_SAND.get(),
                    new Item.Properties()
            )
    );
    /**
     * The MOON_SAND item above places a FallingMoonSand block. That block requires the correct
     * tool, has strength 1.2 and uses sand sound and map colour.
     */
    public static final DeferredItem<Item> MOON_SANDSTONE_ITEM = ModItems.ITEMS.register(
            "moon_sandstone",
            () -> new BlockItem(
                    MOON_SANDSTONE.get(),
                    new Item.Properties()
            )
    );
    /**
     * Item for the moon sandstone stairs.
     */
    public static final DeferredItem<Item> MOON_SANDSTONE_STAIRS_ITEM = ModItems.ITEMS.register(
            "moon_sandstone_stairs",
            () -> new BlockItem(
                    MOON_SANDSTONE_STAIRS.get(),
                    new Item.Properties()
            )
    );
    /**
     * Item for the moon sandstone slab; placing it onto a matching slab forms the double state.
     */
    public static final DeferredItem<Item> MOON_SANDSTONE_SLAB_ITEM = ModItems.ITEMS.register(
            "moon_sandstone_slab",
            () -> new BlockItem(
                    MOON_SANDSTONE_SLAB.get(),
                    new Item.Properties()
            )
    );
    /**
     * Item for the moon sandstone wall.
     */
    public static final DeferredItem<Item> MOON_SANDSTONE_WALL_ITEM = ModItems.ITEMS.register(
            "moon_sandstone_wall",
            () -> new BlockItem(
                    MOON_SANDSTONE_WALL.get(),
                    new Item.Properties()
            )
    );
    /**
     * Item for the chiseled variant.
     */
    public static final DeferredItem<Item> MOON_CHISELED_SANDSTONE_ITEM = ModItems.ITEMS.register(
            "moon_chiseled_sandstone",
            () -> new BlockItem(
                    MOON_CHISELED_SANDSTONE.get(),
                    new Item.Properties()
            )
    );
    /**
     * Item for the smooth sandstone base block.
     */
    public static final DeferredItem<Item> MOON_SMOOTH_SANDSTONE_ITEM = ModItems.ITEMS.register(
            "moon_smooth_sandstone",
            () -> new BlockItem(
                    MOON_SMOOTH_SANDSTONE.get(),
                    new Item.Properties()
            )
    );
    /**
     * Item for the smooth sandstone stairs.
     */
    public static final DeferredItem<Item> MOON_SMOOTH_SANDSTONE_STAIRS_ITEM = ModItems.ITEMS.register(
            "moon_smooth_sandstone_stairs",
            () -> new BlockItem(
                    MOON_SMOOTH_SANDSTONE_STAIRS.get(),
                    new Item.Properties()
            )
    );
    /**
     * Item for the smooth sandstone slab.
     */
    public static final DeferredItem<Item> MOON_SMOOTH_SANDSTONE_SLAB_ITEM = ModItems.ITEMS.register(
            "moon_smooth_sandstone_slab",
            () -> new BlockItem(
                    MOON_SMOOTH_SANDSTONE_SLAB.get(),
                    new Item.Properties()
            )
    );
    /**
     * Item for the cut sandstone base block.
     */
    public static final DeferredItem<Item> MOON_CUT_SANDSTONE_ITEM = ModItems.ITEMS.register(
            "moon_cut_sandstone",
            () -> new BlockItem(
                    MOON_CUT_SANDSTONE.get(),
                    new Item.Properties()
            )
    );
    /**
     * Item for the cut sandstone slab, the last entry of the moon sand set.
     */
    public static final DeferredItem<Item> MOON_CUT_SANDSTONE_SLAB_ITEM = ModItems.ITEMS.register(
            "moon_cut_sandstone_slab",
            () -> new BlockItem(
                    MOON_CUT_SANDSTONE_SLAB.get(),
                    new Item.Properties()
            )
    );


    //Ghostly wood
    public static final DeferredBlock<Block> GHOSTLY_LOG = BLOCKS.register(
            "ghostly_log",
            () -> new RotatedPillarBlock(
                    BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_LOG)
            )
    );
    /**
     * RotatedPillarBlock adds an axis state taken from the clicked face, so the log can lie
     * sideways. Its properties copy vanilla's stripped oak log rather than the unstripped ghostly
     * log above.
     */
    public static final DeferredBlock<Block> STRIPPED_GHOSTLY_LOG = BLOCKS.register(
            "stripped_ghostly_log",
            () -> new RotatedPillarBlock(
                    BlockBehaviour.Properties.ofFullCopy(Blocks.STRIPPED_OAK_LOG)
            )
    );
    /**
     * Wood block, the bark-on-all-sides form, also a rotated pillar. It copies OAK_WOOD.
     */
    public static final DeferredBlock<Block> GHOSTLY_WOOD = BLOCKS.register(
            "ghostly_wood",
            () -> new RotatedPillarBlock(
                    BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_WOOD)
            )
    );
    /**
     * Stripped wood block, copying STRIPPED_OAK_WOOD.
     */
    public static final DeferredBlock<Block> STRIPPED_GHOSTLY_WOOD = BLOCKS.register(
            "stripped_ghostly_wood",
            () -> new RotatedPillarBlock(
                    BlockBehaviour.Properties.ofFullCopy(Blocks.STRIPPED_OAK_WOOD)
            )
    );
    /**
     * The planks are the base that every ghostly shape below copies, from the stairs through the
     * button. Changing OAK_PLANKS as the source here changes all of them.
     */
    public static final DeferredBlock<Block> GHOSTLY_PLANKS = BLOCKS.register(
            "ghostly_planks",
            () -> new Block(
                    BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PLANKS)
            )
    );
    /**
     * Stairs using the ghostly planks' default state and properties.
     */
    public static final DeferredBlock<Block> GHOSTLY_STAIRS = BLOCKS.register(
            "ghostly_stairs",
            () -> new StairBlock(
                    ModBlocks.GHOSTLY_PLANKS.get().defaultBlockState(),
                    BlockBehaviour.Properties.ofFullCopy(ModBlocks.GHOSTLY_PLANKS.get())
            )
    );
    /**
     * Slab copying the ghostly planks.
     */
    public static final DeferredBlock<Block> GHOSTLY_SLAB = BLOCKS.register(
            "ghostly_slab",
            () -> new SlabBlock(
                    BlockBehaviour.Properties.ofFullCopy(ModBlocks.GHOSTLY_PLANKS.get())
            )
    );
    /**
     * FenceBlock connects to neighbouring fences and solid faces. Hardness and sound come from the
     * planks.
     */
    public static final DeferredBlock<Block> GHOSTLY_FENCE = BLOCKS.register(
            "ghostly_fence",
            () -> new FenceBlock(
                    BlockBehaviour.Properties.ofFullCopy(ModBlocks.GHOSTLY_PLANKS.get())
            )
    );
    /**
     * FenceGateBlock takes the wood type from ModWoodTypes, which supplies the gate's open and
     * close sounds.
     */
    public static final DeferredBlock<Block> GHOSTLY_FENCE_GATE = BLOCKS.register(
            "ghostly_fence_gate",
            () -> new FenceGateBlock(
                    ModWoodTypes.GHOSTLY_WOOD_TYPE,
                    BlockBehaviour.Properties.ofFullCopy(ModBlocks.GHOSTLY_PLANKS.get())
            )
    );
    /**
     * DoorBlock takes the block set type, which decides its open and close sounds and whether a
     * hand can open it. noOcclusion is added because the door is thinner than the cell it stands
     * in.
     */
    public static final DeferredBlock<Block> GHOSTLY_DOOR = BLOCKS.register(
            "ghostly_door",
            () -> new DoorBlock(
                    ModWoodTypes.GHOSTLY_BLOCK_SET,
                    BlockBehaviour.Properties.ofFullCopy(ModBlocks.GHOSTLY_PLANKS.get()).noOcclusion()
            )
    );
    /**
     * Trapdoor with the same block set type and noOcclusion as the door.
     */
    public static final DeferredBlock<Block> GHOSTLY_TRAPDOOR = BLOCKS.register(
            "ghostly_trapdoor",
            () -> new TrapDoorBlock(
                    ModWoodTypes.GHOSTLY_BLOCK_SET,
                    BlockBehaviour.Properties.ofFullCopy(ModBlocks.GHOSTLY_PLANKS.get()).noOcclusion()
            )
    );
    /**
     * noCollission lets entities stand inside the plate's space so they can press it. Which
     * entities count as pressing it comes from the block set type.
     */
    public static final DeferredBlock<Block> GHOSTLY_PRESSURE_PLATE = BLOCKS.register(
            "ghostly_pressure_plate",
            () -> new PressurePlateBlock(
                    ModWoodTypes.GHOSTLY_BLOCK_SET,
                    BlockBehaviour.Properties.ofFullCopy(ModBlocks.GHOSTLY_PLANKS.get()).noCollission()
            )
    );
    /**
     * 30 is how many ticks the button stays pressed. At 20 ticks per second that is 1.5 seconds
     * before it releases.
     */
    public static final DeferredBlock<Block> GHOSTLY_BUTTON = BLOCKS.register(
            "ghostly_button",
            () -> new ButtonBlock(
                    ModWoodTypes.GHOSTLY_BLOCK_SET,
                    30,
                    BlockBehaviour.Properties.ofFullCopy(ModBlocks.GHOSTLY_PLANKS.get()).noCollission()
            )
    );
    /**
     * Copies OAK_LEAVES, including its random ticking, which LeavesBlock uses to decay leaves that
     * are too far from a log.
     */
    public static final DeferredBlock<Block> GHOSTLY_LEAVES = BLOCKS.register(
            "ghostly_leaves",
            () -> new LeavesBlock(
                    BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_LEAVES)
            )
    );

    /**
     * Item for the ghostly log. The ghostly items follow in the same order as their blocks above.
     */
    public static final DeferredItem<Item> GHOSTLY_LOG_ITEM = ModItems.ITEMS.register(
            "ghostly_log",
            () -> new BlockItem(
                    GHOSTLY_LOG.get(),
                    new Item.Properties()
            )
    );
    /**
     * Item for the stripped log.
     */
    public static final DeferredItem<Item> STRIPPED_GHOSTLY_LOG_ITEM = ModItems.ITEMS.register(
            "stripped_ghostly_log",
            () -> new BlockItem(
                    STRIPPED_GHOSTLY_LOG.get(),
                    new Item.Properties()
            )
    );
    /**
     * Item for the wood block.
     */
    public static final DeferredItem<Item> GHOSTLY_WOOD_ITEM = ModItems.ITEMS.register(
            "ghostly_wood",
            () -> new BlockItem(
                    GHOSTLY_WOOD.get(),
                    new Item.Properties()
            )
    );
    /**
     * Item for the stripped wood block.
     */
    public static final DeferredItem<Item> STRIPPED_GHOSTLY_WOOD_ITEM = ModItems.ITEMS.register(
            "stripped_ghostly_wood",
            () -> new BlockItem(
                    STRIPPED_GHOSTLY_WOOD.get(),
                    new Item.Properties()
            )
    );
    /**
     * Item for the planks.
     */
    public static final DeferredItem<Item> GHOSTLY_PLANKS_ITEM = ModItems.ITEMS.register(
            "ghostly_planks",
            () -> new BlockItem(
                    GHOSTLY_PLANKS.get(),
                    new Item.Properties()
            )
    );
    /**
     * Item for the ghostly stairs.
     */
    public static final DeferredItem<Item> GHOSTLY_STAIRS_ITEM = ModItems.ITEMS.register(
            "ghostly_stairs",
            () -> new BlockItem(
                    GHOSTLY_STAIRS.get(),
                    new Item.Properties()
            )
    );
    /**
     * Item for the ghostly slab.
     */
    public static final DeferredItem<Item> GHOSTLY_SLAB_ITEM = ModItems.ITEMS.register(
            "ghostly_slab",
            () -> new BlockItem(
                    GHOSTLY_SLAB.get(),
                    new Item.Properties()
            )
    );
    /**
     * Item for the fence.
     */
    public static final DeferredItem<Item> GHOSTLY_FENCE_ITEM = ModItems.ITEMS.register(
            "ghostly_fence",
            () -> new BlockItem(
                    GHOSTLY_FENCE.get(),
                    new Item.Properties()
            )
    );
    /**
     * Item for the fence gate.
     */
    public static final DeferredItem<Item> GHOSTLY_FENCE_GATE_ITEM = ModItems.ITEMS.register(
            "ghostly_fence_gate",
            () -> new BlockItem(
                    GHOSTLY_FENCE_GATE.get(),
                    new Item.Properties()
            )
    );
    /**
     * Plain BlockItem for the door. DoorBlock places the upper half itself when the lower half is
     * placed.
     */
    public static final DeferredItem<Item> GHOSTLY_DOOR_ITEM = ModItems.ITEMS.register(
            "ghostly_door",
            () -> new BlockItem(
                    GHOSTLY_DOOR.get(),
                    new Item.Properties()
            )
    );
    /**
     * Item for the trapdoor.
     */
    public static final DeferredItem<Item> GHOSTLY_TRAPDOOR_ITEM = ModItems.ITEMS.register(
            "ghostly_trapdoor",
            () -> new BlockItem(
                    GHOSTLY_TRAPDOOR.get(),
                    new Item.Properties()
            )
    );
    /**
     * Item for the pressure plate.
     */
    public static final DeferredItem<Item> GHOSTLY_PRESSURE_PLATE_ITEM = ModItems.ITEMS.register(
            "ghostly_pressure_plate",
            () -> new BlockItem(
                    GHOSTLY_PRESSURE_PLATE.get(),
                    new Item.Properties()
            )
    );
    /**
     * Item for the button.
     */
    public static final DeferredItem<Item> GHOSTLY_BUTTON_ITEM = ModItems.ITEMS.register(
            "ghostly_button",
            () -> new BlockItem(
                    GHOSTLY_BUTTON.get(),
                    new Item.Properties()
            )
    );
    /**
     * Item for the leaves.
     */
    public static final DeferredItem<Item> GHOSTLY_LEAVES_ITEM = ModItems.ITEMS.register(
            "ghostly_leaves",
            () -> new BlockItem(
                    GHOSTLY_LEAVES.get(),
                    new Item.Properties()
            )
    );

    //Moon torch
    public static final DeferredBlock<Block> MOON_TORCH = BLOCKS.register(
            "moon_torch",
            () -> new MoonTorchBlock(
                    BlockBehaviour.Properties.of()
                            .noCollission()
                            .instabreak()
                            .lightLevel(state -> 10)
                            .sound(SoundType.WOOD)
                            .pushReaction(PushReaction.DESTROY)

            )
    );
    /**
     * Wall-mounted form of the torch above, with the same properties: light 10 in every state, no
     * collision, instant break, and destroyed when pushed. It has no item of its own.
     */
    public static final DeferredBlock<Block> MOON_WALL_TORCH = BLOCKS.register(
            "moon_wall_torch",
            () -> new MoonWallTorchBlock(
                    BlockBehaviour.Properties.of()
                            .noCollission()
                            .instabreak()
                            .lightLevel(state -> 10)
                            .sound(SoundType.WOOD)
                            .pushReaction(PushReaction.DESTROY)

            )
    );

    /**
     * StandingAndWallBlockItem chooses between the two torch blocks at placement. Direction.DOWN
     * is the attachment side of the standing form, so clicking the top of a block places
     * MOON_TORCH and clicking a side places MOON_WALL_TORCH. Both get() calls run after the block
     * registry is filled.
     */
    public static final DeferredItem<Item> MOON_TORCH_ITEM = ModItems.ITEMS.register(
            "moon_torch",
            () -> new StandingAndWallBlockItem(
                    MOON_TORCH.get(),
                    MOON_WALL_TORCH.get(),
                    new Item.Properties(),
                    Direction.DOWN
            )
    );

    //Moon flower
    public static final DeferredBlock<Block> MOON_FLOWER = BLOCKS.register(
            "moon_flower",
            () -> new MoonFlowerBlock(
                    MobEffects.LEVITATION,
                    7.0f,
                    BlockBehaviour.Properties.of()
                            .noCollission()
                            .instabreak()
                            .sound(SoundType.GRASS)
                            .noOcclusion()
                            .pushReaction(PushReaction.DESTROY)
            )
    );

    /**
     * Places MOON_FLOWER, which is built with LEVITATION and 7.0f and otherwise shares the other
     * flowers' properties.
     */
    public static final DeferredItem<Item> MOON_FLOWER_ITEM = ModItems.ITEMS.register(
            "moon_flower",
            () -> new BlockItem(
                    MOON_FLOWER.get(),
                    new Item.Properties()
            )
    );

    /**
     * Third MoonFlowerBlock. Its properties match the gloomy and moon flowers exactly, so the
     * three differ only in the effect and the number passed first.
     */
    public static final DeferredBlock<Block> DRY_FLOWER = BLOCKS.register(
            "dry_flower",
            () -> new MoonFlowerBlock(
                    MobEffects.HUNGER,
                    6.0f,
                    BlockBehaviour.Properties.of()
                            .noCollission()
                            .instabreak()
                            .sound(SoundType.GRASS)
                            .noOcclusion()
                            .pushReaction(PushReaction.DESTROY)
            )
    );

    /**
     * Places DRY_FLOWER.
     */
    public static final DeferredItem<Item> DRY_FLOWER_ITEM = ModItems.ITEMS.register(
            "dry_flower",
            () -> new BlockItem(
                    DRY_FLOWER.get(),
                    new Item.Properties()
            )
    );

    //Moon flower pots
    public static final DeferredBlock<Block> POTTED_MOON_FLOWER = BLOCKS.register(
            "potted_moon_flower",
            () -> new FlowerPotBlock(
                    MOON_FLOWER.get(),
                    BlockBehaviour.Properties.of()
                            .instabreak()
                            .noOcclusion()
                            .pushReaction(PushReaction.DESTROY)
            )
    );
    /**
     * Pot holding GLOOMY_FLOWER. The get() here needs the flower to be registered first, which its
     * earlier declaration ensures.
     */
    public static final DeferredBlock<Block> POTTED_GLOOMY_FLOWER = BLOCKS.register(
            "potted_gloomy_flower",
            () -> new FlowerPotBlock(
                    GLOOMY_FLOWER.get(),
                    BlockBehaviour.Properties.of()
                            .instabreak()
                            .noOcclusion()
                            .pushReaction(PushReaction.DESTROY)
            )
    );
    /**
     * Pot holding DRY_FLOWER, with the same pot properties as the other two.
     */
    public static final DeferredBlock<Block> POTTED_DRY_FLOWER = BLOCKS.register(
            "potted_dry_flower",
            () -> new FlowerPotBlock(
                    DRY_FLOWER.get(),
                    BlockBehaviour.Properties.of()
                            .instabreak()
                            .noOcclusion()
                            .pushReaction(PushReaction.DESTROY)
            )
    );

    /**
     * Standing sign copying OAK_SIGN, tied to the ghostly wood type.
     */
    public static final DeferredBlock<Block> GHOSTLY_SIGN = BLOCKS.register(
            "ghostly_sign",
            () -> new GhostlySignBlock(
                    ModWoodTypes.GHOSTLY_WOOD_TYPE,
                    BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_SIGN)
            )
    );
    /**
     * lootFrom receives the DeferredBlock itself as a supplier rather than its get() result. It is
     * resolved later, and the wall sign then drops the standing sign's loot.
     */
    public static final DeferredBlock<Block> GHOSTLY_WALL_SIGN = BLOCKS.register(
            "ghostly_wall_sign",
            () -> new GhostlyWallSignBlock(
                    ModWoodTypes.GHOSTLY_WOOD_TYPE,
                    BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_WALL_SIGN).lootFrom(ModBlocks.GHOSTLY_SIGN)
            )
    );

    /**
     * Ceiling-hung sign copying OAK_HANGING_SIGN.
     */
    public static final DeferredBlock<Block> GHOSTLY_HANGING_SIGN = BLOCKS.register(
            "ghostly_hanging_sign",
            () -> new GhostlyHangingSignBlock(
                    ModWoodTypes.GHOSTLY_WOOD_TYPE,
                    BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_HANGING_SIGN)
            )
    );
    /**
     * Same lootFrom pattern, so breaking the wall-mounted hanging sign gives the hanging sign's
     * loot.
     */
    public static final DeferredBlock<Block> GHOSTLY_WALL_HANGING_SIGN = BLOCKS.register(
            "ghostly_wall_hanging_sign",
            () -> new GhostlyWallHangingSignBlock(
                    ModWoodTypes.GHOSTLY_WOOD_TYPE,
                    BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_WALL_HANGING_SIGN).lootFrom(ModBlocks.GHOSTLY_HANGING_SIGN)
            )
    );

    //Items for signs
    public static final DeferredItem<Item> GHOSTLY_SIGN_ITEM = ModItems.ITEMS.register("ghostly_sign", () ->
            new SignItem(
                    new Item.Properties().stacksTo(16),
                    GHOSTLY_SIGN.get(),
                    GHOSTLY_WALL_SIGN.get()
            )
    );

    /**
     * HangingSignItem takes its properties last, whereas SignItem above takes them first, so the
     * argument order differs between the two. Both cap stacks at 16.
     */
    public static final DeferredItem<Item> GHOSTLY_HANGING_SIGN_ITEM = ModItems.ITEMS.register("ghostly_hanging_sign",
            () -> new HangingSignItem(
                    GHOSTLY_HANGING_SIGN.get(),
                    GHOSTLY_WALL_HANGING_SIGN.get(),
                    new Item.Properties().stacksTo(16)
                    ));



    //Stars
    public static final DeferredBlock<Block> STAR = BLOCKS.register(
            "star",
            () -> new StarBlock(
                    BlockBehaviour.Properties.of()
                            .strength(0.5f, 0.5f)
                            .lightLevel(state -> 15)
                            .noOcclusion()
                            .sound(SoundType.AMETHYST)
            )
    );

    /**
     * The STAR block above has maximum light 15, strength 0.5 and noOcclusion.
     */
    public static final DeferredItem<Item> STAR_ITEM = ModItems.ITEMS.register(
            "star",
            () -> new BlockItem(
                    STAR.get(),
                    new Item.Properties()
            )

    );

    //End Grass block
    public static final DeferredBlock<Block> END_GRASS_BLOCK = BLOCKS.register(
            "end_grass_block",
            () -> new EndGrassBlock(
                    BlockBehaviour.Properties.ofFullCopy(Blocks.END_STONE)
                            .randomTicks()
                            .mapColor(MapColor.COLOR_CYAN)
            )
    );

    /**
     * Short grass using the same plant properties as the flowers: no collision, instant break,
     * destroyed when pushed.
     */
    public static final DeferredBlock<Block> END_GRASS = BLOCKS.register(
            "end_grass",
            () -> new EndGrass(
                    BlockBehaviour.Properties.of()
                            .noCollission()
                            .instabreak()
                            .sound(SoundType.GRASS)
                            .noOcclusion()
                            .pushReaction(PushReaction.DESTROY)
            )
    );

    /**
     * Tall variant with identical properties to END_GRASS. Any two-block behaviour comes from
     * TallEndGrass itself.
     */
    public static final DeferredBlock<Block> TALL_END_GRASS = BLOCKS.register(
            "tall_end_grass",
            () -> new TallEndGrass(
                    BlockBehaviour.Properties.of()
                            .noCollission()
                            .instabreak()
                            .sound(SoundType.GRASS)
                            .noOcclusion()
                            .pushReaction(PushReaction.DESTROY)
            )
    );

    /**
     * The grass block above copies END_STONE and adds randomTicks, so EndGrassBlock receives
     * random ticks that end stone lacks. Its map colour is cyan.
     */
    public static final DeferredItem<Item> END_GRASS_BLOCK_ITEM = ModItems.ITEMS.register(
            "end_grass_block",
            () -> new BlockItem(
                    END_GRASS_BLOCK.get(),
                    new Item.Properties()
            )
    );

    /**
     * Item for the short end grass.
     */
    public static final DeferredItem<Item> END_GRASS_ITEM = ModItems.ITEMS.register(
            "end_grass",
            () -> new BlockItem(
                    END_GRASS.get(),
                    new Item.Properties()
            )
    );

    /**
     * Item for the tall end grass.
     */
    public static final DeferredItem<Item> TALL_END_GRASS_ITEM = ModItems.ITEMS.register(
            "tall_end_grass",
            () -> new BlockItem(
                    TALL_END_GRASS.get(),
                    new Item.Properties()
            )
    );

    //Ghostly sapling
    public static final DeferredBlock<Block> GHOSTLY_SAPLING = BLOCKS.register(
            "ghostly_sapling",
            () -> new GhostlySaplingBlock(
                    BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_SAPLING)
            )
    );

    /**
     * Places the sapling, whose block copies OAK_SAPLING's properties, including the random
     * ticking saplings use to grow.
     */
    public static final DeferredItem<Item> GHOSTLY_SAPLING_ITEM = ModItems.ITEMS.register(
            "ghostly_sapling",
            () -> new BlockItem(
                    GHOSTLY_SAPLING.get(),
                    new Item.Properties()
            )
    );

    /**
     * Pot holding GHOSTLY_SAPLING, declared after the sapling so that its get() succeeds.
     */
    public static final DeferredBlock<Block> POTTED_GHOSTLY_SAPLING = BLOCKS.register(
            "potted_ghostly_sapling",
            () -> new FlowerPotBlock(
                    GHOSTLY_SAPLING.get(),
                    BlockBehaviour.Properties.of()
                            .instabreak()
                            .noOcclusion()
                            .pushReaction(PushReaction.DESTROY)
            )
    );

    //End Cloud Block
    public static final DeferredBlock<Block> END_CLOUD = BLOCKS.register(
            "end_cloud",
            () -> new EndCloudBlock(
                    BlockBehaviour.Properties.of()
                            .noCollission()
                            .noOcclusion()
                            .sound(SoundType.COBWEB)
                            .pushReaction(PushReaction.DESTROY)
                            .isSuffocating((blockState, blockGetter, blockPos) -> false)
                            .isViewBlocking((blockState, blockGetter, blockPos) -> false)
            )
    );

    /**
     * The cloud above has no collision, and returning false from isSuffocating and isViewBlocking
     * means an entity inside it takes no suffocation damage and the view is not blacked out.
     */
    public static final DeferredItem<Item> END_CLOUD_ITEM = ModItems.ITEMS.register(
            "end_cloud",
            () -> new BlockItem(
                    END_CLOUD.get(),
                    new Item.Properties()
            )
    );



    /**
     * Attaches BLOCKS to the given bus, normally the mod event bus, so the block entries are
     * created when the block registry event fires. Calling it also initializes this class, which
     * adds every entry above. ModItems.ITEMS, which holds this class's items, is not attached
     * here.
     */
    public static void register(IEventBus eventBus) {
        BLOCKS.register(eventBus);
    }
}
