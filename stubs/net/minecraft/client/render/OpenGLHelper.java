// Stand-in for the game's GL helpers (host): whether fog is radial, and a GL error reported with where it was seen.
package net.minecraft.client.render;

import org.lwjgl.opengl.GL;
import org.lwjgl.opengl.GL11;

public class OpenGLHelper {
	/**
	 * Radial fog needs the NV_fog_distance extension of the GL context current when this class loads.
	 */
	public static boolean enableSphericalFog = radialFogSupported();

	private static boolean radialFogSupported() {
		try {
			return GL.getCapabilities().GL_NV_fog_distance;
		} catch (IllegalStateException noContext) {
			return false;
		}
	}

	public static void checkError(String where) {
		int error = GL11.glGetError();
		if (error != GL11.GL_NO_ERROR) {
			System.out.println("GL error 0x" + Integer.toHexString(error) + " at " + where);
		}
	}
}
