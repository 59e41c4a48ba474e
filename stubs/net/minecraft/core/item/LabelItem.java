// Stand-in for the game's label (host): constructed by Items only.
package net.minecraft.core.item;

public class LabelItem extends Item {
	public LabelItem(String key, String texture, int id) {
		super(key, texture, id);
	}
}
