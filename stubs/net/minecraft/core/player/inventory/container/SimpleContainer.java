// Stand-in for the game's plain container (host): a named row of item stacks, as a server's chest window holds.
package net.minecraft.core.player.inventory.container;

import net.minecraft.core.item.ItemStack;

public class SimpleContainer implements Container {
	public final String name;
	private final ItemStack[] items;

	public SimpleContainer(String name, int size) {
		this.name = name;
		this.items = new ItemStack[size];
	}

	@Override
	public ItemStack getItem(int index) {
		return this.items[index];
	}

	@Override
	public void setItem(int index, ItemStack stack) {
		this.items[index] = stack;
	}

	@Override
	public int getContainerSize() {
		return this.items.length;
	}
}
