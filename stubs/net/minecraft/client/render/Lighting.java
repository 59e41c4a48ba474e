// Stand-in for the game's model lighting (host): two fixed directional lights on the GL colour, or none.
package net.minecraft.client.render;

import java.nio.FloatBuffer;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

public class Lighting {
	public static void disable() {
		GL11.glDisable(GL11.GL_LIGHTING);
		GL11.glDisable(GL11.GL_COLOR_MATERIAL);
	}

	/**
	 * Light from above-left and above-right in view space, with an ambient floor, so faces shade by their normal.
	 */
	public static void enableLight() {
		GL11.glEnable(GL11.GL_LIGHTING);
		GL11.glEnable(GL11.GL_LIGHT0);
		GL11.glEnable(GL11.GL_LIGHT1);
		GL11.glEnable(GL11.GL_COLOR_MATERIAL);
		GL11.glColorMaterial(GL11.GL_FRONT_AND_BACK, GL11.GL_AMBIENT_AND_DIFFUSE);
		GL11.glLightfv(GL11.GL_LIGHT0, GL11.GL_POSITION, buffer(0.2F, 1.0F, -0.7F, 0.0F));
		GL11.glLightfv(GL11.GL_LIGHT0, GL11.GL_DIFFUSE, buffer(0.6F, 0.6F, 0.6F, 1.0F));
		GL11.glLightfv(GL11.GL_LIGHT1, GL11.GL_POSITION, buffer(-0.2F, 1.0F, 0.7F, 0.0F));
		GL11.glLightfv(GL11.GL_LIGHT1, GL11.GL_DIFFUSE, buffer(0.6F, 0.6F, 0.6F, 1.0F));
		GL11.glLightModelfv(GL11.GL_LIGHT_MODEL_AMBIENT, buffer(0.4F, 0.4F, 0.4F, 1.0F));
	}

	private static FloatBuffer buffer(float a, float b, float c, float d) {
		FloatBuffer buffer = BufferUtils.createFloatBuffer(4);
		buffer.put(a).put(b).put(c).put(d).flip();
		return buffer;
	}
}
