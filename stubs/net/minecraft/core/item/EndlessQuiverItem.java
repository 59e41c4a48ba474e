// Stand-in for the game's endless quiver (host): constructed by Items only.
package net.minecraft.core.item;

public class EndlessQuiverItem extends Item {
	public EndlessQuiverItem(String key, String texture, int id) {
		super(key, texture, id);
	}
}
