// Stand-in for the game's save format (host): the worlds in one saves folder.
package net.minecraft.core.world.save;

import java.io.File;

public abstract class SaveFormatBase {
	protected final File savesDir;

	public SaveFormatBase(File savesDir) {
		this.savesDir = savesDir;
	}

	public abstract LevelStorage getSaveHandler(String worldDirName, boolean createPlayersDir);
}
