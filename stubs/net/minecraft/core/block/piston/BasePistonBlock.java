// Stand-in for the game's piston base block (host): the kind of block a piston's base model draws.
package net.minecraft.core.block.piston;

import net.minecraft.core.block.Block;

public class BasePistonBlock extends Block {
	public BasePistonBlock(String key, int id) {
		super(key, id);
	}
}
