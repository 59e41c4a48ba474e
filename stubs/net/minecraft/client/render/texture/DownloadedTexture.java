// Stand-in for the game's texture fetched from the web (host): the image once it has come (null until then, or for good
// when none came), uploaded to GL when first bound.
package net.minecraft.client.render.texture;

import java.awt.image.BufferedImage;

public class DownloadedTexture {
	public volatile BufferedImage image;
	private Texture texture;

	/**
	 * False while there is no image.
	 */
	public boolean bind() {
		if (this.image == null) return false;
		if (this.texture == null) this.texture = new Texture(this.image);
		this.texture.bind();
		return true;
	}
}
