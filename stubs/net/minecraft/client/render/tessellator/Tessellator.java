// Stand-in for the game's vertex batcher (host): vertices with colour and texture coordinates, kept until draw sends them in GL immediate mode.
package net.minecraft.client.render.tessellator;

import java.util.ArrayList;
import java.util.List;

import org.lwjgl.opengl.GL11;

public class Tessellator {
	public static final Tessellator instance = new Tessellator();

	// Each vertex is {x, y, z, u, v, argb}; NaN where no texture coordinate or colour was given.
	private final List<double[]> vertices = new ArrayList<>();
	private double color = Double.NaN, u = Double.NaN, v = Double.NaN;

	public void startDrawingQuads() {
		this.vertices.clear();
		this.color = this.u = this.v = Double.NaN;
	}

	public void setColorRGBA_I(int rgb, int alpha) {
		this.color = (rgb & 0xFFFFFF) | (alpha & 0xFF) << 24;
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
		this.vertices.add(new double[] {x, y, z, this.u, this.v, this.color});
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
