// Stand-in for the game's block base (host): the block table by id, and each block's id, key and stats flag.
package net.minecraft.core.block;

public class Block {
	public static final Block[] blocksList = new Block[16384];

	public final int id;
	private final String key;
	protected boolean enableStats = true;

	public Block(String key, int id) {
		this.key = "block." + key;
		this.id = id;
		blocksList[id] = this;
	}

	public static Block getBlock(int id) {
		return blocksList[id];
	}

	public String getKey() {
		return key;
	}

	public boolean getEnableStats() {
		return enableStats;
	}
}
