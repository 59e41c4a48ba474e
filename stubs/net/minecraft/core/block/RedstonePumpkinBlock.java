// Stand-in for the game's redstone pumpkin (host): its metadata is the side its face looks out of.
package net.minecraft.core.block;

public class RedstonePumpkinBlock extends Block {
	public RedstonePumpkinBlock(String key, int id) {
		super(key, id);
	}
}
