// Stand-in for the game's image parser (host): what turns a downloaded image into the one a texture holds.
package net.minecraft.client.render;

import java.awt.image.BufferedImage;

public interface ImageParser {
	BufferedImage parseImage(BufferedImage image);
}
