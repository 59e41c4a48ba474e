// Stand-in for the game's stats counter (host): a count per stat; an achievement with a count is unlocked.
package net.minecraft.client.player.stats;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.achievement.Achievement;
import net.minecraft.core.achievement.stat.Stat;

public class StatsCounter {
	private final Map<Stat, Integer> counts = new HashMap<>();

	public void add(Stat stat, int amount) {
		this.counts.merge(stat, amount, Integer::sum);
	}

	public boolean isUnlocked(Achievement achievement) {
		return this.counts.getOrDefault(achievement, 0) > 0;
	}
}
