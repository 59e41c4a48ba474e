// Stand-in for the game's GL texture (host): a GL texture name, made, bound and deleted, with an image uploaded to it.
package net.minecraft.client.render.texture;

import java.awt.image.BufferedImage;
import java.nio.IntBuffer;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

public class Texture {
	public int id;

	public Texture() {
	}

	public Texture(BufferedImage image) {
		this.generate();
		this.upload(image);
	}

	public void generate() {
		this.id = GL11.glGenTextures();
	}

	public int id() {
		return this.id;
	}

	public void delete() {
		GL11.glDeleteTextures(this.id);
	}

	public void upload(BufferedImage image) {
		int w = image.getWidth(), h = image.getHeight();
		IntBuffer pixels = BufferUtils.createIntBuffer(w * h);
		pixels.put(image.getRGB(0, 0, w, h, null, 0, w)).flip();
		this.bind();
		GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, GL11.GL_NEAREST);
		GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, GL11.GL_NEAREST);
		// ARGB ints read as BGRA bytes, whatever the byte order.
		GL11.glTexImage2D(GL11.GL_TEXTURE_2D, 0, GL11.GL_RGBA, w, h, 0, GL12.GL_BGRA, GL12.GL_UNSIGNED_INT_8_8_8_8_REV, pixels);
	}

	public void bind() {
		GL11.glBindTexture(GL11.GL_TEXTURE_2D, this.id);
	}
}
