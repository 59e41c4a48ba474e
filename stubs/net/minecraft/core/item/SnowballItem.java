// Stand-in for the game's snowball (host): constructed by Items only.
package net.minecraft.core.item;

public class SnowballItem extends Item {
	public SnowballItem(String key, String texture, int id) {
		super(key, texture, id);
	}
}
