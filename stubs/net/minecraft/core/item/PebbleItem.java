// Stand-in for the game's pebble (host): constructed by Items only.
package net.minecraft.core.item;

public class PebbleItem extends Item {
	public PebbleItem(String key, String texture, int id) {
		super(key, texture, id);
	}
}
