// Stand-in for the game's quiver (host): constructed by Items only.
package net.minecraft.core.item;

public class QuiverItem extends Item {
	public QuiverItem(String key, String texture, int id) {
		super(key, texture, id);
	}
}
