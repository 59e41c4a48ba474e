// Stand-in for the game's sign item (host): constructed by Items only.
package net.minecraft.core.item;

public class SignItem extends Item {
	public SignItem(String key, String texture, int id) {
		super(key, texture, id);
	}
}
