// Stand-in for the game's jar (host): constructed by Items only.
package net.minecraft.core.item;

public class JarItem extends Item {
	public JarItem(String key, String texture, int id) {
		super(key, texture, id);
	}
}
