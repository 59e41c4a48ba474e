// Stand-in for the game's GL lighting helper (host): lighting off; two fixed lights from above for the world's models; or one light from the viewer's upper left as over items in an inventory.
package net.minecraft.client.render;

import org.lwjgl.opengl.GL11;

public class Lighting {
	public static void disable() {
		GL11.glDisable(GL11.GL_LIGHTING);
		GL11.glDisable(GL11.GL_LIGHT0);
		GL11.glDisable(GL11.GL_LIGHT1);
		GL11.glDisable(GL11.GL_COLOR_MATERIAL);
	}

	/**
	 * Light from above, a little to either side along z, with an ambient floor, so faces shade by their normal; the
	 * directions are taken through the modelview set when this is called.
	 */
	public static void enableLight() {
		enableInventoryLight();
		GL11.glEnable(GL11.GL_LIGHT1);
		GL11.glLightfv(GL11.GL_LIGHT0, GL11.GL_POSITION, new float[] {0.2F, 1.0F, -0.7F, 0.0F});
		GL11.glLightfv(GL11.GL_LIGHT1, GL11.GL_POSITION, new float[] {-0.2F, 1.0F, 0.7F, 0.0F});
		GL11.glLightfv(GL11.GL_LIGHT1, GL11.GL_DIFFUSE, new float[] {0.6F, 0.6F, 0.6F, 1.0F});
	}

	public static void enableInventoryLight() {
		GL11.glEnable(GL11.GL_LIGHTING);
		GL11.glEnable(GL11.GL_LIGHT0);
		GL11.glEnable(GL11.GL_COLOR_MATERIAL);
		GL11.glColorMaterial(GL11.GL_FRONT_AND_BACK, GL11.GL_AMBIENT_AND_DIFFUSE);
		GL11.glLightfv(GL11.GL_LIGHT0, GL11.GL_POSITION, new float[] {-0.3F, 0.5F, 1.0F, 0.0F});
		GL11.glLightfv(GL11.GL_LIGHT0, GL11.GL_DIFFUSE, new float[] {0.6F, 0.6F, 0.6F, 1.0F});
		GL11.glLightModelfv(GL11.GL_LIGHT_MODEL_AMBIENT, new float[] {0.4F, 0.4F, 0.4F, 1.0F});
	}
}
