// Stand-in for the game's model vertex (host): a position with texture coordinates.
package net.minecraft.client.render;

import net.minecraft.core.util.phys.Vec3;

public class Vertex {
	public final Vec3 pos;
	public final float u, v;

	public Vertex(float x, float y, float z, float u, float v) {
		this(new Vec3(x, y, z), u, v);
	}

	private Vertex(Vec3 pos, float u, float v) {
		this.pos = pos;
		this.u = u;
		this.v = v;
	}

	public Vertex remap(float u, float v) {
		return new Vertex(this.pos, u, v);
	}
}
