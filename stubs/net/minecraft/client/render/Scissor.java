// Stand-in for the game's scissor helper (host): clips drawing to a rectangle given in GUI units.
package net.minecraft.client.render;

import net.minecraft.client.Minecraft;

import org.lwjgl.opengl.GL11;

public class Scissor {
	public static void enable(int x, int y, int width, int height) {
		Resolution r = Minecraft.getMinecraft(Scissor.class).resolution;
		// GL counts window pixels from the bottom.
		GL11.glScissor(x * r.scale, r.height - (y + height) * r.scale, width * r.scale, height * r.scale);
		GL11.glEnable(GL11.GL_SCISSOR_TEST);
	}

	public static void disable() {
		GL11.glDisable(GL11.GL_SCISSOR_TEST);
	}
}
