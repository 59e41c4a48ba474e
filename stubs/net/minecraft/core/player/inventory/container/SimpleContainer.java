// Stand-in for the game's plain container (host): a named row of item stacks, as a server's chest window holds.
package net.minecraft.core.player.inventory.container;

import net.minecraft.core.item.ItemStack;

public class SimpleContainer {
	public final String name;
	public final ItemStack[] items;

	public SimpleContainer(String name, int size) {
		this.name = name;
		this.items = new ItemStack[size];
	}
}
