/*
 * Serves the built-in pack from the classpath: the constructor reads its manifest and pack.png
 * once, the thumbnail is uploaded as a texture on first bind and deleted on dispose, and existence
 * checks go through class resources.
 */
package net.minecraft.client.render.texturepack;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;

import javax.imageio.ImageIO;

import net.minecraft.client.Minecraft;
import net.minecraft.client.render.texture.BufferedTexture;

public class TexturePackDefault extends TexturePack {
	private BufferedTexture texturePackThumbnailTexture;
	private BufferedImage texturePackThumbnail;

	public TexturePackDefault() {
		this.texturePackThumbnailTexture = null;
		this.fileName = "Default";
		// Unlike custom packs, no fallback manifest is built here, so whatever the Manifest
		// constructor throws propagates out of this constructor.
		this.manifest = new Manifest(null, TexturePackDefault.class.getResourceAsStream("/manifest.json"));

		try {
			this.texturePackThumbnail = ImageIO.read(TexturePackDefault.class.getResource("/pack.png"));
		} catch (IOException ioexception) {
			ioexception.printStackTrace();
		}
	}

	@Override
	public void disposeOfTexturePack(Minecraft minecraft) {
		if (this.texturePackThumbnailTexture != null) {
			this.texturePackThumbnailTexture.delete();
			this.texturePackThumbnailTexture = null;
		}
	}

	/**
	 * Bind the thumbnail texture (usually pack.png) to the renderengine's
	 * texture.
	 */
	@Override
	public void bindThumbnailTexture(Minecraft minecraft) {
		// Uploads once; later calls reuse the texture until disposeOfTexturePack deletes it.
		if (this.texturePackThumbnail != null && this.texturePackThumbnailTexture == null) {
			this.texturePackThumbnailTexture = minecraft.renderEngine.loadBufferedTexture(this.texturePackThumbnail);
		}

		if (this.texturePackThumbnail != null) {
			minecraft.renderEngine.bindTexture(this.texturePackThumbnailTexture);
		} else {
			minecraft.renderEngine.loadTexture("/assets/minecraft/textures/gui/unknown_pack.png").bind();
		}
	}

	@Override
	public boolean hasFile(String file) {
		try {
			// A path starting with "/" resolves from the classpath root; without it the path is
			// resolved against this class's package. The stream is opened only to test existence
			// and closed at once.
			InputStream stream = TexturePackDefault.class.getResourceAsStream(file);
			boolean found = stream != null;
			if (stream != null) {
				stream.close();
			}
			return found;
		}
		catch (Exception e) {
			return false;
		}
	}
}
