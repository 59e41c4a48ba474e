// Stand-in for the game's menus of a container window (host): the container's slots in rows of the given width, then the player's inventory (the window's numbering: the container's places first).
package net.minecraft.core.player.inventory.menu;

import net.minecraft.core.player.inventory.container.Container;
import net.minecraft.core.player.inventory.container.Inventory;

public class ContainerMenu extends AbstractContainerMenu {
	public ContainerMenu(Inventory inventory, Container container, int columns) {
		int rows = (container.getContainerSize() + columns - 1) / columns;
		this.addSlots(container, 0, container.getContainerSize(), columns, 8 + (9 - columns) * 9, 18);
		this.addPlayerSlots(inventory, 32 + rows * 18);
	}
}
