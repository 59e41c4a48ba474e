// Stand-in for the game's desktop helpers (host): opens a folder with the desktop, or says there is none.
package net.minecraft.core.util.helper;

import java.awt.Desktop;
import java.io.File;
import java.io.IOException;

public class Utils {
	public static void openDirectory(File dir) {
		try {
			if (Desktop.isDesktopSupported() && Desktop.getDesktop().isSupported(Desktop.Action.OPEN)) {
				Desktop.getDesktop().open(dir);
				return;
			}
		} catch (IOException | RuntimeException e) {
			e.printStackTrace();
		}
		System.out.println("No desktop to open " + dir.getAbsolutePath());
	}
}
