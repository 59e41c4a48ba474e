// Stand-in for the game's item stack (host): an item id, a count, metadata and an optional custom name (else the name from the language file; a tag may give it as "Name"); using it uses its item; the frames a stack a server just filled is to bob for (the stand-in HUD draws it still).
package net.minecraft.core.item;

import com.mojang.nbt.CompoundTag;

import java.util.Objects;

import net.minecraft.core.block.Block;
import net.minecraft.core.entity.player.Player;
import net.minecraft.core.lang.I18n;
import net.minecraft.core.net.command.TextFormatting;
import net.minecraft.core.util.helper.Side;
import net.minecraft.core.world.World;

public class ItemStack {
	public int itemID;
	public int stackSize;
	private int metadata;
	private String customName;
	public int animationsToGo;

	public ItemStack(int itemID, int stackSize, int metadata) {
		this.itemID = itemID;
		this.stackSize = stackSize;
		this.metadata = metadata;
	}

	public ItemStack(int itemID, int stackSize, int metadata, CompoundTag tag) {
		this(itemID, stackSize, metadata);
		String name = tag == null ? "" : tag.getString("Name");
		if (!name.isEmpty()) this.customName = name;
	}

	public ItemStack(Item item, int stackSize, int metadata) {
		this(item.id, stackSize, metadata);
	}

	public ItemStack(Item item) {
		this(item.id, 1, 0);
	}

	public ItemStack(Block block) {
		this(block.id, 1, 0);
	}

	public ItemStack copy() {
		return new ItemStack(itemID, stackSize, metadata).setCustomName(customName);
	}

	/**
	 * The same item, metadata and name: the two can be one stack.
	 */
	public boolean canStackWith(ItemStack other) {
		return other != null && other.itemID == itemID && other.metadata == metadata && Objects.equals(other.customName, customName);
	}

	public Item getItem() {
		return Item.getItem(itemID);
	}

	public int getMetadata() {
		return metadata;
	}

	public int getMaxStackSize() {
		return getItem().maxStackSize;
	}

	public String getDisplayName() {
		return customName != null ? customName : I18n.getInstance().translateNameKey(getItem().getKey());
	}

	public ItemStack setCustomName(String name) {
		customName = name;
		return this;
	}

	public boolean hasCustomName() {
		return customName != null;
	}

	/**
	 * Stand-in items do nothing before a block is broken with them, so the block breaks.
	 */
	public boolean beforeDestroyBlock(World world, int blockId, int x, int y, int z, Side side, Player player) {
		return true;
	}

	public ItemStack useItemRightClick(World world, Player player) {
		return getItem().onUseItemRightClick(this, world, player);
	}

	public boolean useItem(Player player, World world, int x, int y, int z, Side side, double xPlaced, double yPlaced) {
		return getItem().onUseItemOnBlock(this, player, world, x, y, z, side, xPlaced, yPlaced);
	}

	// Stand-in items have no rarity, so every name shows in white.
	public int getDisplayColor() {
		return TextFormatting.WHITE.id;
	}
}
