// Stand-in for the game's menus of a container window (host): the container's slots in rows of the given width, then the
// player's inventory (the window's numbering: the container's places first); a shift-click moves a stack across.
package net.minecraft.core.player.inventory.menu;

import java.util.List;

import net.minecraft.core.item.ItemStack;
import net.minecraft.core.player.inventory.container.Inventory;
import net.minecraft.core.player.inventory.slot.Slot;

public class ContainerMenu extends AbstractContainerMenu {
	private final int size;

	public ContainerMenu(Inventory inventory, ItemStack[] items, int columns) {
		this.size = items.length;
		for (int i = 0; i < items.length; i++) {
			this.addSlot(new Slot(items, i, 8 + (9 - columns) * 9 + i % columns * 18, 18 + i / columns * 18));
		}
		this.addPlayerSlots(inventory, 32 + (items.length + columns - 1) / columns * 18);
	}

	@Override
	protected List<Slot> moveTargets(Slot slot) {
		return slot.index < this.size ? this.playerSlots : this.slots.subList(0, this.size);
	}
}
