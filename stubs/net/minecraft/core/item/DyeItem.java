// Stand-in for the game's dye (host): constructed by Items only.
package net.minecraft.core.item;

public class DyeItem extends Item {
	public DyeItem(String key, String texture, int id) {
		super(key, texture, id);
	}
}
