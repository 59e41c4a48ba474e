// Stand-in for the game's GL name and buffer allocator (host).
package net.minecraft.client;

import java.nio.FloatBuffer;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

public class GLAllocation {
	public static FloatBuffer createDirectFloatBuffer(int size) {
		return BufferUtils.createFloatBuffer(size);
	}

	public static int generateTexture() {
		return GL11.glGenTextures();
	}
}
