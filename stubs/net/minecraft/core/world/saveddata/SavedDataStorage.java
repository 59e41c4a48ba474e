// Stand-in for the game's store of a world's saved data (host): the stand-in saves none; maps keep theirs in MapItem.
package net.minecraft.core.world.saveddata;

import net.minecraft.core.world.save.LevelStorage;

public class SavedDataStorage {
	public SavedDataStorage(LevelStorage storage) {
	}
}
