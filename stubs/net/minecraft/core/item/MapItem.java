// Stand-in for the game's map item (host): constructed by Items only.
package net.minecraft.core.item;

public class MapItem extends Item {
	public MapItem(String key, String texture, int id) {
		super(key, texture, id);
	}
}
