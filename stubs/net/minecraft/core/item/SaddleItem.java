// Stand-in for the game's saddle (host): constructed by Items only.
package net.minecraft.core.item;

public class SaddleItem extends Item {
	public SaddleItem(String key, String texture, int id) {
		super(key, texture, id);
	}
}
