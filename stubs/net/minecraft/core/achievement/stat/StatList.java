// Stand-in for the game's stat registry (host): every stat by id (and by number, in the order made), the used-item stats, a mob-encounter stat by entity key, and the id map for old saves.
package net.minecraft.core.achievement.stat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.block.Block;
import net.minecraft.core.entity.EntityDispatcher;
import net.minecraft.core.item.Item;

public class StatList {
	public static final Map<String, Stat> statMap = new HashMap<>();
	public static final List<Stat> usedItemStats = new ArrayList<>();
	public static final Map<Integer, Integer> replaceMap = new HashMap<>();
	// Stats by number, as a server names them.
	public static final List<Stat> statList = new ArrayList<>();
	public static final Stat joinMultiplayerStat = new Stat("stat.joinMultiplayer", "stat.joinMultiplayer");

	public static final Map<String, Stat> mobEncounterStats = new HashMap<>();

	static {
		for (String key : EntityDispatcher.keyToClassMap.keySet()) {
			mobEncounterStats.put(key, new Stat("stat.encounterMob." + key, "stat.encounterMob"));
		}
	}

	public static Stat getStat(int number) {
		return number >= 0 && number < statList.size() ? statList.get(number) : null;
	}

	// Old saves numbered items from 256; their stats move to the same ids past the block table.
	public static void initReplaceMap() {
		int shift = Block.blocksList.length - 256;
		for (int id = 256; id + shift < Item.itemsList.length; id++) {
			replaceMap.put(id, id + shift);
		}
	}
}
