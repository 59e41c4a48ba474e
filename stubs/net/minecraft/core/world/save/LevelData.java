// Stand-in for the game's level data (host): a world's name and seed, spawn point and game rules.
package net.minecraft.core.world.save;

public class LevelData {
	private final String worldName;
	private final long randomSeed;
	private final GameRules gameRules = new GameRules();
	public int spawnX, spawnY, spawnZ;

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

	public void setSpawn(int x, int y, int z) {
		this.spawnX = x;
		this.spawnY = y;
		this.spawnZ = z;
	}

	public GameRules getGameRules() {
		return this.gameRules;
	}
}
