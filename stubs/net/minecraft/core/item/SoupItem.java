// Stand-in for the game's soup (host): constructed by Items only.
package net.minecraft.core.item;

public class SoupItem extends Item {
	public SoupItem(String key, String texture, int id, int healAmount, int saturation) {
		super(key, texture, id);
	}
}
