// Stand-in for the game's terrain generator (host): flat ground (bedrock, two of stone, dirt, grass on top); the chunk at the origin also gets one of each block the client's own block models draw, in a row along z.
package net.minecraft.core.world.generate.chunk;

import net.minecraft.core.block.Block;
import net.minecraft.core.block.Blocks;
import net.minecraft.core.world.World;
import net.minecraft.core.world.chunk.Chunk;

public class ChunkGenerator {
	public static final int GROUND = 5;

	protected final World world;

	public ChunkGenerator(World world) {
		this.world = world;
	}

	public Chunk generate(int chunkX, int chunkZ) {
		Chunk chunk = new Chunk(chunkX, chunkZ, null);
		Block[] layers = {Blocks.BEDROCK, Blocks.STONE, Blocks.STONE, Blocks.DIRT, Blocks.GRASS};
		for (int x = 0; x < 16; x++) {
			for (int z = 0; z < 16; z++) {
				for (int y = 0; y < layers.length; y++) {
					chunk.setBlockIDWithMetadata(x, y, z, layers[y].id, 0);
				}
			}
		}
		if (chunkX == 0 && chunkZ == 0) {
			this.placeShowcase(chunk);
		}
		return chunk;
	}

	private void placeShowcase(Chunk chunk) {
		int y = GROUND;
		// Rails: straight (0, 1), sloped (2 to 5), curved (6 to 9), and a powered rail off (0) and on (8).
		for (int shape = 0; shape < 10; shape++) {
			chunk.setBlockIDWithMetadata(1 + shape, y, 6, Blocks.RAIL.id, shape);
		}
		chunk.setBlockIDWithMetadata(12, y, 6, Blocks.RAIL_POWERED.id, 0);
		chunk.setBlockIDWithMetadata(13, y, 6, Blocks.RAIL_POWERED.id, 8);
		// Painted planks of every colour.
		for (int color = 0; color < 16; color++) {
			chunk.setBlockIDWithMetadata(color, y, 10, Blocks.PLANKS_OAK_PAINTED.id, color);
		}
		// Piston heads facing each side (0 to 5), plain and sticky (bit 8).
		for (int side = 0; side < 6; side++) {
			chunk.setBlockIDWithMetadata(2 + side * 2, y + 1, 12, Blocks.PISTON_HEAD.id, side);
			chunk.setBlockIDWithMetadata(2 + side * 2, y, 12, Blocks.PISTON_HEAD.id, side | 8);
		}
		// Redstone pumpkins looking out of each horizontal side (2 to 5).
		for (int side = 2; side < 6; side++) {
			chunk.setBlockIDWithMetadata(side * 2 - 2, y, 14, Blocks.PUMPKIN_REDSTONE.id, side);
		}
		// A nether portal two wide and three high in an obsidian frame, along x.
		for (int x = 10; x < 14; x++) {
			for (int dy = 0; dy < 5; dy++) {
				boolean frame = x == 10 || x == 13 || dy == 0 || dy == 4;
				chunk.setBlockIDWithMetadata(x, y + dy, 14, frame ? Blocks.OBSIDIAN.id : Blocks.PORTAL_NETHER.id, 0);
			}
		}
	}
}
