// Stand-in for the game's food (host): constructed by Items only; the last argument is its stack size.
package net.minecraft.core.item;

public class FoodItem extends Item {
	public FoodItem(String key, String texture, int id, int healAmount, int saturation, boolean meat, int stackSize) {
		super(key, texture, id);
		setMaxStackSize(stackSize);
	}
}
