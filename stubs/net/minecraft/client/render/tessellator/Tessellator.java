// Stand-in for the game's vertex batcher (host): vertices with colour, texture and lightmap coordinates, kept until draw sends them in GL immediate mode.
package net.minecraft.client.render.tessellator;

import java.util.ArrayList;
import java.util.List;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL13;

public class Tessellator {
	public static final Tessellator instance = new Tessellator();

	// Each vertex is {x, y, z, u, v, argb, lightmap}; NaN where none was given.
	private final List<double[]> vertices = new ArrayList<>();
	private double color = Double.NaN, u = Double.NaN, v = Double.NaN, lightmap = Double.NaN;

	public void startDrawingQuads() {
		this.vertices.clear();
		this.color = this.u = this.v = this.lightmap = Double.NaN;
	}

	public void setColorRGBA_I(int rgb, int alpha) {
		this.color = (rgb & 0xFFFFFF) | (alpha & 0xFF) << 24;
	}

	public void setColorOpaque_I(int rgb) {
		this.setColorRGBA_I(rgb, 255);
	}

	public void setColorOpaque_F(float red, float green, float blue) {
		this.setColorOpaque_I((int) (red * 255.0F) << 16 | (int) (green * 255.0F) << 8 | (int) (blue * 255.0F));
	}

	/**
	 * Block light in the low 16 bits, sky light in the high, on the lightmap's texture unit.
	 */
	public void setLightmapCoord(int coord) {
		this.lightmap = coord;
	}

	public void drawRectangle(int x, int y, int width, int height) {
		this.addVertex(x, y + height, 0);
		this.addVertex(x + width, y + height, 0);
		this.addVertex(x + width, y, 0);
		this.addVertex(x, y, 0);
	}

	public void addVertex(double x, double y, double z) {
		this.vertices.add(new double[] {x, y, z, this.u, this.v, this.color, this.lightmap});
	}

	public void addVertexWithUV(double x, double y, double z, double u, double v) {
		this.u = u;
		this.v = v;
		this.addVertex(x, y, z);
	}

	public void draw() {
		GL11.glBegin(GL11.GL_QUADS);
		for (double[] vertex : this.vertices) {
			if (!Double.isNaN(vertex[5])) {
				int c = (int) (long) vertex[5];
				GL11.glColor4ub((byte) (c >> 16), (byte) (c >> 8), (byte) c, (byte) (c >>> 24));
			}
			if (!Double.isNaN(vertex[6])) {
				int coord = (int) vertex[6];
				GL13.glMultiTexCoord2f(GL13.GL_TEXTURE1, coord & 0xFFFF, coord >> 16);
			}
			if (!Double.isNaN(vertex[3])) {
				GL11.glTexCoord2d(vertex[3], vertex[4]);
			}
			GL11.glVertex3d(vertex[0], vertex[1], vertex[2]);
		}
		GL11.glEnd();
		this.vertices.clear();
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
	}
}
