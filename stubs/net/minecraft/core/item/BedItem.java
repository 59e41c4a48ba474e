// Stand-in for the game's bed item (host): constructed by Items only.
package net.minecraft.core.item;

public class BedItem extends Item {
	public BedItem(String key, String texture, int id) {
		super(key, texture, id);
	}
}
