// Stand-in for the game's filled bucket (host): constructed by Items only.
package net.minecraft.core.item;

import net.minecraft.core.block.Block;

public class BucketItem extends Item {
	public BucketItem(String key, String texture, int id, Block fluid) {
		super(key, texture, id);
	}
}
