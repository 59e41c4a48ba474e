// Stand-in for the game's item stack (host): a count of one item, named after it.
package net.minecraft.core.item;

import net.minecraft.core.lang.I18n;
import net.minecraft.core.net.command.TextFormatting;

public class ItemStack {
	public final int itemID;
	public int stackSize;

	public ItemStack(Item item, int stackSize) {
		this.itemID = item.id;
		this.stackSize = stackSize;
	}

	public Item getItem() {
		return Item.getItem(this.itemID);
	}

	public String getDisplayName() {
		return I18n.getInstance().translateNameKey(this.getItem().getKey());
	}

	/**
	 * Stacks carry no colour of their own here: their names show in white.
	 */
	public int getDisplayColor() {
		return TextFormatting.WHITE.id;
	}
}
