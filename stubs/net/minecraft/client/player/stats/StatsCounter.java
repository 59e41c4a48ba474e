// Stand-in for the game's stats counter (host): a count per stat; an achievement with a count is unlocked, and unlocking one shows its toast.
package net.minecraft.client.player.stats;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.toasts.AchievementToast;
import net.minecraft.core.achievement.Achievement;
import net.minecraft.core.achievement.stat.Stat;

public class StatsCounter {
	private final Minecraft mc;
	private final Map<Stat, Integer> counts = new HashMap<>();

	public StatsCounter(Minecraft mc) {
		this.mc = mc;
	}

	public void add(Stat stat, int amount) {
		boolean locked = stat instanceof Achievement && !this.isUnlocked((Achievement) stat);
		this.counts.merge(stat, amount, Integer::sum);
		if (locked && this.isUnlocked((Achievement) stat)) {
			this.mc.ingameGUI.guiHudToasts.addToast(new AchievementToast((Achievement) stat, false));
		}
	}

	public int readStat(Stat stat) {
		return this.counts.getOrDefault(stat, 0);
	}

	public boolean isUnlocked(Achievement achievement) {
		return this.counts.getOrDefault(achievement, 0) > 0;
	}
}
