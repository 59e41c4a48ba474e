// Stand-in for the game's LWJGL 2 window (host): the desktop's display mode as the client found it at its start.
package net.minecraft.client.render.window;

import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.DisplayMode;

public class GameWindowLWJGL2 {
	public final DisplayMode defaultDisplayMode = Display.getDesktopDisplayMode();
}
