// Stand-in for the game's container menu (host): the slots of a window by number, which a server fills, and the type an inventory click and closing go to.
package net.minecraft.core.player.inventory.menu;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.InventoryAction;
import net.minecraft.core.entity.player.Player;
import net.minecraft.core.item.ItemStack;
import net.minecraft.core.player.inventory.container.Container;
import net.minecraft.core.player.inventory.slot.Slot;

public abstract class AbstractContainerMenu {
	public int containerId;
	public final List<Slot> slots = new ArrayList<>();

	/**
	 * The container's places in rows of the given width from x, y, 18 pixels apart.
	 */
	protected void addSlots(Container container, int from, int count, int columns, int x, int y) {
		for (int i = 0; i < count; i++) {
			this.slots.add(new Slot(container, from + i, x + i % columns * 18, y + i / columns * 18));
		}
	}

	/**
	 * The player's inventory under a window's own slots: three rows, then the hotbar.
	 */
	protected void addPlayerSlots(Container inventory, int y) {
		this.addSlots(inventory, 9, 27, 9, 8, y);
		this.addSlots(inventory, 0, 9, 9, 8, y + 58);
	}

	public Slot getSlot(int index) {
		return this.slots.get(index);
	}

	public void setItem(int index, ItemStack stack) {
		this.getSlot(index).set(stack);
	}

	public void setAll(ItemStack[] stacks) {
		for (int i = 0; i < stacks.length && i < this.slots.size(); i++) {
			this.setItem(i, stacks[i]);
		}
	}

	/**
	 * A window's progress value (a furnace's burn and cook time); the plain windows have none.
	 */
	public void setData(int id, int value) {
	}

	/**
	 * The stand-in sends no clicks to a server, so it keeps no slots to put back when one is refused.
	 */
	public void deleteBackup(short actionId) {
	}

	public void rollbackToBackup(short actionId) {
	}

	/**
	 * The stand-in knows no kinds of click (InventoryAction has none), so no click reaches here.
	 */
	public ItemStack clicked(InventoryAction action, int[] args, Player player) {
		return null;
	}

	public void onCraftGuiClosed(Player player) {
	}
}
