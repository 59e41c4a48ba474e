// Stand-in for the game's piston head (host): metadata bits 0-2 give the side it faces, bit 8 a sticky head.
package net.minecraft.core.block.piston;

import net.minecraft.core.block.Block;

public class PistonHeadBlock extends Block {
	public PistonHeadBlock(String key, int id) {
		super(key, id);
	}

	public static int getDirectionFromMeta(int meta) {
		return meta & 7;
	}

	@Override
	public boolean isSolidRender() {
		return false;
	}
}
