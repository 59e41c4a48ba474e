// Stand-in for the game's level data (host): a world's name and seed.
package net.minecraft.core.world.save;

public class LevelData {
	private final String worldName;
	private final long randomSeed;

	public LevelData(String worldName, long randomSeed) {
		this.worldName = worldName;
		this.randomSeed = randomSeed;
	}

	public String getWorldName() {
		return worldName;
	}

	public long getRandomSeed() {
		return randomSeed;
	}
}
