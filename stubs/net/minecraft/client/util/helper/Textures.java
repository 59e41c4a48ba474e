// Stand-in for the game's texture helpers (host): the blank image a missing texture reads as; a GL texture read back as an image; an image saved as a PNG.
package net.minecraft.client.util.helper;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.IntBuffer;

import javax.imageio.ImageIO;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

public class Textures {
	public static final BufferedImage missingTexture = new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB);

	/**
	 * A mip level of the texture; without alpha the image is opaque; flipped, GL's bottom row comes last.
	 */
	public static BufferedImage getTextureAsImage(int textureId, boolean alpha, int level, boolean flip) {
		GL11.glBindTexture(GL11.GL_TEXTURE_2D, textureId);
		int width = GL11.glGetTexLevelParameteri(GL11.GL_TEXTURE_2D, level, GL11.GL_TEXTURE_WIDTH);
		int height = GL11.glGetTexLevelParameteri(GL11.GL_TEXTURE_2D, level, GL11.GL_TEXTURE_HEIGHT);
		IntBuffer pixels = BufferUtils.createIntBuffer(width * height);
		// BGRA bytes read as ARGB ints, whatever the byte order.
		GL11.glGetTexImage(GL11.GL_TEXTURE_2D, level, GL12.GL_BGRA, GL12.GL_UNSIGNED_INT_8_8_8_8_REV, pixels);
		BufferedImage image = new BufferedImage(width, height, alpha ? BufferedImage.TYPE_INT_ARGB : BufferedImage.TYPE_INT_RGB);
		int[] row = new int[width];
		for (int y = 0; y < height; y++) {
			pixels.position(y * width);
			pixels.get(row);
			image.setRGB(0, flip ? height - 1 - y : y, width, 1, row, 0, width);
		}
		return image;
	}

	public static void saveImage(File file, BufferedImage image) throws IOException {
		file.getParentFile().mkdirs();
		ImageIO.write(image, "png", file);
	}
}
