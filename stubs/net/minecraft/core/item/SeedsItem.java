// Stand-in for the game's seeds (host): constructed by Items only.
package net.minecraft.core.item;

import net.minecraft.core.block.Block;

public class SeedsItem extends Item {
	public SeedsItem(String key, String texture, int id, Block crop) {
		super(key, texture, id);
	}
}
