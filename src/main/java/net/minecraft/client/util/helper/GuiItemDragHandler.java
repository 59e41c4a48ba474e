/*
 * Sits between a container screen and its slot clicks, adding drag-spreading of the held stack,
 * double-click gathering and modifier-click pass-through. mouseEvent routes each press and
 * release. A press with an item on the cursor starts a drag; drawScreen then adds each valid slot
 * under the mouse to draggedSlots and builds a preview stack. The release sends one
 * DRAG_ITEMS_ONE, DRAG_ITEMS_ALL or CREATIVE_DRAG action with the slot indices. The container
 * reads the preview through isSlotDragged and getHeldItemRenderOverride, and draggingButton of -1
 * means no drag.
 */
package net.minecraft.client.util.helper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiContainer;
import net.minecraft.client.gui.GuiRenderItem;
import net.minecraft.core.InventoryAction;
import net.minecraft.core.item.ItemStack;
import net.minecraft.core.player.inventory.slot.Slot;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;

public class GuiItemDragHandler extends Gui {

	public final Minecraft mc;
	public final GuiContainer container;
	public final GuiRenderItem guiRenderItem;
	
	private int renderOffsetX;
	private int renderOffsetY;
	
	/**
	 * Buttons pressed with a modifier; their next release is swallowed because the press was
	 * already forwarded.
	 */
	private Set<Integer> cancelRelease = new HashSet<>();
	/**
	 * A single button whose next release is ignored once; -1 means none.
	 */
	private int cancelButtonRelease = -1;
	private int draggingButton = -1;
	private ItemStack draggingItemStack;
	private final List<Slot> draggedSlots = new ArrayList<>();

	/**
	 * Copy of the dragged stack used for drawing: during the slot loop it holds each slot's
	 * preview, and afterwards the amount left on the cursor.
	 */
	private ItemStack renderItemStack;
	private int renderItemStackCount;
	
	private Slot lastClickSlot = null;
	private long lastClickTime = 0;
	private boolean lastClickHoldingItem = false;
	private boolean doubleClick = false;
	
	public GuiItemDragHandler(Minecraft minecraft, GuiContainer container, GuiRenderItem renderItem) {
		this.mc = minecraft;
		this.container = container;
		this.guiRenderItem = renderItem;
	}
	
	/**
	 * A preview is built only for two or more slots. The left button splits evenly, the right
	 * button puts one per slot, and the middle button in a gamemode that doesn't consume blocks
	 * fills to the max stack size. For example, 10 items over 3 slots with the left button gives 3
	 * each and leaves 10 - 9 = 1 on the cursor; with the right button, 7 remain.
	 */
	public void drawScreen(int mouseX, int mouseY, float partialTicks) {
		
		renderOffsetX = 0;
		renderOffsetY = 0;
		if(isDragging()) {
			Slot slot = getSlotAt(mouseX, mouseY);
			onDragOverSlot(slot);
			if(draggedSlots.size() > 1) {
				renderItemStack = draggingItemStack.copy();
				renderItemStack.stackSize = 1;
				
				boolean isCreativeDragging = draggingButton == 2 && !mc.thePlayer.getGamemode().consumeBlocks();
				if(isCreativeDragging) {
					renderItemStackCount = draggingItemStack.getMaxStackSize();
				} else if(draggingButton == 1) {
					renderItemStackCount = 1;
				} else {
					renderItemStackCount = draggingItemStack.stackSize / draggedSlots.size();
				}
				
				for(int i = 0; i < draggedSlots.size(); i++) {
					drawSlotOverlayWhileDragging(draggedSlots.get(i));
				}
				
				// Must run after the loop, since drawSlotOverlayWhileDragging overwrites
				// renderItemStack.stackSize for each slot.
				if(isCreativeDragging) {
					renderItemStack.stackSize = 1;
				} else {
					renderItemStack.stackSize = draggingItemStack.stackSize - (draggedSlots.size() * renderItemStackCount);
				}
			}
		}
	}
	
	private void onDragOverSlot(Slot slot) {
		if(slot == null) return;

		boolean isCreativeDragging = draggingButton == 2 && !mc.thePlayer.getGamemode().consumeBlocks();
		// Outside creative dragging, no more slots are taken than there are items, so each slot
		// gets at least one.
		if(draggedSlots.size() >= draggingItemStack.stackSize && !isCreativeDragging) {
			return;
		}

		if(!slot.mayPlace(draggingItemStack) || !slot.enableDragAndPickup() ||
			(slot.getItem() != null && !slot.getItem().canStackWith(draggingItemStack))) {
			return;
		}
		
		// Each slot is kept once, in the order the mouse reached it, which is the order the
		// indices are sent.
		if(draggedSlots.contains(slot)) {
			return;
		}

		draggedSlots.add(slot);
	}
	
	private void drawSlotOverlayWhileDragging(Slot slot) {
		if(slot == null) throw new NullPointerException("Slot is null");
		if(draggingItemStack == null) throw new NullPointerException("Stack is null!");
		ItemStack stack = slot.getItem();
		
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		drawRectWidthHeight(renderOffsetX + slot.x, renderOffsetY + slot.y, 16, 16, 0x80ffffff);
		GL11.glDisable(GL11.GL_BLEND);
		GL11.glEnable(GL11.GL_TEXTURE_2D);
		
		// Shows the slot's count after the drop, capped at the max stack size: 8 added to 60 with
		// a max of 64 shows 64.
		renderItemStack.stackSize = renderItemStackCount;
		if(stack != null) {
			renderItemStack.stackSize = Math.min(renderItemStack.getMaxStackSize(), renderItemStack.stackSize + stack.stackSize);
		}
		
		guiRenderItem.render(renderItemStack, slot.x, slot.y);
	}
	
	public void mouseEvent(int x, int y, int button, boolean pressed) {

		boolean shift = Keyboard.isKeyDown(Keyboard.KEY_LSHIFT) || Keyboard.isKeyDown(Keyboard.KEY_RSHIFT);
		boolean control = Keyboard.isKeyDown(Keyboard.KEY_LCONTROL) || Keyboard.isKeyDown(Keyboard.KEY_RCONTROL);
		boolean alt = Keyboard.isKeyDown(Keyboard.KEY_LMENU) || Keyboard.isKeyDown(Keyboard.KEY_RMENU);
		boolean space = Keyboard.isKeyDown(Keyboard.KEY_SPACE);
		boolean mod = shift || control || alt || space;
		
		Slot slot = getSlotAt(x, y);
		
		if(pressed) {
			// With shift, control, alt or space held, the press goes straight to the container and
			// the matching release is dropped.
			if(mod) {
				cancelRelease.add(button);
				container.clickInventory(x, y, button);
			} else {
				mousePressed(x, y, slot, button);
			}
		} else {
			if(cancelRelease.contains(button)) {
				cancelRelease.remove(button);
				return;
			}
			
			mouseReleased(x, y, slot, button);
		}
	}
	
	public void click(InventoryAction action, int[] args) {
		mc.playerController.handleInventoryMouseClick(container.inventorySlots.containerId, action, args, mc.thePlayer);
	}
	
	private void mousePressed(int x, int y, Slot slot, int button) {

		ItemStack stack = getGrabbedItem();
		if(button == 0) {
			long now = System.currentTimeMillis();
			long sinceLast = now - lastClickTime;
			// A double click needs the left button on the same slot within 250 ms, with an item
			// now on the cursor after a first press made with an empty cursor.
			if(lastClickSlot != null && lastClickSlot == slot && sinceLast < 250 && stack != null && !lastClickHoldingItem) {
				doubleClick = true;
			} else {
				doubleClick = false;
			}
			
			lastClickSlot = slot;
			lastClickTime = now;
			lastClickHoldingItem = stack != null;
		}
		
		
		// With an empty cursor the press clicks at once, and the release of that button is skipped
		// so it does not click a second time.
		if(stack == null) {
			container.clickInventory(x, y, button);
			cancelButtonRelease = button;
		} else if(!isDragging()) {
			draggingButton = button;
			draggingItemStack = stack;
			draggedSlots.clear();
		}
	}
	
	private void mouseReleased(int x, int y, Slot slot, int button) {
		ItemStack stack = getGrabbedItem();
		// Without a held item the release does nothing; cancelButtonRelease is left as it is in
		// this case.
		if(stack == null) return;
		
		
		// The flag is cleared on any release but only swallows the release of its own button.
		if(cancelButtonRelease != -1) {
			int cancelButton = cancelButtonRelease;
			cancelButtonRelease = -1;
			if(cancelButton == button) {
				return;
			}
		}
		
		boolean doClick = true;
		// A double click gathers similar items and ends any drag, so neither a spread nor a click
		// follows.
		if(button == 0 && doubleClick && slot != null && slot.enableDragAndPickup()) {
			doClick = false;
			pickupSimilarItems(slot);
			
			doubleClick = false;
			stopDragging();
		}
		
		if(isDragging()) {
			// Releasing the drag button spreads the stack when at least one slot was collected;
			// otherwise the release falls through to a normal click. Releasing another button
			// cancels the drag and marks the drag button's later release to be ignored.
			if(button == draggingButton) {
				if(draggedSlots.size() > 0) {
					spreadItemsAcrossDraggedSlots(x, y, button);
					doClick = false;
				}
			} else {
				cancelButtonRelease = draggingButton;
				doClick = false;
			}
			

			stopDragging();
		}
		
		if(doClick) {
			container.clickInventory(x, y, button);
		}
	}
	
	private void stopDragging() {
		draggingButton = -1;
		draggingItemStack = null;
		draggedSlots.clear();
	}
	
	private void spreadItemsAcrossDraggedSlots(int x, int y, int mode) {
		if(draggedSlots.size() < 1) return;
		
		// A single slot is sent as a plain click of the same button, on that slot wherever the
		// mouse is let go.
		if(draggedSlots.size() == 1) {
			click(mode == 1 ? InventoryAction.CLICK_RIGHT : InventoryAction.CLICK_LEFT, new int[] {draggedSlots.get(0).index});
			return;
		}
		
		InventoryAction action = mode == 1 ? InventoryAction.DRAG_ITEMS_ONE : InventoryAction.DRAG_ITEMS_ALL;

		// The middle button in a gamemode that doesn't consume blocks becomes CREATIVE_DRAG; any
		// other button except the right one spreads the whole stack.
		if(mode == 2 && !mc.thePlayer.getGamemode().consumeBlocks()) {
			action = InventoryAction.CREATIVE_DRAG;
		}
		
		int[] slots = new int[draggedSlots.size()];

		for(int i = 0; i < slots.length; i++) {
			slots[i] = draggedSlots.get(i).index;
		}
		
		mc.playerController.handleInventoryMouseClick(container.inventorySlots.containerId, action, slots, mc.thePlayer);
	}
	
	private void pickupSimilarItems(Slot slot) {
		if(!slot.enableDragAndPickup()) return;
		
		// Only the action is sent, with no slot arguments.
		mc.playerController.handleInventoryMouseClick(container.inventorySlots.containerId, InventoryAction.PICKUP_SIMILAR, null, mc.thePlayer);
	}
	
	public boolean isDragging() {
		return draggingButton != -1;
	}
	
	private Slot getSlotAt(int x, int y) {
		return container.getSlotAtPosition(x, y);
	}
	
	private ItemStack getGrabbedItem() {
		return mc.thePlayer.inventory.getHeldItemStack();
	}
	
	public boolean isSlotDragged(Slot slot) {
		// Uses the same two-slot threshold as the preview in drawScreen.
		return draggedSlots.size() > 1 && draggedSlots.contains(slot);
	}
	
	public ItemStack getHeldItemRenderOverride() {
		if(isDragging() && draggedSlots.size() > 1) {
			return renderItemStack;
		}
		
		return null;
	}
}
