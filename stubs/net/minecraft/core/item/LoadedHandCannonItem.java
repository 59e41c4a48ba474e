// Stand-in for the game's loaded hand cannon (host): constructed by Items only.
package net.minecraft.core.item;

public class LoadedHandCannonItem extends Item {
	public LoadedHandCannonItem(String key, String texture, int id) {
		super(key, texture, id);
	}
}
