// Stand-in for the game's save-format converters (host): converters[i] brings block ids and metadata from save version i up to date.
package net.minecraft.core.world.save.conversion;

public class ChunkConverter {
	public static final ChunkConverter[] converters = { new ChunkConverter() };

	// The stand-in's blocks kept their ids from the first version, so ids and metadata pass through unchanged.
	public void convertBlocksAndMetadata(short[] blocks, byte[] metadata) {
	}
}
