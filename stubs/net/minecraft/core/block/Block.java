// Stand-in for the game's block base (host): the block table by id, each block's id, key, stats flag, bounds, hardness and item, the block entity it keeps, if any, and the hooks a player's digging and clicking and the model viewer's placing call; what it drops.
package net.minecraft.core.block;

import java.util.function.Supplier;

import net.minecraft.core.block.entity.BlockEntity;
import net.minecraft.core.block.material.Material;
import net.minecraft.core.entity.player.Player;
import net.minecraft.core.enums.EnumDropCause;
import net.minecraft.core.enums.LightLayer;
import net.minecraft.core.item.Item;
import net.minecraft.core.item.ItemStack;
import net.minecraft.core.item.block.BlockItem;
import net.minecraft.core.util.helper.Side;
import net.minecraft.core.world.World;
import net.minecraft.core.world.WorldSource;

public class Block {
	public static final Block[] blocksList = new Block[16384];

	public final int id;
	private final String key;
	protected boolean enableStats = true;
	public double minX, minY, minZ, maxX = 1.0, maxY = 1.0, maxZ = 1.0;
	// Every stand-in block takes as long to dig by hand: 1.5 seconds.
	public float hardness = 1.0F;
	public Material blockMaterial;
	private boolean solid = true;
	// Makes the block entity of a block that keeps one.
	private Supplier<BlockEntity> blockEntity;

	public Block(String key, int id) {
		this.key = "block." + key;
		this.id = id;
		blocksList[id] = this;
		new BlockItem(this);
	}

	public static Block getBlock(int id) {
		return blocksList[id];
	}

	public String getKey() {
		return key;
	}

	public boolean getEnableStats() {
		return enableStats;
	}

	public Item asItem() {
		return Item.itemsList[this.id];
	}

	public ItemStack getDefaultStack() {
		return new ItemStack(this.asItem());
	}

	/**
	 * The block keeps a block entity, which this makes.
	 */
	public Block withBlockEntity(Supplier<BlockEntity> blockEntity) {
		this.blockEntity = blockEntity;
		return this;
	}

	/**
	 * A block that keeps a block entity gets a new one when placed.
	 */
	public void onBlockPlacedByWorld(World world, int x, int y, int z) {
		if (this.blockEntity != null) {
			world.setBlockEntity(x, y, z, this.blockEntity.get());
		}
	}

	public void onBlockRemoved(World world, int x, int y, int z, int meta) {
		world.removeBlockEntity(x, y, z);
	}

	/**
	 * What the block gives, whatever the cause: one of its item with its metadata.
	 */
	public ItemStack[] getBreakResult(World world, EnumDropCause cause, int x, int y, int z, int meta, BlockEntity blockEntity) {
		return new ItemStack[] {new ItemStack(this.asItem(), 1, meta)};
	}

	public void setBlockBounds(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
		this.minX = minX;
		this.minY = minY;
		this.minZ = minZ;
		this.maxX = maxX;
		this.maxY = maxY;
		this.maxZ = maxZ;
	}

	/**
	 * A block whose shape depends on its surroundings sets its bounds here; a full cube keeps them.
	 */
	public void setBlockBoundsBasedOnState(WorldSource world, int x, int y, int z) {
	}

	/**
	 * A full opaque cube (unless set not solid): it hides its neighbours' faces and stops a walking player.
	 */
	public boolean isSolidRender() {
		return this.solid;
	}

	/**
	 * A block drawn by a model that does not fill its cell, or not at all (signs, jars, moving blocks).
	 */
	public Block setNotSolid() {
		this.solid = false;
		return this;
	}

	public int getLightmapCoord(WorldSource world, int x, int y, int z) {
		return world.getSavedLightValue(LightLayer.Sky, x, y, z) << 20 | world.getSavedLightValue(LightLayer.Block, x, y, z) << 4;
	}

	/**
	 * The share of the block dug in one tick.
	 */
	public float blockStrength(Player player) {
		return this.hardness <= 0.0F ? 1.0F : 1.0F / this.hardness / 30.0F;
	}

	/**
	 * Stand-in blocks drop nothing.
	 */
	public void onBlockDestroyedByPlayer(World world, int x, int y, int z, Side side, int meta, Player player, Item item) {
	}

	public void onBlockLeftClicked(World world, int x, int y, int z, Player player, Side side, double xHit, double yHit) {
	}

	/**
	 * Stand-in blocks have no use of their own, so the held item is used on them.
	 */
	public boolean onBlockRightClicked(World world, int x, int y, int z, Player player, Side side, double xHit, double yHit) {
		return false;
	}
}
