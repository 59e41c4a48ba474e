// Stand-in for the game's vertex batcher (host): vertices with colour and texture coordinates, drawn in GL immediate mode.
package net.minecraft.client.render.tessellator;

import org.lwjgl.opengl.GL11;

public class Tessellator {
	public static final Tessellator instance = new Tessellator();

	public void startDrawingQuads() {
		GL11.glBegin(GL11.GL_QUADS);
	}

	public void setColorRGBA_I(int rgb, int alpha) {
		GL11.glColor4ub((byte) (rgb >> 16), (byte) (rgb >> 8), (byte) rgb, (byte) alpha);
	}

	public void setColorOpaque_I(int rgb) {
		this.setColorRGBA_I(rgb, 255);
	}

	public void drawRectangle(int x, int y, int width, int height) {
		this.addVertex(x, y + height, 0);
		this.addVertex(x + width, y + height, 0);
		this.addVertex(x + width, y, 0);
		this.addVertex(x, y, 0);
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
