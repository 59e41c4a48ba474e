// Stand-in for the game's boat item (host): constructed by Items only.
package net.minecraft.core.item;

public class BoatItem extends Item {
	public BoatItem(String key, String texture, int id) {
		super(key, texture, id);
	}
}
