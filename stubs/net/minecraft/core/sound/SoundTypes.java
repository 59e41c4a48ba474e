// Stand-in for the game's sound id table (host): a server's sound names by number.
package net.minecraft.core.sound;

public class SoundTypes {
	private static String[] soundIds = new String[0];

	public static String getSoundById(int id) {
		return id >= 0 && id < soundIds.length ? soundIds[id] : null;
	}

	public static void setSoundIds(String[] ids) {
		soundIds = ids;
	}
}
