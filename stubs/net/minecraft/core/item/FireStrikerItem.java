// Stand-in for the game's fire striker (host): constructed by Items only.
package net.minecraft.core.item;

public class FireStrikerItem extends Item {
	public FireStrikerItem(String key, String texture, int id) {
		super(key, texture, id);
	}
}
