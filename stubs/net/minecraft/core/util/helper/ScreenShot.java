// Stand-in for the game's screenshot saver (host): the window's pixels as a PNG in <game folder>/screenshots, named by the time.
package net.minecraft.core.util.helper;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.imageio.ImageIO;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

public class ScreenShot {
	public static void saveScreenshot(File gameDir, int width, int height) {
		ByteBuffer pixels = BufferUtils.createByteBuffer(width * height * 3);
		GL11.glPixelStorei(GL11.GL_PACK_ALIGNMENT, 1);
		GL11.glReadPixels(0, 0, width, height, GL11.GL_RGB, GL11.GL_UNSIGNED_BYTE, pixels);
		BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
		for (int i = 0; i < width * height; i++) {
			// GL rows run from the bottom up.
			image.setRGB(i % width, height - 1 - i / width, (pixels.get(i * 3) & 255) << 16 | (pixels.get(i * 3 + 1) & 255) << 8 | pixels.get(i * 3 + 2) & 255);
		}
		File file = new File(new File(gameDir, "screenshots"), new SimpleDateFormat("yyyy-MM-dd_HH.mm.ss.SSS").format(new Date()) + ".png");
		try {
			file.getParentFile().mkdirs();
			ImageIO.write(image, "png", file);
			System.out.println("Saved screenshot as " + file.getName());
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
