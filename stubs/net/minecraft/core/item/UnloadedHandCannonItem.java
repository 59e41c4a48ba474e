// Stand-in for the game's unloaded hand cannon (host): constructed by Items only.
package net.minecraft.core.item;

public class UnloadedHandCannonItem extends Item {
	public UnloadedHandCannonItem(String key, String texture, int id) {
		super(key, texture, id);
	}
}
