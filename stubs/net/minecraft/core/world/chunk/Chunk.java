// Stand-in for the game's chunk (host): a 16x16 column of biomes and of blocks with their metadata, 128 high; the model viewer's display block stands in its place.
package net.minecraft.core.world.chunk;

import net.minecraft.core.world.biome.Biome;

public class Chunk {
	public static final int HEIGHT = 128;

	public final int xPosition, zPosition;
	private final Biome[] biomes;
	private final short[] blocks = new short[16 * 16 * HEIGHT];
	private final byte[] metadata = new byte[16 * 16 * HEIGHT];
	/**
	 * Counts the changes to the chunk's blocks, so a renderer sees when to build it again.
	 */
	public int modCount;

	public Chunk(int xPosition, int zPosition, Biome[] biomes) {
		this.xPosition = xPosition;
		this.zPosition = zPosition;
		this.biomes = biomes;
	}

	public Biome getBlockBiome(int x, int y, int z) {
		return biomes[z << 4 | x];
	}

	private static int index(int x, int y, int z) {
		return (y * 16 + z) * 16 + x;
	}

	public int getBlockID(int x, int y, int z) {
		return DisplayChunk.shows(this, x, y, z) ? DisplayChunk.displayBlockId : this.blocks[index(x, y, z)];
	}

	public int getBlockMetadata(int x, int y, int z) {
		return DisplayChunk.shows(this, x, y, z) ? DisplayChunk.displayBlockMeta : this.metadata[index(x, y, z)];
	}

	/**
	 * False when the block and metadata are already there.
	 */
	public boolean setBlockIDWithMetadata(int x, int y, int z, int id, int meta) {
		int i = index(x, y, z);
		if (this.blocks[i] == id && this.metadata[i] == meta) {
			return false;
		}
		this.blocks[i] = (short) id;
		this.metadata[i] = (byte) meta;
		this.modCount++;
		return true;
	}
}
