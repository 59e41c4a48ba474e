// Stand-in for the game's container slot (host): one place in an array of stacks, at x, y on its screen, numbered index in its menu.
package net.minecraft.core.player.inventory.slot;

import net.minecraft.core.item.ItemStack;

public class Slot {
	private final ItemStack[] stacks;
	private final int stackIndex;
	public final int x, y;
	public int index;

	public Slot(ItemStack[] stacks, int stackIndex, int x, int y) {
		this.stacks = stacks;
		this.stackIndex = stackIndex;
		this.x = x;
		this.y = y;
	}

	public ItemStack getItem() {
		return this.stacks[this.stackIndex];
	}

	public void set(ItemStack stack) {
		this.stacks[this.stackIndex] = stack != null && stack.stackSize > 0 ? stack : null;
	}

	public boolean mayPlace(ItemStack stack) {
		return true;
	}

	/**
	 * Whether a drag may spread into it and a double click gather from it.
	 */
	public boolean enableDragAndPickup() {
		return true;
	}
}
