// Stand-in for the game's GL helpers (host): reports a GL error with where it was seen.
package net.minecraft.client.render;

import org.lwjgl.opengl.GL11;

public class OpenGLHelper {
	public static void checkError(String where) {
		int error = GL11.glGetError();
		if (error != GL11.GL_NO_ERROR) {
			System.out.println("GL error 0x" + Integer.toHexString(error) + " at " + where);
		}
	}
}
