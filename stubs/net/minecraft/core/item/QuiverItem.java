// Stand-in for the game's quiver (host): its metadata counts the arrows shot out of the 192 it holds.
package net.minecraft.core.item;

public class QuiverItem extends Item {
	public QuiverItem(String key, String texture, int id) {
		super(key, texture, id);
		this.setMaxDamage(192);
	}
}
