// Stand-in for the game's season calendar (host): four seasons of seven days (168000 ticks) each, from the world time.
package net.minecraft.core.world.season;

import net.minecraft.core.world.World;

public class SeasonManager {
	private static final long SEASON_TICKS = 168000L;
	private static final Season[] YEAR = {Seasons.OVERWORLD_SPRING, Seasons.OVERWORLD_SUMMER, Seasons.OVERWORLD_FALL, Seasons.OVERWORLD_WINTER};
	private final World world;

	public SeasonManager(World world) {
		this.world = world;
	}

	public Season getCurrentSeason() {
		return YEAR[(int) (this.world.getWorldTime() / SEASON_TICKS % YEAR.length)];
	}

	/**
	 * How far through its season the world is, 0 to 1.
	 */
	public float getSeasonProgress() {
		return (float) (this.world.getWorldTime() % SEASON_TICKS) / SEASON_TICKS;
	}
}
