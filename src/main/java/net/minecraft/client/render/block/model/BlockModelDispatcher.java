/*
 * Builds one table that maps each block to the model object used to draw it, and does so once,
 * while this class initializes. The private constructor creates one model per block. Each model is
 * built around its block and may get texture keys, an overbright overlay key or custom item
 * bounds. Every registration goes through addDispatch, which refuses a second model for the same
 * block. getDefault hands the base Dispatcher the shared empty model. Callers reach the table
 * through getInstance, and the public addDispatch methods can add more entries later under the
 * same one-model-per-block rule.
 */
package net.minecraft.client.render.block.model;

import net.minecraft.client.render.texture.stitcher.TextureRegistry;
import net.minecraft.client.util.dispatch.Dispatcher;
import net.minecraft.core.block.Block;
import net.minecraft.core.block.Blocks;

/**
 * Keys are Block objects and values are BlockModel<?>. The wildcard lets models with different
 * type arguments share one table.
 */
public class BlockModelDispatcher extends Dispatcher<Block, BlockModel<?>>
{
	/**
	 * This initializer runs the whole constructor during class initialization. Static fields
	 * initialize in textual order, so modelEmpty, declared below, is still null while the
	 * constructor runs. Any exception thrown by a registration here surfaces as an
	 * ExceptionInInitializerError, and the class cannot be used afterwards.
	 */
	private static BlockModelDispatcher instance = new BlockModelDispatcher();

	/**
	 * Creation is not lazy. The first call triggers class initialization, which registers every
	 * model below. Every call after that returns the same object, unless something reassigns the
	 * field.
	 */
	public static BlockModelDispatcher getInstance()
	{
		return instance;
	}

	/**
	 * Built with a null block, so it is not keyed under any block in the table. The field is
	 * public, static and not final, so reassigning it changes what getDefault returns from then
	 * on.
	 */
	public static EmptyBlockModel modelEmpty = new EmptyBlockModel(null);
	
	/**
	 * Uses the model's own block field as the key, so the key and the block the model was built
	 * for cannot disagree. A model whose block field is null passes null on as the key.
	 */
	public void addDispatch(BlockModel<?> dispatchable)
	{
		this.addDispatch(dispatchable.block, dispatchable);
	}

	/**
	 * Registration never replaces an entry. For example, registering a second model for
	 * Blocks.STONE throws IllegalArgumentException, with a message built from that block's
	 * toString(). The same happens for calls made after initialization.
	 */
	@Override
	public void addDispatch(Block block, BlockModel<?> dispatchable)
	{
		// The check runs before put, so an existing entry is never overwritten. Without it, a
		// second registration would silently swap the model for that block. The message is only
		// built when a duplicate is found, so toString() is called only on a block already present
		// as a key.
		if (this.dispatches.containsKey(block))
			throw new IllegalArgumentException("Block '" + block.toString() + "' already assigned a model!");

		// Only reached when the block had no entry, so each block ends up with exactly one model
		// in the table.
		this.dispatches.put(block, dispatchable);
	}
	
	/**
	 * Every call returns the same shared instance rather than a fresh model. The field is read at
	 * call time, so a call made before static initialization finishes returns null.
	 */
	@Override
	protected BlockModel<?> getDefault()
	{
		return modelEmpty;
	}

	/**
	 * Private, so the only instance is the one created by the static initializer above. Every line
	 * of this constructor runs inside class initialization.
	 */
	private BlockModelDispatcher()
	{
		// Sets the field before any registration runs. As a result, getInstance() returns this
		// object even while the constructor is still running, before the static assignment above
		// completes. The static assignment later stores the same reference again.
		BlockModelDispatcher.instance = this;
		
		// Plain stone blocks get a single texture key each, passed through withTextures, which
		// returns the model so it can go straight into addDispatch.
		this.addDispatch(new StandardBlockModel(Blocks.STONE).withTextures("minecraft:block/stone"));
		this.addDispatch(new StandardBlockModel(Blocks.BASALT).withTextures("minecraft:block/basalt"));
		this.addDispatch(new StandardBlockModel(Blocks.LIMESTONE).withTextures("minecraft:block/limestone"));
		this.addDispatch(new StandardBlockModel(Blocks.GRANITE).withTextures("minecraft:block/granite"));
		this.addDispatch(new StandardBlockModel(Blocks.MARBLE).withTextures("minecraft:block/marble"));
		// Slate takes two keys, in the order their suffixes show: the top image first, then the
		// side image.
		this.addDispatch(new StandardBlockModel(Blocks.SLATE).withTextures("minecraft:block/slate_top", "minecraft:block/slate_side"));
		this.addDispatch(new StandardBlockModel(Blocks.PERMAFROST).withTextures("minecraft:block/permafrost"));
		this.addDispatch(new StandardBlockModel(Blocks.COBBLE_STONE).withTextures("minecraft:block/cobbled_stone"));
		this.addDispatch(new StandardBlockModel(Blocks.COBBLE_STONE_MOSSY).withTextures("minecraft:block/cobbled_stone_mossy"));
		this.addDispatch(new StandardBlockModel(Blocks.COBBLE_BASALT).withTextures("minecraft:block/cobbled_basalt"));
		this.addDispatch(new StandardBlockModel(Blocks.COBBLE_LIMESTONE).withTextures("minecraft:block/cobbled_limestone"));
		this.addDispatch(new StandardBlockModel(Blocks.COBBLE_GRANITE).withTextures("minecraft:block/cobbled_granite"));
		this.addDispatch(new StandardBlockModel(Blocks.COBBLE_PERMAFROST).withTextures("minecraft:block/cobbled_permafrost"));
		
		// Each polished stone gets its own pair of keys, with the top key before the side key.
		this.addDispatch(new StandardBlockModel(Blocks.STONE_POLISHED).withTextures("minecraft:block/polished_stone_top", "minecraft:block/polished_stone_side"));
		this.addDispatch(new StandardBlockModel(Blocks.GRANITE_POLISHED).withTextures("minecraft:block/polished_granite_top", "minecraft:block/polished_granite_side"));
		this.addDispatch(new StandardBlockModel(Blocks.LIMESTONE_POLISHED).withTextures("minecraft:block/polished_limestone_top", "minecraft:block/polished_limestone_side"));
		this.addDispatch(new StandardBlockModel(Blocks.BASALT_POLISHED).withTextures("minecraft:block/polished_basalt_top", "minecraft:block/polished_basalt_side"));
		this.addDispatch(new StandardBlockModel(Blocks.SLATE_POLISHED).withTextures("minecraft:block/polished_slate_top", "minecraft:block/polished_slate_side"));
		this.addDispatch(new StandardBlockModel(Blocks.PERMAFROST_POLISHED).withTextures("minecraft:block/polished_permafrost_top", "minecraft:block/polished_permafrost_side"));
		
		// The marble pillar uses AxisAlignedBlockModel, the same class as the logs below. The
		// marble capstone next to it uses StandardBlockModel with the same top-then-side key
		// pattern.
		this.addDispatch(new AxisAlignedBlockModel(Blocks.PILLAR_MARBLE).withTextures("minecraft:block/pillar_marble_top", "minecraft:block/pillar_marble_side"));
		this.addDispatch(new StandardBlockModel(Blocks.CAPSTONE_MARBLE).withTextures("minecraft:block/capstone_marble_top", "minecraft:block/capstone_marble_side"));
		
		// Sandstone takes three keys, in top, bottom, side order. Compare the two-key stones
		// above, which have no separate bottom key.
		this.addDispatch(new StandardBlockModel(Blocks.SANDSTONE).withTextures("minecraft:block/sandstone_top", "minecraft:block/sandstone_bottom", "minecraft:block/sandstone_side"));
		
		// Each carved block reuses the polished top key of the same stone as its first key. A
		// carved block and its polished form therefore share one top image and differ only in the
		// second key.
		this.addDispatch(new StandardBlockModel(Blocks.STONE_CARVED).withTextures("minecraft:block/polished_stone_top", "minecraft:block/carved_stone"));
		this.addDispatch(new StandardBlockModel(Blocks.GRANITE_CARVED).withTextures("minecraft:block/polished_granite_top", "minecraft:block/carved_granite"));
		this.addDispatch(new StandardBlockModel(Blocks.LIMESTONE_CARVED).withTextures("minecraft:block/polished_limestone_top", "minecraft:block/carved_limestone"));
		this.addDispatch(new StandardBlockModel(Blocks.BASALT_CARVED).withTextures("minecraft:block/polished_basalt_top", "minecraft:block/carved_basalt"));
		this.addDispatch(new StandardBlockModel(Blocks.PERMAFROST_CARVED).withTextures("minecraft:block/polished_permafrost_top", "minecraft:block/carved_permafrost"));
		
		// The painted plank, fence, gate and slab variants below are registered without any
		// texture keys. Only their model classes differ from the plain wooden entries.
		this.addDispatch(new StandardBlockModel(Blocks.PLANKS_OAK).withTextures("minecraft:block/planks_oak"));
		this.addDispatch(new PlanksPaintedBlockModel(Blocks.PLANKS_OAK_PAINTED));
		this.addDispatch(new TorchBlockModel(Blocks.TORCH_COAL).withTextures("minecraft:block/torch_coal"));
		this.addDispatch(new LadderBlockModel(Blocks.LADDER_OAK).withTextures("minecraft:block/ladder"));
		// The fence and fence gate both reuse the planks_oak key that the plain planks register
		// above.
		this.addDispatch(new FenceBlockModel(Blocks.FENCE_PLANKS_OAK).withTextures("minecraft:block/planks_oak"));
		this.addDispatch(new FencePaintedBlockModel(Blocks.FENCE_PLANKS_OAK_PAINTED));
		this.addDispatch(new FenceGateBlockModel(Blocks.FENCE_GATE_PLANKS_OAK).withTextures("minecraft:block/planks_oak"));
		this.addDispatch(new FenceGatePaintedBlockModel(Blocks.FENCE_GATE_PLANKS_OAK_PAINTED));
		this.addDispatch(new StandardBlockModel(Blocks.BOOKSHELF_PLANKS_OAK).withTextures("minecraft:block/planks_oak", "minecraft:block/bookshelf_side"));
		// Wool, like the painted models, gets no withTextures call here.
		this.addDispatch(new WoolBlockModel(Blocks.WOOL));
		this.addDispatch(new RopeBlockModel(Blocks.ROPE).withTextures("minecraft:block/rope"));
		// Brick blocks each take one key of their own. None of them shares a key with the stone it
		// is named after.
		this.addDispatch(new StandardBlockModel(Blocks.BRICK_CLAY).withTextures("minecraft:block/brick_clay"));
		this.addDispatch(new StandardBlockModel(Blocks.BRICK_STONE_POLISHED).withTextures("minecraft:block/brick_polished_stone"));
		this.addDispatch(new StandardBlockModel(Blocks.BRICK_STONE_POLISHED_MOSSY).withTextures("minecraft:block/brick_polished_stone_mossy"));
		this.addDispatch(new StandardBlockModel(Blocks.BRICK_SANDSTONE).withTextures("minecraft:block/brick_sandstone"));
		this.addDispatch(new StandardBlockModel(Blocks.BRICK_GOLD).withTextures("minecraft:block/brick_gold"));
		this.addDispatch(new StandardBlockModel(Blocks.BRICK_LAPIS).withTextures("minecraft:block/brick_lapis"));
		this.addDispatch(new StandardBlockModel(Blocks.BRICK_BASALT).withTextures("minecraft:block/brick_basalt"));
		this.addDispatch(new StandardBlockModel(Blocks.BRICK_LIMESTONE).withTextures("minecraft:block/brick_limestone"));
		this.addDispatch(new StandardBlockModel(Blocks.BRICK_GRANITE).withTextures("minecraft:block/brick_granite"));
		this.addDispatch(new StandardBlockModel(Blocks.BRICK_MARBLE).withTextures("minecraft:block/brick_marble"));
		this.addDispatch(new StandardBlockModel(Blocks.BRICK_SLATE).withTextures("minecraft:block/brick_slate"));
		this.addDispatch(new StandardBlockModel(Blocks.BRICK_STONE).withTextures("minecraft:block/brick_stone"));
		this.addDispatch(new StandardBlockModel(Blocks.BRICK_PERMAFROST).withTextures("minecraft:block/brick_permafrost"));
		this.addDispatch(new StandardBlockModel(Blocks.BRICK_IRON).withTextures("minecraft:block/brick_iron"));
		
		// Slabs get no texture keys at this point. The capstone marble slab and the painted slab
		// are the only ones with their own model classes.
		this.addDispatch(new SlabBlockModel(Blocks.SLAB_PLANKS_OAK));
		this.addDispatch(new SlabBlockModel(Blocks.SLAB_COBBLE_STONE));
		this.addDispatch(new SlabBlockModel(Blocks.SLAB_SANDSTONE));
		this.addDispatch(new SlabBlockModel(Blocks.SLAB_BRICK_STONE_POLISHED));
		this.addDispatch(new SlabBlockModel(Blocks.SLAB_STONE_POLISHED));
		this.addDispatch(new SlabBlockModel(Blocks.SLAB_BRICK_MARBLE));
		this.addDispatch(new SlabBlockModel(Blocks.SLAB_BRICK_CLAY));
		this.addDispatch(new SlabMarbleBlockModel(Blocks.SLAB_CAPSTONE_MARBLE));
		this.addDispatch(new SlabBlockModel(Blocks.SLAB_COBBLE_BASALT));
		this.addDispatch(new SlabBlockModel(Blocks.SLAB_COBBLE_LIMESTONE));
		this.addDispatch(new SlabBlockModel(Blocks.SLAB_COBBLE_GRANITE));
		this.addDispatch(new SlabBlockModel(Blocks.SLAB_BRICK_BASALT));
		this.addDispatch(new SlabBlockModel(Blocks.SLAB_BRICK_LIMESTONE));
		this.addDispatch(new SlabBlockModel(Blocks.SLAB_BRICK_GRANITE));
		this.addDispatch(new SlabPaintedBlockModel(Blocks.SLAB_PLANKS_PAINTED));
		this.addDispatch(new SlabBlockModel(Blocks.SLAB_BRICK_SLATE));
		this.addDispatch(new SlabBlockModel(Blocks.SLAB_BRICK_STONE));
		this.addDispatch(new SlabBlockModel(Blocks.SLAB_GRANITE_POLISHED));
		this.addDispatch(new SlabBlockModel(Blocks.SLAB_LIMESTONE_POLISHED));
		this.addDispatch(new SlabBlockModel(Blocks.SLAB_BASALT_POLISHED));
		this.addDispatch(new SlabBlockModel(Blocks.SLAB_PERMAFROST_POLISHED));
		this.addDispatch(new SlabBlockModel(Blocks.SLAB_COBBLE_PERMAFROST));
		this.addDispatch(new SlabBlockModel(Blocks.SLAB_BRICK_SANDSTONE));
		this.addDispatch(new SlabBlockModel(Blocks.SLAB_BRICK_PERMAFROST));
		
		// Stairs follow the slab pattern: block only, with StairsPaintedBlockModel for the painted
		// variant alone.
		this.addDispatch(new StairsBlockModel(Blocks.STAIRS_PLANKS_OAK));
		this.addDispatch(new StairsBlockModel(Blocks.STAIRS_COBBLE_STONE));
		this.addDispatch(new StairsBlockModel(Blocks.STAIRS_BRICK_STONE_POLISHED));
		this.addDispatch(new StairsBlockModel(Blocks.STAIRS_BRICK_MARBLE));
		this.addDispatch(new StairsBlockModel(Blocks.STAIRS_COBBLE_BASALT));
		this.addDispatch(new StairsBlockModel(Blocks.STAIRS_COBBLE_LIMESTONE));
		this.addDispatch(new StairsBlockModel(Blocks.STAIRS_COBBLE_GRANITE));
		this.addDispatch(new StairsBlockModel(Blocks.STAIRS_BRICK_BASALT));
		this.addDispatch(new StairsBlockModel(Blocks.STAIRS_BRICK_LIMESTONE));
		this.addDispatch(new StairsBlockModel(Blocks.STAIRS_BRICK_GRANITE));
		this.addDispatch(new StairsBlockModel(Blocks.STAIRS_BRICK_CLAY));
		this.addDispatch(new StairsPaintedBlockModel(Blocks.STAIRS_PLANKS_PAINTED));
		this.addDispatch(new StairsBlockModel(Blocks.STAIRS_BRICK_SLATE));
		this.addDispatch(new StairsBlockModel(Blocks.STAIRS_BRICK_STONE));
		this.addDispatch(new StairsBlockModel(Blocks.STAIRS_SANDSTONE));
		this.addDispatch(new StairsBlockModel(Blocks.STAIRS_COBBLE_PERMAFROST));
		this.addDispatch(new StairsBlockModel(Blocks.STAIRS_BRICK_SANDSTONE));
		this.addDispatch(new StairsBlockModel(Blocks.STAIRS_BRICK_PERMAFROST));
		
		this.addDispatch(new StandardBlockModel(Blocks.OBSIDIAN).withTextures("minecraft:block/obsidian"));
		// The boolean given to TransparentBlockModel is false for both glass blocks and true for
		// the mesh blocks and the deactivated spawner further down.
		this.addDispatch(new TransparentBlockModel(Blocks.GLASS, false).withTextures("minecraft:block/glass"));
		this.addDispatch(new TransparentBlockModel(Blocks.GLASS_TINTED, false).withTextures("minecraft:block/glass_tinted"));
		// Grass variants take three keys, with a dirt key in the middle position. Plain grass,
		// retro grass and the dirt path all share the same dirt key, while scorched grass uses the
		// scorched dirt key.
		this.addDispatch(new GrassBlockModel(Blocks.GRASS).withTextures("minecraft:block/grass_top", "minecraft:block/dirt", "minecraft:block/grass_side"));
		this.addDispatch(new StandardBlockModel(Blocks.GRASS_RETRO).withTextures("minecraft:block/grass_retro_top", "minecraft:block/dirt", "minecraft:block/grass_retro_side"));
		this.addDispatch(new StandardBlockModel(Blocks.GRASS_SCORCHED).withTextures("minecraft:block/grass_scorched_top", "minecraft:block/dirt_scorched", "minecraft:block/grass_scorched_side"));
		this.addDispatch(new StandardBlockModel(Blocks.PATH_DIRT).withTextures("minecraft:block/grass_path_top", "minecraft:block/dirt", "minecraft:block/grass_path_side"));
		this.addDispatch(new StandardBlockModel(Blocks.DIRT).withTextures("minecraft:block/dirt"));
		this.addDispatch(new StandardBlockModel(Blocks.DIRT_SCORCHED).withTextures("minecraft:block/dirt_scorched"));
		this.addDispatch(new StandardBlockModel(Blocks.DIRT_SCORCHED_RICH).withTextures("minecraft:block/dirt_scorched_rich"));
		this.addDispatch(new StandardBlockModel(Blocks.MUD).withTextures("minecraft:block/mud"));
		this.addDispatch(new StandardBlockModel(Blocks.MUD_BAKED).withTextures("minecraft:block/mud_baked"));
		this.addDispatch(new StandardBlockModel(Blocks.SPONGE_DRY).withTextures("minecraft:block/sponge"));
		this.addDispatch(new StandardBlockModel(Blocks.SPONGE_WET).withTextures("minecraft:block/sponge_wet"));
		// Mossy stones reuse the base stone key of the same rock, such as stone or basalt. Only
		// the model class separates them from the plain stone entries.
		this.addDispatch(new MossyStoneBlockModel(Blocks.MOSS_STONE).withTextures("minecraft:block/stone"));
		this.addDispatch(new MossyStoneBlockModel(Blocks.MOSS_BASALT).withTextures("minecraft:block/basalt"));
		this.addDispatch(new MossyStoneBlockModel(Blocks.MOSS_LIMESTONE).withTextures("minecraft:block/limestone"));
		this.addDispatch(new MossyStoneBlockModel(Blocks.MOSS_GRANITE).withTextures("minecraft:block/granite"));
		
		this.addDispatch(new StandardBlockModel(Blocks.SAND).withTextures("minecraft:block/sand"));
		this.addDispatch(new StandardBlockModel(Blocks.GRAVEL).withTextures("minecraft:block/gravel"));
		this.addDispatch(new StandardBlockModel(Blocks.BEDROCK).withTextures("minecraft:block/bedrock"));
		
		// The flowing fluids pass three keys, still then flowing twice. The still fluids pass two
		// keys. For each fluid, both blocks refer to the same two image keys.
		this.addDispatch(new FluidBlockModel(Blocks.FLUID_WATER_FLOWING).withTextures("minecraft:block/water_still", "minecraft:block/water_flowing", "minecraft:block/water_flowing"));
		this.addDispatch(new FluidBlockModel(Blocks.FLUID_WATER_STILL).withTextures("minecraft:block/water_still", "minecraft:block/water_flowing"));
		this.addDispatch(new FluidBlockModel(Blocks.FLUID_LAVA_FLOWING).withTextures("minecraft:block/lava_still", "minecraft:block/lava_flowing", "minecraft:block/lava_flowing"));
		this.addDispatch(new FluidBlockModel(Blocks.FLUID_LAVA_STILL).withTextures("minecraft:block/lava_still", "minecraft:block/lava_flowing"));
		
		// Logs use AxisAlignedBlockModel with a top key followed by a side key, one pair per wood
		// type.
		this.addDispatch(new AxisAlignedBlockModel(Blocks.LOG_OAK).withTextures("minecraft:block/log_oak_top", "minecraft:block/log_oak_side"));
		this.addDispatch(new AxisAlignedBlockModel(Blocks.LOG_PINE).withTextures("minecraft:block/log_pine_top", "minecraft:block/log_pine_side"));
		this.addDispatch(new AxisAlignedBlockModel(Blocks.LOG_BIRCH).withTextures("minecraft:block/log_birch_top", "minecraft:block/log_birch_side"));
		this.addDispatch(new AxisAlignedBlockModel(Blocks.LOG_CHERRY).withTextures("minecraft:block/log_cherry_top", "minecraft:block/log_cherry_side"));
		this.addDispatch(new AxisAlignedBlockModel(Blocks.LOG_EUCALYPTUS).withTextures("minecraft:block/log_eucalyptus_top", "minecraft:block/log_eucalyptus_side"));
		this.addDispatch(new AxisAlignedBlockModel(Blocks.LOG_OAK_MOSSY).withTextures("minecraft:block/log_oak_mossy_top", "minecraft:block/log_oak_mossy_side"));
		this.addDispatch(new AxisAlignedBlockModel(Blocks.LOG_THORN).withTextures("minecraft:block/log_thorn_top", "minecraft:block/log_thorn_side"));
		this.addDispatch(new AxisAlignedBlockModel(Blocks.LOG_PALM).withTextures("minecraft:block/log_palm_top", "minecraft:block/log_palm_side"));
		
		// Leaves take their texture key as a constructor argument instead of through withTextures.
		// The flowering cherry and cacao leaves take none at all.
		this.addDispatch(new LeavesBlockModel(Blocks.LEAVES_OAK, "minecraft:block/leaves_oak"));
		this.addDispatch(new LeavesBlockModel(Blocks.LEAVES_OAK_RETRO, "minecraft:block/leaves_oak_retro"));
		this.addDispatch(new LeavesBlockModel(Blocks.LEAVES_PINE, "minecraft:block/leaves_pine"));
		this.addDispatch(new LeavesBlockModel(Blocks.LEAVES_BIRCH, "minecraft:block/leaves_birch"));
		this.addDispatch(new LeavesBlockModel(Blocks.LEAVES_CHERRY, "minecraft:block/leaves_cherry"));
		this.addDispatch(new LeavesBlockModel(Blocks.LEAVES_EUCALYPTUS, "minecraft:block/leaves_eucalyptus"));
		this.addDispatch(new LeavesBlockModel(Blocks.LEAVES_SHRUB, "minecraft:block/leaves_shrub"));
		this.addDispatch(new FloweringCherryLeavesBlockModel(Blocks.LEAVES_CHERRY_FLOWERING));
		this.addDispatch(new CacaoLeavesBlockModel(Blocks.LEAVES_CACAO));
		this.addDispatch(new LeavesBlockModel(Blocks.LEAVES_THORN, "minecraft:block/leaves_caatinga"));
		this.addDispatch(new LeavesBlockModel(Blocks.LEAVES_PALM, "minecraft:block/leaves_palm"));
		
		// Saplings, plants, flowers, mushrooms, sugarcane and cobweb all use
		// CrossedSquaresBlockModel with a single key.
		this.addDispatch(new CrossedSquaresBlockModel(Blocks.SAPLING_OAK).withTextures("minecraft:block/sapling_oak"));
		this.addDispatch(new CrossedSquaresBlockModel(Blocks.SAPLING_OAK_RETRO).withTextures("minecraft:block/sapling_oak_retro"));
		this.addDispatch(new CrossedSquaresBlockModel(Blocks.SAPLING_PINE).withTextures("minecraft:block/sapling_pine"));
		this.addDispatch(new CrossedSquaresBlockModel(Blocks.SAPLING_BIRCH).withTextures("minecraft:block/sapling_birch"));
		this.addDispatch(new CrossedSquaresBlockModel(Blocks.SAPLING_CHERRY).withTextures("minecraft:block/sapling_cherry"));
		this.addDispatch(new CrossedSquaresBlockModel(Blocks.SAPLING_EUCALYPTUS).withTextures("minecraft:block/sapling_eucalyptus"));
		this.addDispatch(new CrossedSquaresBlockModel(Blocks.SAPLING_SHRUB).withTextures("minecraft:block/sapling_shrub"));
		this.addDispatch(new CrossedSquaresBlockModel(Blocks.SAPLING_CACAO).withTextures("minecraft:block/sapling_cacao"));
		this.addDispatch(new CrossedSquaresBlockModel(Blocks.SAPLING_THORN).withTextures("minecraft:block/sapling_thorn"));
		this.addDispatch(new CrossedSquaresBlockModel(Blocks.SAPLING_PALM).withTextures("minecraft:block/sapling_palm"));
		
		this.addDispatch(new CrossedSquaresBlockModel(Blocks.TALLGRASS).withTextures("minecraft:block/tallgrass"));
		this.addDispatch(new CrossedSquaresBlockModel(Blocks.TALLGRASS_FERN).withTextures("minecraft:block/fern"));
		this.addDispatch(new CrossedSquaresBlockModel(Blocks.DEADBUSH).withTextures("minecraft:block/deadbush"));
		this.addDispatch(new CrossedSquaresBlockModel(Blocks.SPINIFEX).withTextures("minecraft:block/spinifex"));
		// Algae's item bounds span the full width on x and z, but only y 0.01 to 0.0125
		// vertically. That is a sheet 0.0025 thick, lifted slightly off y = 0.
		this.addDispatch(new AlgaeBlockModel(Blocks.ALGAE).withTextures("minecraft:block/algae").withCustomItemBounds(0, 0.01f, 0, 1, 0.0125f, 1));
		
		this.addDispatch(new CrossedSquaresBlockModel(Blocks.FLOWER_YELLOW).withTextures("minecraft:block/flower_yellow"));
		this.addDispatch(new CrossedSquaresBlockModel(Blocks.FLOWER_RED).withTextures("minecraft:block/flower_red"));
		this.addDispatch(new CrossedSquaresBlockModel(Blocks.FLOWER_PINK).withTextures("minecraft:block/flower_pink"));
		this.addDispatch(new CrossedSquaresBlockModel(Blocks.FLOWER_PURPLE).withTextures("minecraft:block/flower_purple"));
		this.addDispatch(new CrossedSquaresBlockModel(Blocks.FLOWER_LIGHT_BLUE).withTextures("minecraft:block/flower_light_blue"));
		this.addDispatch(new CrossedSquaresBlockModel(Blocks.FLOWER_ORANGE).withTextures("minecraft:block/flower_orange"));
		this.addDispatch(new CrossedSquaresBlockModel(Blocks.MUSHROOM_BROWN).withTextures("minecraft:block/mushroom_brown"));
		this.addDispatch(new CrossedSquaresBlockModel(Blocks.MUSHROOM_RED).withTextures("minecraft:block/mushroom_red"));
		
		// Ores take one key per ore and host rock. Five rocks times the ore types give one
		// registration each, with no key shared between two ores.
		this.addDispatch(new StandardBlockModel(Blocks.ORE_COAL_STONE).withTextures("minecraft:block/ore_coal_stone"));
		this.addDispatch(new StandardBlockModel(Blocks.ORE_COAL_BASALT).withTextures("minecraft:block/ore_coal_basalt"));
		this.addDispatch(new StandardBlockModel(Blocks.ORE_COAL_LIMESTONE).withTextures("minecraft:block/ore_coal_limestone"));
		this.addDispatch(new StandardBlockModel(Blocks.ORE_COAL_GRANITE).withTextures("minecraft:block/ore_coal_granite"));
		this.addDispatch(new StandardBlockModel(Blocks.ORE_COAL_PERMAFROST).withTextures("minecraft:block/ore_coal_permafrost"));
		this.addDispatch(new StandardBlockModel(Blocks.ORE_IRON_STONE).withTextures("minecraft:block/ore_iron_stone"));
		this.addDispatch(new StandardBlockModel(Blocks.ORE_IRON_BASALT).withTextures("minecraft:block/ore_iron_basalt"));
		this.addDispatch(new StandardBlockModel(Blocks.ORE_IRON_LIMESTONE).withTextures("minecraft:block/ore_iron_limestone"));
		this.addDispatch(new StandardBlockModel(Blocks.ORE_IRON_GRANITE).withTextures("minecraft:block/ore_iron_granite"));
		this.addDispatch(new StandardBlockModel(Blocks.ORE_IRON_PERMAFROST).withTextures("minecraft:block/ore_iron_permafrost"));
		this.addDispatch(new StandardBlockModel(Blocks.ORE_GOLD_STONE).withTextures("minecraft:block/ore_gold_stone"));
		this.addDispatch(new StandardBlockModel(Blocks.ORE_GOLD_BASALT).withTextures("minecraft:block/ore_gold_basalt"));
		this.addDispatch(new StandardBlockModel(Blocks.ORE_GOLD_LIMESTONE).withTextures("minecraft:block/ore_gold_limestone"));
		this.addDispatch(new StandardBlockModel(Blocks.ORE_GOLD_GRANITE).withTextures("minecraft:block/ore_gold_granite"));
		this.addDispatch(new StandardBlockModel(Blocks.ORE_GOLD_PERMAFROST).withTextures("minecraft:block/ore_gold_permafrost"));
		this.addDispatch(new StandardBlockModel(Blocks.ORE_LAPIS_STONE).withTextures("minecraft:block/ore_lapis_stone"));
		this.addDispatch(new StandardBlockModel(Blocks.ORE_LAPIS_BASALT).withTextures("minecraft:block/ore_lapis_basalt"));
		this.addDispatch(new StandardBlockModel(Blocks.ORE_LAPIS_LIMESTONE).withTextures("minecraft:block/ore_lapis_limestone"));
		this.addDispatch(new StandardBlockModel(Blocks.ORE_LAPIS_GRANITE).withTextures("minecraft:block/ore_lapis_granite"));
		this.addDispatch(new StandardBlockModel(Blocks.ORE_LAPIS_PERMAFROST).withTextures("minecraft:block/ore_lapis_permafrost"));
		this.addDispatch(new StandardBlockModel(Blocks.ORE_REDSTONE_STONE).withTextures("minecraft:block/ore_redstone_stone"));
		this.addDispatch(new StandardBlockModel(Blocks.ORE_REDSTONE_BASALT).withTextures("minecraft:block/ore_redstone_basalt"));
		this.addDispatch(new StandardBlockModel(Blocks.ORE_REDSTONE_LIMESTONE).withTextures("minecraft:block/ore_redstone_limestone"));
		this.addDispatch(new StandardBlockModel(Blocks.ORE_REDSTONE_GRANITE).withTextures("minecraft:block/ore_redstone_granite"));
		this.addDispatch(new StandardBlockModel(Blocks.ORE_REDSTONE_PERMAFROST).withTextures("minecraft:block/ore_redstone_permafrost"));
		// Each glowing redstone ore reuses its idle ore's base key and adds the same overlay key
		// through withOverbrightTexture. The idle and glowing models therefore differ only by that
		// overbright layer.
		this.addDispatch(new StandardBlockModel(Blocks.ORE_REDSTONE_GLOWING_STONE).withTextures("minecraft:block/ore_redstone_stone").withOverbrightTexture("minecraft:block/ore_redstone_overlay"));
		this.addDispatch(new StandardBlockModel(Blocks.ORE_REDSTONE_GLOWING_BASALT).withTextures("minecraft:block/ore_redstone_basalt").withOverbrightTexture("minecraft:block/ore_redstone_overlay"));
		this.addDispatch(new StandardBlockModel(Blocks.ORE_REDSTONE_GLOWING_LIMESTONE).withTextures("minecraft:block/ore_redstone_limestone").withOverbrightTexture("minecraft:block/ore_redstone_overlay"));
		this.addDispatch(new StandardBlockModel(Blocks.ORE_REDSTONE_GLOWING_GRANITE).withTextures("minecraft:block/ore_redstone_granite").withOverbrightTexture("minecraft:block/ore_redstone_overlay"));
		this.addDispatch(new StandardBlockModel(Blocks.ORE_REDSTONE_GLOWING_PERMAFROST).withTextures("minecraft:block/ore_redstone_permafrost").withOverbrightTexture("minecraft:block/ore_redstone_overlay"));
		this.addDispatch(new StandardBlockModel(Blocks.ORE_DIAMOND_STONE).withTextures("minecraft:block/ore_diamond_stone"));
		this.addDispatch(new StandardBlockModel(Blocks.ORE_DIAMOND_BASALT).withTextures("minecraft:block/ore_diamond_basalt"));
		this.addDispatch(new StandardBlockModel(Blocks.ORE_DIAMOND_LIMESTONE).withTextures("minecraft:block/ore_diamond_limestone"));
		this.addDispatch(new StandardBlockModel(Blocks.ORE_DIAMOND_GRANITE).withTextures("minecraft:block/ore_diamond_granite"));
		this.addDispatch(new StandardBlockModel(Blocks.ORE_DIAMOND_PERMAFROST).withTextures("minecraft:block/ore_diamond_permafrost"));
		// Nether coal ore and the nether coal block, like igneous netherrack later, pair a base
		// key with an overbright overlay key.
		this.addDispatch(new StandardBlockModel(Blocks.ORE_NETHERCOAL_NETHERRACK).withTextures("minecraft:block/ore_nethercoal_netherrack").withOverbrightTexture("minecraft:block/ore_nethercoal_netherrack_overlay"));
		this.addDispatch(new StandardBlockModel(Blocks.BLOCK_COAL).withTextures("minecraft:block/block_coal"));
		// Iron, gold, diamond and steel blocks take three keys in top, bottom, side order. The
		// other storage blocks take one key.
		this.addDispatch(new StandardBlockModel(Blocks.BLOCK_IRON).withTextures("minecraft:block/block_iron_top", "minecraft:block/block_iron_bottom", "minecraft:block/block_iron_side"));
		this.addDispatch(new StandardBlockModel(Blocks.BLOCK_GOLD).withTextures("minecraft:block/block_gold_top", "minecraft:block/block_gold_bottom", "minecraft:block/block_gold_side"));
		this.addDispatch(new StandardBlockModel(Blocks.BLOCK_LAPIS).withTextures("minecraft:block/block_lapis"));
		this.addDispatch(new StandardBlockModel(Blocks.BLOCK_REDSTONE).withTextures("minecraft:block/block_redstone"));
		this.addDispatch(new StandardBlockModel(Blocks.BLOCK_DIAMOND).withTextures("minecraft:block/block_diamond_top", "minecraft:block/block_diamond_bottom", "minecraft:block/block_diamond_side"));
		this.addDispatch(new StandardBlockModel(Blocks.BLOCK_NETHER_COAL).withTextures("minecraft:block/block_nethercoal").withOverbrightTexture("minecraft:block/block_nethercoal_overlay"));
		this.addDispatch(new StandardBlockModel(Blocks.BLOCK_STEEL).withTextures("minecraft:block/block_steel_top", "minecraft:block/block_steel_bottom", "minecraft:block/block_steel_side"));
		this.addDispatch(new StandardBlockModel(Blocks.BLOCK_QUARTZ).withTextures("minecraft:block/block_quartz"));
		this.addDispatch(new StandardBlockModel(Blocks.BLOCK_OLIVINE).withTextures("minecraft:block/block_olivine"));
		this.addDispatch(new StandardBlockModel(Blocks.BLOCK_CHARCOAL).withTextures("minecraft:block/block_charcoal"));
		
		// Redstone wire gets no texture keys here.
		this.addDispatch(new RedstoneWireBlockModel(Blocks.WIRE_REDSTONE));
		this.addDispatch(new TorchRedstoneBlockModel(Blocks.TORCH_REDSTONE_IDLE).withTextures("minecraft:block/torch_redstone_idle"));
		this.addDispatch(new TorchRedstoneBlockModel(Blocks.TORCH_REDSTONE_ACTIVE).withTextures("minecraft:block/torch_redstone_active"));
		// These are half-extents around the block centre at 0.5, not full sizes.
		final float width = 3f / 16f;
		final float height = 2f / 16f;
		final float depth = 2f / 16f;
		// Worked through, the button's item box runs from x 0.3125 to 0.6875, y 0.375 to 0.625 and
		// z 0.375 to 0.625. That is a centred box 6/16 by 4/16 by 4/16.
		this.addDispatch(new StandardBlockModel(Blocks.BUTTON_STONE).withTextures("minecraft:block/stone").withCustomItemBounds(0.5 - width, 0.5 - height, 0.5 - depth, 0.5 + width, 0.5 + height, 0.5 + depth));
		this.addDispatch(new LeverBlockModel(Blocks.LEVER_COBBLE_STONE).withTextures("minecraft:block/lever_cobbled_stone"));
		// Half-extents for the pressure plates. A value of 0.5 spans the full block on that axis.
		final float plateWidth = 0.5f;
		final float plateHeight = 0.125f;
		final float plateDepth = 0.5f;
		// With these half-extents, each plate's item box covers x and z from 0 to 1 and y from
		// 0.375 to 0.625. It is a quarter-height slab centred vertically, not one resting on y =
		// 0. All three plates share these bounds and differ only in texture key.
		this.addDispatch(new StandardBlockModel(Blocks.PRESSURE_PLATE_STONE).withTextures("minecraft:block/stone").withCustomItemBounds(0.5 - plateWidth, 0.5 - plateHeight, 0.5 - plateDepth, 0.5 + plateWidth, 0.5 + plateHeight, 0.5 + plateDepth));
		this.addDispatch(new StandardBlockModel(Blocks.PRESSURE_PLATE_PLANKS_OAK).withTextures("minecraft:block/planks_oak").withCustomItemBounds(0.5 - plateWidth, 0.5 - plateHeight, 0.5 - plateDepth, 0.5 + plateWidth, 0.5 + plateHeight, 0.5 + plateDepth));
		this.addDispatch(new StandardBlockModel(Blocks.PRESSURE_PLATE_COBBLE_STONE).withTextures("minecraft:block/cobbled_stone").withCustomItemBounds(0.5 - plateWidth, 0.5 - plateHeight, 0.5 - plateDepth, 0.5 + plateWidth, 0.5 + plateHeight, 0.5 + plateDepth));
		// The motion sensors pass six keys. As in every six-key list here, the third key is the
		// distinct front image. The idle and active sensors differ only in that key.
		this.addDispatch(new MotionSensorBlockModel(Blocks.MOTION_SENSOR_IDLE).withTextures("minecraft:block/motionsensor_side", "minecraft:block/motionsensor_side", "minecraft:block/motionsensor_idle_front", "minecraft:block/motionsensor_side", "minecraft:block/motionsensor_side", "minecraft:block/motionsensor_side"));
		this.addDispatch(new MotionSensorBlockModel(Blocks.MOTION_SENSOR_ACTIVE).withTextures("minecraft:block/motionsensor_side", "minecraft:block/motionsensor_side", "minecraft:block/motionsensor_active_front", "minecraft:block/motionsensor_side", "minecraft:block/motionsensor_side", "minecraft:block/motionsensor_side"));
		// Both repeaters use polished_stone_top as their second key. The active one also adds an
		// overbright overlay key.
		this.addDispatch(new RepeaterBlockModel(Blocks.REPEATER_IDLE).withTextures("minecraft:block/repeater_idle_top", "minecraft:block/polished_stone_top"));
		this.addDispatch(new RepeaterBlockModel(Blocks.REPEATER_ACTIVE).withTextures("minecraft:block/repeater_active_top", "minecraft:block/polished_stone_top").withOverbrightTexture("minecraft:block/repeater_active_overlay"));
		// The piston face texture is fetched through TextureRegistry.getTexture when this
		// constructor runs, so that lookup happens during class initialization. The same key is
		// also passed to withTextures, and the item bounds are set to the full unit cube from 0 to
		// 1 on every axis.
		this.addDispatch(new PistonBlockModel(Blocks.PISTON_BASE, TextureRegistry.getTexture("minecraft:block/piston_face")).withTextures("minecraft:block/piston_face").withCustomItemBounds(0, 0, 0, 1, 1, 1));
		this.addDispatch(new PistonBlockModel(Blocks.PISTON_BASE_STICKY, TextureRegistry.getTexture("minecraft:block/piston_face_sticky")).withTextures("minecraft:block/piston_face_sticky").withCustomItemBounds(0, 0, 0, 1, 1, 1));
		// The piston head reuses the plain piston's face key. There is no separate sticky head
		// entry.
		this.addDispatch(new PistonHeadBlockModel(Blocks.PISTON_HEAD).withTextures("minecraft:block/piston_face"));
		// The moving piston block is registered explicitly with an empty model. That gives it its
		// own entry in the table, so the duplicate check covers it too.
		this.addDispatch(new EmptyBlockModel(Blocks.PISTON_MOVING));
		this.addDispatch(new StandardBlockModel(Blocks.NOTEBLOCK).withTextures("minecraft:block/noteblock"));
		// Each rail type gets one key. The powered rail registers its idle image.
		this.addDispatch(new RailBlockModel(Blocks.RAIL).withTextures("minecraft:block/rail_straight"));
		this.addDispatch(new RailBlockModel(Blocks.RAIL_POWERED).withTextures("minecraft:block/rail_powered_idle"));
		this.addDispatch(new RailBlockModel(Blocks.RAIL_DETECTOR).withTextures("minecraft:block/rail_detector"));
		this.addDispatch(new SpikesBlockModel(Blocks.SPIKES).withTextures("minecraft:block/spikes_top", "minecraft:block/spikes_bottom", "minecraft:block/spikes_side"));
		// The dispenser's six keys repeat the top key in the first two positions, put the front
		// key third, and fill the last three with the side key.
		this.addDispatch(new HorizontalRotationBlockModel(Blocks.DISPENSER_COBBLE_STONE).withTextures("minecraft:block/dispenser_top", "minecraft:block/dispenser_top", "minecraft:block/dispenser_front", "minecraft:block/dispenser_side", "minecraft:block/dispenser_side", "minecraft:block/dispenser_side"));
		// Trapdoors take a top key and a side key. The glass trapdoor reuses the plain glass key
		// as its top.
		this.addDispatch(new TrapDoorBlockModel(Blocks.TRAPDOOR_PLANKS_OAK).withTextures("minecraft:block/trapdoor_planks_oak_top", "minecraft:block/trapdoor_planks_oak_side"));
		this.addDispatch(new TrapDoorBlockModel(Blocks.TRAPDOOR_IRON).withTextures("minecraft:block/trapdoor_iron_top", "minecraft:block/trapdoor_iron_side"));
		this.addDispatch(new TrapDoorBlockModel(Blocks.TRAPDOOR_GLASS).withTextures("minecraft:block/glass", "minecraft:block/trapdoor_glass_side"));
		this.addDispatch(new TrapDoorPaintedBlockModel(Blocks.TRAPDOOR_PLANKS_PAINTED));
		this.addDispatch(new StandardBlockModel(Blocks.TNT).withTextures("minecraft:block/tnt_top", "minecraft:block/tnt_bottom", "minecraft:block/tnt_side"));
		// Each door is registered as two blocks, a bottom half and a top half. Both halves use the
		// matching trapdoor top key first and their own half's key second.
		this.addDispatch(new DoorBlockModel(Blocks.DOOR_PLANKS_OAK_BOTTOM).withTextures("minecraft:block/trapdoor_planks_oak_top", "minecraft:block/door_planks_oak_bottom"));
		this.addDispatch(new DoorBlockModel(Blocks.DOOR_PLANKS_OAK_TOP).withTextures("minecraft:block/trapdoor_planks_oak_top", "minecraft:block/door_planks_oak_top"));
		this.addDispatch(new DoorBlockModel(Blocks.DOOR_IRON_BOTTOM).withTextures("minecraft:block/trapdoor_iron_top", "minecraft:block/door_iron_bottom"));
		this.addDispatch(new DoorBlockModel(Blocks.DOOR_IRON_TOP).withTextures("minecraft:block/trapdoor_iron_top", "minecraft:block/door_iron_top"));
		// The painted door halves reuse the oak door keys. The boolean is false for the bottom
		// half and true for the top half.
		this.addDispatch(new PaintedDoorBlockModel(Blocks.DOOR_PLANKS_PAINTED_BOTTOM, false).withTextures("minecraft:block/trapdoor_planks_oak_top", "minecraft:block/door_planks_oak_bottom"));
		this.addDispatch(new PaintedDoorBlockModel(Blocks.DOOR_PLANKS_PAINTED_TOP, true).withTextures("minecraft:block/trapdoor_planks_oak_top", "minecraft:block/door_planks_oak_top"));
		this.addDispatch(new GlassDoorBlockModel(Blocks.DOOR_GLASS_BOTTOM).withTextures("minecraft:block/glass", "minecraft:block/door_glass_bottom"));
		this.addDispatch(new GlassDoorBlockModel(Blocks.DOOR_GLASS_TOP).withTextures("minecraft:block/glass", "minecraft:block/door_glass_top"));
		// The mesh blocks pass true to TransparentBlockModel, unlike the glass blocks above.
		this.addDispatch(new TransparentBlockModel(Blocks.MESH, true).withTextures("minecraft:block/mesh"));
		this.addDispatch(new TransparentBlockModel(Blocks.MESH_GOLD, true).withTextures("minecraft:block/mesh_gold"));
		this.addDispatch(new BedBlockModel(Blocks.BED));
		this.addDispatch(new SeatBlockModel(Blocks.SEAT).withTextures("minecraft:block/seat_top", "minecraft:block/planks_oak", "minecraft:block/seat_side"));
		this.addDispatch(new CrossedSquaresBlockModel(Blocks.COBWEB).withTextures("minecraft:block/cobweb"));
		this.addDispatch(new FireBlockModel(Blocks.FIRE).withTextures("minecraft:block/fire"));
		// The inactive and active braziers get identical key lists. Only the block they are keyed
		// under differs.
		this.addDispatch(new BrazierBlockModel(Blocks.BRAZIER_INACTIVE).withTextures("minecraft:block/brazier_base", "minecraft:block/brazier_side"));
		this.addDispatch(new BrazierBlockModel(Blocks.BRAZIER_ACTIVE).withTextures("minecraft:block/brazier_base", "minecraft:block/brazier_side"));
		this.addDispatch(new StandardBlockModel(Blocks.MOBSPAWNER).withTextures("minecraft:block/mobspawner"));
		// The deactivated spawner reuses the normal spawner's key but uses TransparentBlockModel
		// with true instead of StandardBlockModel.
		this.addDispatch(new TransparentBlockModel(Blocks.MOBSPAWNER_DEACTIVATED, true).withTextures("minecraft:block/mobspawner"));
		// The workbench's six keys are top, planks_oak, then front and side twice each, so the
		// front key sits in both the third and fifth positions.
		this.addDispatch(new StandardBlockModel(Blocks.WORKBENCH).withTextures("minecraft:block/workbench_top", "minecraft:block/planks_oak", "minecraft:block/workbench_front", "minecraft:block/workbench_side", "minecraft:block/workbench_front", "minecraft:block/workbench_side"));
		this.addDispatch(new HorizontalRotationBlockModel(Blocks.FURNACE_STONE_IDLE).withTextures("minecraft:block/furnace_stone_top", "minecraft:block/furnace_stone_top", "minecraft:block/furnace_stone_idle_front", "minecraft:block/furnace_stone_side", "minecraft:block/furnace_stone_side", "minecraft:block/furnace_stone_side"));
		this.addDispatch(new HorizontalRotationBlockModel(Blocks.FURNACE_STONE_ACTIVE).withTextures("minecraft:block/furnace_stone_top", "minecraft:block/furnace_stone_top", "minecraft:block/furnace_stone_active_front", "minecraft:block/furnace_stone_side", "minecraft:block/furnace_stone_side", "minecraft:block/furnace_stone_side"));
		this.addDispatch(new HorizontalRotationBlockModel(Blocks.FURNACE_BLAST_IDLE).withTextures("minecraft:block/furnace_blast_top", "minecraft:block/furnace_blast_bottom", "minecraft:block/furnace_blast_idle_front", "minecraft:block/furnace_blast_side", "minecraft:block/furnace_blast_side", "minecraft:block/furnace_blast_side"));
		this.addDispatch(new HorizontalRotationBlockModel(Blocks.FURNACE_BLAST_ACTIVE).withTextures("minecraft:block/furnace_blast_top", "minecraft:block/furnace_blast_bottom", "minecraft:block/furnace_blast_active_front", "minecraft:block/furnace_blast_side", "minecraft:block/furnace_blast_side", "minecraft:block/furnace_blast_side"));
		// The trommels differ in the third and fifth keys. The idle one repeats its front key
		// fifth, while the active one uses a separate back key there. Both use the slot side key
		// fourth.
		this.addDispatch(new HorizontalRotationBlockModel(Blocks.TROMMEL_IDLE).withTextures("minecraft:block/trommel_top", "minecraft:block/trommel_top", "minecraft:block/trommel_idle_front", "minecraft:block/trommel_side_slot", "minecraft:block/trommel_idle_front", "minecraft:block/trommel_side"));
		this.addDispatch(new HorizontalRotationBlockModel(Blocks.TROMMEL_ACTIVE).withTextures("minecraft:block/trommel_top", "minecraft:block/trommel_top", "minecraft:block/trommel_active_front", "minecraft:block/trommel_side_slot", "minecraft:block/trommel_active_back", "minecraft:block/trommel_side"));
		// Both legacy chests, plain and painted, register the same single top key through
		// StandardBlockModel.
		this.addDispatch(new StandardBlockModel(Blocks.CHEST_LEGACY).withTextures("minecraft:block/chest_planks_oak_top"));
		this.addDispatch(new StandardBlockModel(Blocks.CHEST_LEGACY_PAINTED).withTextures("minecraft:block/chest_planks_oak_top"));
		// The oak chest takes one key in its constructor and a separate top key through
		// withTextures. The painted chest takes only the top key.
		this.addDispatch(new ChestBlockModel(Blocks.CHEST_PLANKS_OAK, "minecraft:block/chest_planks_oak").withTextures("minecraft:block/chest_planks_oak_top"));
		this.addDispatch(new PaintedChestBlockModel(Blocks.CHEST_PLANKS_OAK_PAINTED).withTextures("minecraft:block/chest_planks_oak_top"));
		// Crops are registered without texture keys.
		this.addDispatch(new CropsWheatBlockModel(Blocks.CROPS_WHEAT));
		this.addDispatch(new CropsPumpkinBlockModel(Blocks.CROPS_PUMPKIN));
		this.addDispatch(new FarmlandBlockModel(Blocks.FARMLAND_DIRT).withTextures("minecraft:block/dirt"));
		// Signs and the flag get empty models but still receive the planks_oak key through
		// withTextures.
		this.addDispatch(new EmptyBlockModel(Blocks.SIGN_POST_PLANKS_OAK).withTextures("minecraft:block/planks_oak"));
		this.addDispatch(new EmptyBlockModel(Blocks.SIGN_WALL_PLANKS_OAK).withTextures("minecraft:block/planks_oak"));
		this.addDispatch(new EmptyBlockModel(Blocks.FLAG).withTextures("minecraft:block/planks_oak"));
		// Layer blocks take one or two keys. Slate layers reuse the slate block's top and side
		// keys.
		this.addDispatch(new LayerBlockModel(Blocks.LAYER_SNOW).withTextures("minecraft:block/block_snow"));
		this.addDispatch(new LayerBlockModel(Blocks.LAYER_LEAVES_OAK).withTextures("minecraft:block/leaves_oak_fancy"));
		this.addDispatch(new LayerBlockModel(Blocks.LAYER_SLATE).withTextures("minecraft:block/slate_top", "minecraft:block/slate_side"));
		this.addDispatch(new IceBlockModel(Blocks.ICE).withTextures("minecraft:block/ice"));
		this.addDispatch(new StandardBlockModel(Blocks.PERMAICE).withTextures("minecraft:block/permaice"));
		this.addDispatch(new StandardBlockModel(Blocks.BLOCK_SNOW).withTextures("minecraft:block/block_snow"));
		// Cactus follows the three-key top, bottom, side order.
		this.addDispatch(new CactusBlockModel(Blocks.CACTUS).withTextures("minecraft:block/cactus_top", "minecraft:block/cactus_bottom", "minecraft:block/cactus_side"));
		this.addDispatch(new StandardBlockModel(Blocks.BLOCK_CLAY).withTextures("minecraft:block/block_clay"));
		this.addDispatch(new CrossedSquaresBlockModel(Blocks.SUGARCANE).withTextures("minecraft:block/sugarcane"));
		this.addDispatch(new AxisAlignedBlockModel(Blocks.BLOCK_SUGARCANE).withTextures("minecraft:block/block_sugarcane_top", "minecraft:block/block_sugarcane_side"));
		this.addDispatch(new AxisAlignedBlockModel(Blocks.BLOCK_SUGARCANE_BAKED).withTextures("minecraft:block/block_sugarcane_baked_top", "minecraft:block/block_sugarcane_baked_side"));
		// The jukebox passes its side key twice, in the second and third positions, after its top
		// key.
		this.addDispatch(new StandardBlockModel(Blocks.JUKEBOX).withTextures("minecraft:block/jukebox_top", "minecraft:block/jukebox_side", "minecraft:block/jukebox_side"));
		// The plain pumpkin passes three keys, while the carved and redstone pumpkins pass six,
		// with their distinct face key third.
		this.addDispatch(new HorizontalRotationBlockModel(Blocks.PUMPKIN).withTextures("minecraft:block/pumpkin_top", "minecraft:block/pumpkin_bottom", "minecraft:block/pumpkin_side"));
		this.addDispatch(new HorizontalRotationBlockModel(Blocks.PUMPKIN_CARVED_IDLE).withTextures("minecraft:block/pumpkin_top", "minecraft:block/pumpkin_bottom", "minecraft:block/pumpkin_carved_idle", "minecraft:block/pumpkin_side", "minecraft:block/pumpkin_side", "minecraft:block/pumpkin_side"));
		this.addDispatch(new HorizontalRotationBlockModel(Blocks.PUMPKIN_CARVED_ACTIVE).withTextures("minecraft:block/pumpkin_top", "minecraft:block/pumpkin_bottom", "minecraft:block/pumpkin_carved_active", "minecraft:block/pumpkin_side", "minecraft:block/pumpkin_side", "minecraft:block/pumpkin_side"));
		this.addDispatch(new RedstonePumpkinBlockModel(Blocks.PUMPKIN_REDSTONE).withTextures("minecraft:block/pumpkin_top", "minecraft:block/pumpkin_bottom", "minecraft:block/pumpkin_redstone", "minecraft:block/pumpkin_side", "minecraft:block/pumpkin_side", "minecraft:block/pumpkin_side"));
		this.addDispatch(new StandardBlockModel(Blocks.NETHERRACK).withTextures("minecraft:block/netherrack"));
		this.addDispatch(new StandardBlockModel(Blocks.NETHERRACK_IGNEOUS).withTextures("minecraft:block/netherrack_igneous").withOverbrightTexture("minecraft:block/netherrack_igneous_overlay"));
		this.addDispatch(new StandardBlockModel(Blocks.SOULSAND).withTextures("minecraft:block/soulsand"));
		this.addDispatch(new StandardBlockModel(Blocks.GLOWSTONE).withTextures("minecraft:block/glowstone"));
		// Both portal blocks use the portal_nether key.
		this.addDispatch(new PortalBlockModel(Blocks.PORTAL_NETHER).withTextures("minecraft:block/portal_nether"));
		this.addDispatch(new PortalBlockModel(Blocks.PORTAL_PARADISE).withTextures("minecraft:block/portal_nether"));
		this.addDispatch(new CakeBlockModel(Blocks.CAKE).withTextures("minecraft:block/cake_top", "minecraft:block/cake_bottom", "minecraft:block/cake_side"));
		this.addDispatch(new PumpkinPieBlockModel(Blocks.PUMPKIN_PIE).withTextures("minecraft:block/pumpkin_pie_top", "minecraft:block/pumpkin_pie_bottom", "minecraft:block/pumpkin_pie_side"));
		// Lamps get no withTextures call. The idle and active lamps share one model class.
		this.addDispatch(new LampBlockModel(Blocks.LAMP_IDLE));
		this.addDispatch(new LampBlockModel(Blocks.LAMP_ACTIVE));
		// Each firefly lantern colour has its own key under the same LanternBlockModel class.
		this.addDispatch(new LanternBlockModel(Blocks.LANTERN_FIREFLY_GREEN).withTextures("minecraft:block/lantern_firefly_green"));
		this.addDispatch(new LanternBlockModel(Blocks.LANTERN_FIREFLY_BLUE).withTextures("minecraft:block/lantern_firefly_blue"));
		this.addDispatch(new LanternBlockModel(Blocks.LANTERN_FIREFLY_ORANGE).withTextures("minecraft:block/lantern_firefly_orange"));
		this.addDispatch(new LanternBlockModel(Blocks.LANTERN_FIREFLY_RED).withTextures("minecraft:block/lantern_firefly_red"));
		this.addDispatch(new JarBlockModel(Blocks.JAR_GLASS));
		this.addDispatch(new PebblesBlockModel(Blocks.OVERLAY_PEBBLES));
		
		// The thin fences receive textures fetched at construction time, in constructor positions
		// center, unused, top and column. The paper wall passes null for both the second and third
		// positions.
		this.addDispatch(new FenceThinBlockModel(Blocks.FENCE_CHAINLINK, TextureRegistry.getTexture("minecraft:block/fence_chain_center"), null, TextureRegistry.getTexture("minecraft:block/fence_chain_top"), TextureRegistry.getTexture("minecraft:block/fence_chain_column")).withTextures("minecraft:block/fence_chain_center"));
		this.addDispatch(new FenceThinBlockModel(Blocks.FENCE_PAPER_WALL, TextureRegistry.getTexture("minecraft:block/fence_paper_center"), null, null, TextureRegistry.getTexture("minecraft:block/fence_paper_column")).withTextures("minecraft:block/fence_paper_center"));
		this.addDispatch(new BasketBlockModel(Blocks.BASKET).withTextures("minecraft:block/basket_bottom", "minecraft:block/basket_side"));
		// The last registration. A new block needs exactly one line anywhere in this constructor,
		// because listing it twice makes class initialization fail.
		this.addDispatch(new StandardBlockModel(Blocks.PAPER_WALL).withTextures("minecraft:block/paperwall"));
	}
}
