// Stand-in for the game's painted door item (host): constructed by Items only.
package net.minecraft.core.item;

import net.minecraft.core.block.Block;

public class PaintedDoorItem extends Item {
	public PaintedDoorItem(String key, String texture, int id, Block bottom, Block top) {
		super(key, texture, id);
	}
}
