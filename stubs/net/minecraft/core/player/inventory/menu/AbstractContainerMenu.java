// Stand-in for the game's container menu (host): its slots (which a server may fill), and what a click, a shift-click, a drag or a gathering double click does to them and to the stack on the cursor.
package net.minecraft.core.player.inventory.menu;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.InventoryAction;
import net.minecraft.core.entity.player.Player;
import net.minecraft.core.item.ItemStack;
import net.minecraft.core.player.inventory.container.Inventory;
import net.minecraft.core.player.inventory.slot.Slot;

public abstract class AbstractContainerMenu {
	public int containerId;
	public final List<Slot> slots = new ArrayList<>();
	protected final List<Slot> playerSlots = new ArrayList<>();

	protected void addSlot(Slot slot) {
		slot.index = this.slots.size();
		this.slots.add(slot);
	}

	/**
	 * The player's three rows of inventory from y top, and the hotbar 58 below.
	 */
	protected void addPlayerSlots(Inventory inventory, int top) {
		for (int i = 0; i < 36; i++) {
			Slot slot = new Slot(inventory.mainInventory, i < 27 ? i + 9 : i - 27, 8 + i % 9 * 18, top + i / 9 * 18 + (i < 27 ? 0 : 4));
			this.addSlot(slot);
			this.playerSlots.add(slot);
		}
	}

	public Slot getSlot(int index) {
		return this.slots.get(index);
	}

	public void setItem(int index, ItemStack stack) {
		this.slots.get(index).set(stack);
	}

	public void setAll(ItemStack[] stacks) {
		for (int i = 0; i < stacks.length && i < this.slots.size(); i++) {
			this.setItem(i, stacks[i]);
		}
	}

	/**
	 * A window's progress value, as a furnace's times; the plain windows have none.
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
	 * Where a shift-click on the slot moves its stack to, in order.
	 */
	protected abstract List<Slot> moveTargets(Slot slot);

	/**
	 * args are the slot numbers: one for a click, those dragged over for a drag, none for gathering. Returns the
	 * stack on the cursor after.
	 */
	public ItemStack clicked(InventoryAction action, int[] args, Player player) {
		Inventory inventory = player.inventory;
		ItemStack held = inventory.getHeldItemStack();
		if (action == InventoryAction.PICKUP_SIMILAR) {
			for (Slot slot : this.slots) {
				ItemStack stack = slot.getItem();
				if (held == null || held.stackSize >= held.getMaxStackSize()) break;
				if (slot.enableDragAndPickup() && held.canStackWith(stack)) {
					int take = Math.min(stack.stackSize, held.getMaxStackSize() - held.stackSize);
					held.stackSize += take;
					stack.stackSize -= take;
					slot.set(stack);
				}
			}
		} else if (action == InventoryAction.DRAG_ITEMS_ALL || action == InventoryAction.DRAG_ITEMS_ONE || action == InventoryAction.CREATIVE_DRAG) {
			// Each slot gets an even share, one, or a full stack that costs nothing; what a slot has no room for stays on the cursor.
			int share = action == InventoryAction.DRAG_ITEMS_ALL ? held.stackSize / args.length : action == InventoryAction.DRAG_ITEMS_ONE ? 1 : held.getMaxStackSize();
			for (int index : args) {
				Slot slot = this.slots.get(index);
				ItemStack stack = slot.getItem() != null ? slot.getItem() : held.copy();
				int had = slot.getItem() != null ? stack.stackSize : 0;
				stack.stackSize = Math.min(had + share, held.getMaxStackSize());
				slot.set(stack);
				if (action != InventoryAction.CREATIVE_DRAG) held.stackSize -= stack.stackSize - had;
			}
		} else if (action == InventoryAction.MOVE_STACK) {
			Slot slot = this.slots.get(args[0]);
			ItemStack stack = slot.getItem();
			if (stack != null) {
				this.merge(stack, this.moveTargets(slot));
				slot.set(stack);
			}
		} else {
			this.click(this.slots.get(args[0]), action == InventoryAction.CLICK_RIGHT, inventory);
		}
		if (inventory.getHeldItemStack() != null && inventory.getHeldItemStack().stackSize <= 0) inventory.setHeldItemStack(null);
		return inventory.getHeldItemStack();
	}

	/**
	 * A left click takes, puts, adds or swaps the whole stack; a right click takes half or puts one.
	 */
	private void click(Slot slot, boolean right, Inventory inventory) {
		ItemStack held = inventory.getHeldItemStack(), stack = slot.getItem();
		if (held == null && stack != null) {
			int take = right ? (stack.stackSize + 1) / 2 : stack.stackSize;
			held = stack.copy();
			held.stackSize = take;
			stack.stackSize -= take;
			slot.set(stack);
			inventory.setHeldItemStack(held);
		} else if (held != null && !slot.mayPlace(held)) {
			// A result is taken onto a like stack on the cursor while there is room.
			if (held.canStackWith(stack) && held.stackSize + stack.stackSize <= held.getMaxStackSize()) {
				held.stackSize += stack.stackSize;
				slot.set(null);
			}
		} else if (held != null && (stack == null || held.canStackWith(stack))) {
			int had = stack == null ? 0 : stack.stackSize;
			int put = Math.min(right ? 1 : held.stackSize, held.getMaxStackSize() - had);
			ItemStack placed = held.copy();
			placed.stackSize = had + put;
			slot.set(placed);
			held.stackSize -= put;
		} else if (held != null) {
			slot.set(held);
			inventory.setHeldItemStack(stack);
		}
	}

	/**
	 * As much of the stack as fits goes onto like stacks among the slots, then into empty ones.
	 */
	protected void merge(ItemStack stack, List<Slot> targets) {
		for (int empty = 0; empty < 2; empty++) {
			for (Slot slot : targets) {
				ItemStack there = slot.getItem();
				if (stack.stackSize <= 0 || !slot.mayPlace(stack) || (empty == 0 ? !stack.canStackWith(there) : there != null)) continue;
				int put = Math.min(stack.stackSize, stack.getMaxStackSize() - (there == null ? 0 : there.stackSize));
				ItemStack placed = stack.copy();
				placed.stackSize = put + (there == null ? 0 : there.stackSize);
				slot.set(placed);
				stack.stackSize -= put;
			}
		}
	}

	/**
	 * The stack on the cursor goes back into the player's inventory; what has no room there is lost (the stand-in
	 * world makes no dropped item of it).
	 */
	public void onCraftGuiClosed(Player player) {
		ItemStack held = player.inventory.getHeldItemStack();
		if (held != null) this.merge(held, this.playerSlots);
		player.inventory.setHeldItemStack(null);
	}
}
