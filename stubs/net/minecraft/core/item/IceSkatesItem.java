// Stand-in for the game's ice skates (host): constructed by Items only.
package net.minecraft.core.item;

public class IceSkatesItem extends Item {
	public IceSkatesItem(String key, String texture, int id) {
		super(key, texture, id);
	}
}
