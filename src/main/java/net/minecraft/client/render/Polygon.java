/*
 * Holds a quad of textured vertices and draws it through the Tessellator, using a normal computed
 * from its first three corners.
 */
package net.minecraft.client.render;

import net.minecraft.client.render.tessellator.Tessellator;
import net.minecraft.core.util.phys.Vec3;

public class Polygon {
	public Vertex[] vertices;
	public int vertexCount;
	public boolean flipNormal = false;

	public Polygon(Vertex[] vertices) {
		this.vertices = vertices;
		this.vertexCount = vertices.length;
	}

	/**
	 * Gives each of the first four vertices one corner of the pixel rectangle divided by the
	 * texture size, inset by a small offset; with minU 0, maxU 8 and texWidth 64, vertex 0 gets u
	 * 0.125 - 0.0015625. The array needs at least four vertices.
	 */
	public Polygon(Vertex[] vertices, int minU, int minV, int maxU, int maxV, int texWidth, int texHeight) {
		this(vertices);
		float offsetU = 0.0015625F;
		float offsetV = 0.003125F;
		vertices[0] = vertices[0].remap((float)maxU / (float)texWidth - offsetU, (float)minV / (float)texHeight + offsetV);
		vertices[1] = vertices[1].remap((float)minU / (float)texWidth + offsetU, (float)minV / (float)texHeight + offsetV);
		vertices[2] = vertices[2].remap((float)minU / (float)texWidth + offsetU, (float)maxV / (float)texHeight - offsetV);
		vertices[3] = vertices[3].remap((float)maxU / (float)texWidth - offsetU, (float)maxV / (float)texHeight - offsetV);
	}

	/**
	 * Reverses the vertex order, which reverses the winding; the flipNormal flag is not changed.
	 */
	public void mirror() {
		Vertex[] vertices = new Vertex[this.vertices.length];

		for(int i = 0; i < this.vertices.length; ++i) {
			vertices[i] = this.vertices[this.vertices.length - i - 1];
		}

		this.vertices = vertices;
	}

	public void render(Tessellator tessellator, float scale) {
		Vec3 vec3 = this.vertices[1].pos.vectorTo(this.vertices[0].pos);
		Vec3 vec31 = this.vertices[1].pos.vectorTo(this.vertices[2].pos);
		// The normal is (v2 - v1) cross (v0 - v1), normalized.
		Vec3 vec32 = vec31.crossProduct(vec3).normalize();
		tessellator.startDrawingQuads();
		if (this.flipNormal) {
			tessellator.setNormal(-((float)vec32.x), -((float)vec32.y), -((float)vec32.z));
		} else {
			tessellator.setNormal((float)vec32.x, (float)vec32.y, (float)vec32.z);
		}

		// Only the first four vertices are drawn, whatever vertexCount is.
		for(int i = 0; i < 4; ++i) {
			Vertex vertex = this.vertices[i];
			tessellator.addVertexWithUV((float)vertex.pos.x * scale, (float)vertex.pos.y * scale, (float)vertex.pos.z * scale, vertex.u, vertex.v);
		}

		tessellator.draw();
	}

	public Polygon flipNormal() {
		this.flipNormal = true;
		return this;
	}
}
