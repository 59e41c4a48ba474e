// Stand-in for the game's GL framebuffer object (host): one framebuffer name, made, bound for drawing and deleted.
package net.minecraft.client.render;

import org.lwjgl.opengl.ARBFramebufferObject;

public class Framebuffer {
	private int id;

	public void generate() {
		this.id = ARBFramebufferObject.glGenFramebuffers();
	}

	public void bind() {
		ARBFramebufferObject.glBindFramebuffer(ARBFramebufferObject.GL_FRAMEBUFFER, this.id);
	}

	public void delete() {
		ARBFramebufferObject.glDeleteFramebuffers(this.id);
	}
}
