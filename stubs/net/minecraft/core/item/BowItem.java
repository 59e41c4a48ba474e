// Stand-in for the game's bow (host): constructed by Items only.
package net.minecraft.core.item;

public class BowItem extends Item {
	public BowItem(String key, String texture, int id) {
		super(key, texture, id);
	}
}
