// Stand-in for the game's achievement list (host): a few achievements in the order a game meets them.
package net.minecraft.core.achievement;

import java.util.ArrayList;
import java.util.List;

public class AchievementList {
	public static final List<Achievement> achievementList = new ArrayList<>();

	// Icons by item id: book, wooden pickaxe, iron ingot, wheat, bread, iron sword, saddle.
	public static final Achievement openInventory = new Achievement("openInventory", 16468),
		buildPickaxe = new Achievement("buildPickaxe", 16398),
		acquireIron = new Achievement("acquireIron", 16393),
		harvestWheat = new Achievement("harvestWheat", 16424),
		makeBread = new Achievement("makeBread", 16425),
		killEnemy = new Achievement("killEnemy", 16395),
		rideAPig = new Achievement("rideAPig", 16457);
}
