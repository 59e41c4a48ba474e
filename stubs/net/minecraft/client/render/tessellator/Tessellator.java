// Stand-in for the game's vertex batcher (host): vertices with colour, texture and lightmap coordinates, drawn in GL immediate mode.
package net.minecraft.client.render.tessellator;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL13;

public class Tessellator {
	public static final Tessellator instance = new Tessellator();

	public void startDrawingQuads() {
		GL11.glBegin(GL11.GL_QUADS);
	}

	public void setColorRGBA_I(int rgb, int alpha) {
		GL11.glColor4ub((byte) (rgb >> 16), (byte) (rgb >> 8), (byte) rgb, (byte) alpha);
	}

	public void setColorOpaque_F(float red, float green, float blue) {
		GL11.glColor4f(red, green, blue, 1.0F);
	}

	/**
	 * Block light in the low 16 bits, sky light in the high, on the lightmap's texture unit.
	 */
	public void setLightmapCoord(int coord) {
		GL13.glMultiTexCoord2f(GL13.GL_TEXTURE1, coord & 0xFFFF, coord >> 16);
	}

	public void addVertex(double x, double y, double z) {
		GL11.glVertex3d(x, y, z);
	}

	public void addVertexWithUV(double x, double y, double z, double u, double v) {
		GL11.glTexCoord2d(u, v);
		GL11.glVertex3d(x, y, z);
	}

	public void draw() {
		GL11.glEnd();
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
	}
}
