// Stand-in for the game's painting item (host): constructed by Items only.
package net.minecraft.core.item;

public class PaintingItem extends Item {
	public PaintingItem(String key, String texture, int id) {
		super(key, texture, id);
	}
}
