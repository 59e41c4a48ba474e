// Stand-in for the game's rope item (host): constructed by Items only.
package net.minecraft.core.item;

import net.minecraft.core.block.Block;

public class RopeItem extends Item {
	public RopeItem(String key, String texture, int id, Block block) {
		super(key, texture, id);
	}
}
