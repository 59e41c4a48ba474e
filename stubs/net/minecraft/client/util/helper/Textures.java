// Stand-in for the game's texture helpers (host): the blank image a missing texture reads as.
package net.minecraft.client.util.helper;

import java.awt.image.BufferedImage;

public class Textures {
	public static final BufferedImage missingTexture = new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB);
}
