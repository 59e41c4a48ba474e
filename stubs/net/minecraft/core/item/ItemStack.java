// Stand-in for the game's item stack (host): an item id, a count and metadata; its name comes from the language file.
package net.minecraft.core.item;

import net.minecraft.core.lang.I18n;
import net.minecraft.core.net.command.TextFormatting;

public class ItemStack {
	public int itemID;
	public int stackSize;
	private int metadata;

	public ItemStack(int itemID, int stackSize, int metadata) {
		this.itemID = itemID;
		this.stackSize = stackSize;
		this.metadata = metadata;
	}

	public ItemStack(Item item, int stackSize, int metadata) {
		this(item.id, stackSize, metadata);
	}

	public ItemStack(Item item) {
		this(item.id, 1, 0);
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
		return I18n.getInstance().translateNameKey(getItem().getKey());
	}

	// Stand-in items have no rarity, so every name shows in white.
	public int getDisplayColor() {
		return TextFormatting.WHITE.id;
	}
}
