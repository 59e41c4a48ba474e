// Stand-in for the game's minecart item (host): constructed by Items only.
package net.minecraft.core.item;

public class MinecartItem extends Item {
	public MinecartItem(String key, String texture, int id, int type) {
		super(key, texture, id);
	}
}
