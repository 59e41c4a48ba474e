/*
 * Loads six 16-entry color palettes into public static arrays, each read from a one-pixel-high
 * image in the active texture pack. It can also turn a palette back into an image of colored
 * squares. loadColors must run before the arrays are read, because their entries start as null.
 * Any load or size failure surfaces as a RuntimeException naming the image.
 */
package net.minecraft.client.util.helper;

import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.InputStream;

import javax.imageio.ImageIO;

import net.minecraft.client.Minecraft;
import net.minecraft.core.util.helper.Color;

public abstract class Colors {

	/**
	 * Assigned when the class is loaded; fillColorArray reads images through its texture pack
	 * list.
	 */
	private static Minecraft mc = Minecraft.getMinecraft(Colors.class);
	
	public static final Color[] allChatColors = new Color[16];
	public static final Color[] allPlankColors = new Color[16];
	public static final Color[] allLampColors = new Color[16];
	public static final Color[] allFlagColors = new Color[16];
	public static final Color[] allSignColors = new Color[16];
	public static final Color[] allRedstoneColors = new Color[16];
	
	
	public static void loadColors() {

		fillColorArray("/assets/minecraft/textures/misc/colors_chat.png", allChatColors);
		fillColorArray("/assets/minecraft/textures/misc/colors_planks.png", allPlankColors);
		fillColorArray("/assets/minecraft/textures/misc/colors_signs.png", allSignColors);
		fillColorArray("/assets/minecraft/textures/misc/colors_lamps.png", allLampColors);
		fillColorArray("/assets/minecraft/textures/misc/colors_flag.png", allFlagColors);
		fillColorArray("/assets/minecraft/textures/misc/colors_redstone.png", allRedstoneColors);
	}
	
	
	public static void fillColorArray(String path, Color[] colors) {
		
		// Every failure, including a missing resource or a wrong image size, is rethrown as a
		// RuntimeException that carries the path.
		try (InputStream stream = mc.texturePackList.getResourceAsStream(path)) {


			BufferedImage image = ImageIO.read(stream);
			
			fillColorArray(colors, image);
			return;
		} catch(Exception e) {
			throw new RuntimeException("Failed to load colors from image: " + path, e);
		}
	}
	
	public static Color[] fillColorArray(Color[] colors, BufferedImage image) {

		// Each pixel of the single row becomes one entry, so a 16-entry array needs exactly a 16 x
		// 1 image.
		if(image.getWidth() != colors.length || image.getHeight() != 1) {
			throw new RuntimeException("Invalid Color image size! Must be " + colors.length + " x 1");
		}
		
		for(int i = 0; i < colors.length; i++) {
			// The given array is filled in place and also returned.
			colors[i] = new Color().setARGB(image.getRGB(i, 0));
		}
		return colors;
	}
	
	
	public static BufferedImage createColorImage(Color[] colors, int scale) {
		
		// Each color fills a scale-by-scale square, left to right; 16 colors at scale 4 give a 64
		// x 4 image.
		int w = colors.length * scale;
		int h = scale;
		BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
		
		Graphics g = image.getGraphics();
		for(int i = 0; i < colors.length; i++) {
			Color c = colors[i];
			g.setColor(new java.awt.Color(c.getRed(), c.getGreen(), c.getBlue(), c.getAlpha()));
			g.fillRect(i * scale, 0, scale, scale);
		}
		return image;
	}
}
