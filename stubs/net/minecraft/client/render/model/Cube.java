// Stand-in for the game's model part (host): boxes with a pivot and rotation, each face a Polygon with the box's texture area.
package net.minecraft.client.render.model;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.render.Polygon;
import net.minecraft.client.render.RenderEngine;
import net.minecraft.client.render.Vertex;
import net.minecraft.client.render.tessellator.Tessellator;

import org.lwjgl.opengl.GL11;

public class Cube {
	private final int u, v, texWidth, texHeight;
	private final List<Polygon> polygons = new ArrayList<>();
	public float x, y, z;
	public float xRot, yRot;
	public boolean visible = true;

	public Cube(int u, int v) {
		this(u, v, 64, 32);
	}

	public Cube(int u, int v, int texWidth, int texHeight) {
		this.u = u;
		this.v = v;
		this.texWidth = texWidth;
		this.texHeight = texHeight;
	}

	/**
	 * A box w x h x d from (x0, y0, z0), grown by expand on every side. Its texture is laid out from (u, v) in the
	 * usual unfolded way: top and bottom in the first d rows, then the four sides.
	 */
	public void addBox(float x0, float y0, float z0, int w, int h, int d, float expand) {
		float x1 = x0 + w + expand, y1 = y0 + h + expand, z1 = z0 + d + expand;
		x0 -= expand;
		y0 -= expand;
		z0 -= expand;
		Vertex a = new Vertex(x0, y0, z0, 0, 0), b = new Vertex(x1, y0, z0, 0, 8), c = new Vertex(x1, y1, z0, 8, 8), e = new Vertex(x0, y1, z0, 8, 0);
		Vertex f = new Vertex(x0, y0, z1, 0, 0), g = new Vertex(x1, y0, z1, 0, 8), h1 = new Vertex(x1, y1, z1, 8, 8), i = new Vertex(x0, y1, z1, 8, 0);
		int u = this.u, v = this.v;
		this.face(new Vertex[] {g, b, c, h1}, u + d + w, v + d, u + d + w + d, v + d + h);
		this.face(new Vertex[] {a, f, i, e}, u, v + d, u + d, v + d + h);
		this.face(new Vertex[] {g, f, a, b}, u + d, v, u + d + w, v + d);
		this.face(new Vertex[] {c, e, i, h1}, u + d + w, v + d, u + d + w + w, v);
		this.face(new Vertex[] {b, a, e, c}, u + d, v + d, u + d + w, v + d + h);
		this.face(new Vertex[] {f, g, h1, i}, u + d + w + d, v + d, u + d + w + d + w, v + d + h);
	}

	private void face(Vertex[] vertices, int minU, int minV, int maxU, int maxV) {
		this.polygons.add(new Polygon(vertices, minU, minV, maxU, maxV, this.texWidth, this.texHeight));
	}

	public void setRotationPoint(float x, float y, float z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public void render(float scale) {
		if (!this.visible) return;
		// Missing art binds a blank texture: the part is then drawn untextured, so its shape shows, plainly shaded.
		boolean plain = GL11.glIsEnabled(GL11.GL_TEXTURE_2D) && RenderEngine.isBlank(GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D));
		if (plain) GL11.glDisable(GL11.GL_TEXTURE_2D);
		GL11.glPushMatrix();
		this.translateTo(scale);
		for (Polygon polygon : this.polygons) {
			polygon.render(Tessellator.instance, scale);
		}
		GL11.glPopMatrix();
		if (plain) GL11.glEnable(GL11.GL_TEXTURE_2D);
	}

	/**
	 * Moves to the pivot and turns by the part's rotation, so what is drawn next follows the part.
	 */
	public void translateTo(float scale) {
		GL11.glTranslatef(this.x * scale, this.y * scale, this.z * scale);
		GL11.glRotatef(this.yRot * 57.29578F, 0.0F, 1.0F, 0.0F);
		GL11.glRotatef(this.xRot * 57.29578F, 1.0F, 0.0F, 0.0F);
	}
}
