// Stand-in for the game's terrain generator (host): the generator a world type makes for a world.
package net.minecraft.core.world.generate.chunk;

import net.minecraft.core.world.World;

public class ChunkGenerator {
	protected final World world;

	public ChunkGenerator(World world) {
		this.world = world;
	}
}
