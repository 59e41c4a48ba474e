// Stand-in for the game's achievement (host): a stat with an icon item, a name and a description from the language file.
package net.minecraft.core.achievement;

import net.minecraft.core.achievement.stat.Stat;
import net.minecraft.core.lang.I18n;

public class Achievement extends Stat {
	public final int iconItemId;

	public Achievement(String name, int iconItemId) {
		super("achievement." + name, "achievement." + name);
		this.iconItemId = iconItemId;
		AchievementList.achievementList.add(this);
	}

	public String getStatName() {
		return I18n.getInstance().translateKey(this.key);
	}

	public String getDescription() {
		return I18n.getInstance().translateKey(this.key + ".desc");
	}
}
