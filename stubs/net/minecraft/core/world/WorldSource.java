// Stand-in for the game's read view of a world (host): block ids, metadata and light by position.
package net.minecraft.core.world;

import net.minecraft.core.enums.LightLayer;

public interface WorldSource {
	int getBlockId(int x, int y, int z);

	int getBlockMetadata(int x, int y, int z);

	int getSavedLightValue(LightLayer layer, int x, int y, int z);
}
