// Stand-in for the game's flag item (host): constructed by Items only.
package net.minecraft.core.item;

public class FlagItem extends Item {
	public FlagItem(String key, String texture, int id) {
		super(key, texture, id);
	}
}
