// Stand-in for the game's vertex batcher (host): vertices with colour, normal, texture and lightmap coordinates, moved by a translation, kept until draw sends them in GL immediate mode.
package net.minecraft.client.render.tessellator;

import java.util.ArrayList;
import java.util.List;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL13;

public class Tessellator {
	public static final Tessellator instance = new Tessellator();

	// Each vertex is {x, y, z, u, v, argb, nx, ny, nz, lightmap}; NaN where none was given.
	private final List<double[]> vertices = new ArrayList<>();
	private double color = Double.NaN, u = Double.NaN, v = Double.NaN, nx = Double.NaN, ny, nz, lightmap = Double.NaN;
	private double xOffset, yOffset, zOffset;

	public void startDrawingQuads() {
		this.vertices.clear();
		this.color = this.u = this.v = this.nx = this.lightmap = Double.NaN;
	}

	public void setColorRGBA_I(int rgb, int alpha) {
		this.color = (rgb & 0xFFFFFF) | (alpha & 0xFF) << 24;
	}

	public void setColorOpaque_I(int rgb) {
		this.setColorRGBA_I(rgb, 255);
	}

	public void setColorRGBA(int red, int green, int blue, int alpha) {
		this.setColorRGBA_I((red & 255) << 16 | (green & 255) << 8 | blue & 255, alpha);
	}

	public void setColorOpaque(int red, int green, int blue) {
		this.setColorOpaque_I((red & 255) << 16 | (green & 255) << 8 | blue & 255);
	}

	public void setColorOpaque_F(float red, float green, float blue) {
		this.setColorOpaque((int) (Math.min(Math.max(red, 0.0F), 1.0F) * 255.0F), (int) (Math.min(Math.max(green, 0.0F), 1.0F) * 255.0F),
			(int) (Math.min(Math.max(blue, 0.0F), 1.0F) * 255.0F));
	}

	public void setNormal(float x, float y, float z) {
		this.nx = x;
		this.ny = y;
		this.nz = z;
	}

	/**
	 * Block light in the low 16 bits, sky light in the high, on the lightmap's texture unit.
	 */
	public void setLightmapCoord(int coord) {
		this.lightmap = coord;
	}

	public void setTranslation(double x, double y, double z) {
		this.xOffset = x;
		this.yOffset = y;
		this.zOffset = z;
	}

	public void drawRectangle(int x, int y, int width, int height) {
		this.addVertex(x, y + height, 0);
		this.addVertex(x + width, y + height, 0);
		this.addVertex(x + width, y, 0);
		this.addVertex(x, y, 0);
	}

	public void addVertex(double x, double y, double z) {
		this.vertices.add(new double[] {x + this.xOffset, y + this.yOffset, z + this.zOffset, this.u, this.v, this.color, this.nx, this.ny, this.nz, this.lightmap});
	}

	public void addVertexWithUV(double x, double y, double z, double u, double v) {
		this.u = u;
		this.v = v;
		this.addVertex(x, y, z);
	}

	/**
	 * A colour given in the batch goes back to white after it; without one the GL colour is left as it was.
	 */
	public void draw() {
		boolean colored = false;
		GL11.glBegin(GL11.GL_QUADS);
		for (double[] vertex : this.vertices) {
			if (!Double.isNaN(vertex[5])) {
				int c = (int) vertex[5];
				GL11.glColor4ub((byte) (c >> 16), (byte) (c >> 8), (byte) c, (byte) (c >>> 24));
				colored = true;
			}
			if (!Double.isNaN(vertex[3])) {
				GL11.glTexCoord2d(vertex[3], vertex[4]);
			}
			if (!Double.isNaN(vertex[6])) {
				GL11.glNormal3d(vertex[6], vertex[7], vertex[8]);
			}
			if (!Double.isNaN(vertex[9])) {
				int coord = (int) vertex[9];
				GL13.glMultiTexCoord2f(GL13.GL_TEXTURE1, coord & 0xFFFF, coord >> 16);
			}
			GL11.glVertex3d(vertex[0], vertex[1], vertex[2]);
		}
		GL11.glEnd();
		this.vertices.clear();
		if (colored) {
			GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		}
	}
}
