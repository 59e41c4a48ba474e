// Stand-in for the game's texture made from an image in memory (host): a Texture its owner deletes.
package net.minecraft.client.render.texture;

import java.awt.image.BufferedImage;

import org.lwjgl.opengl.GL11;

public class BufferedTexture extends Texture {
	public BufferedTexture(BufferedImage image) {
		super(image);
	}

	public void delete() {
		GL11.glDeleteTextures(this.id);
	}
}
