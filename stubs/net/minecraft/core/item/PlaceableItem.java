// Stand-in for the game's item that places a block (host): constructed by Items only.
package net.minecraft.core.item;

import net.minecraft.core.block.Block;

public class PlaceableItem extends Item {
	public PlaceableItem(String key, String texture, int id, Block block) {
		super(key, texture, id);
	}
}
