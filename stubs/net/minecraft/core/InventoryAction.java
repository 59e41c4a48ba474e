// Stand-in for the game's inventory click kinds (host): a click of either button, a shift-click, the drags and the gathering double click.
package net.minecraft.core;

public enum InventoryAction {
	CLICK_LEFT, CLICK_RIGHT, MOVE_STACK, DRAG_ITEMS_ONE, DRAG_ITEMS_ALL, CREATIVE_DRAG, PICKUP_SIMILAR
}
