// Stand-in for the game's egg (host): constructed by Items only.
package net.minecraft.core.item;

public class EggItem extends Item {
	public EggItem(String key, String texture, int id) {
		super(key, texture, id);
	}
}
