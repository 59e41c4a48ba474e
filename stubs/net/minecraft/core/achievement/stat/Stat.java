// Stand-in for the game's statistic (host): an id and a translation key; each new stat joins StatList by id and number.
package net.minecraft.core.achievement.stat;

public class Stat {
	public final String id;
	public final String key;

	public Stat(String id, String key) {
		this.id = id;
		this.key = key;
		StatList.statMap.put(id, this);
		StatList.statList.add(this);
	}
}
