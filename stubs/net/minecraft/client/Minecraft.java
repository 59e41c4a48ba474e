// Stand-in for the game's client (host): for now only the per-user game folder.
package net.minecraft.client;

import java.io.File;

public class Minecraft {
	public static File getAppDir(String name) {
		File dir = new File(System.getProperty("user.home", "."), "." + name);
		dir.mkdirs();
		return dir;
	}
}
