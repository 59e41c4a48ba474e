// Stand-in for the game's coal item (host): constructed by Items only.
package net.minecraft.core.item;

public class CoalItem extends Item {
	public CoalItem(String key, String texture, int id) {
		super(key, texture, id);
	}
}
