package net.minecraft.client.render.texturepack;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import net.minecraft.client.Minecraft;

/**
 * One texture pack: its file name, manifest and ID, and the resources it serves. The base serves
 * from the classpath, which is what the default pack relies on.
 */
public abstract class TexturePack {
	public String fileName;
	public Manifest manifest;
	public String packId;

	public void readTexturePackManifest() throws IOException {
	}

	public abstract void disposeOfTexturePack(Minecraft minecraft);

	public abstract void bindThumbnailTexture(Minecraft minecraft);

	public void readZipFile() {
	}

	public void closeTexturePackFile() {
	}

	/**
	 * Paths are taken from the classpath root, with or without a leading "/". Null when missing.
	 */
	public InputStream getResourceAsStream(String path) {
		return TexturePack.class.getResourceAsStream(path.startsWith("/") ? path : "/" + path);
	}

	/**
	 * Lists a classpath folder when it lies on disk; anything else lists nothing.
	 */
	protected String[] getFilesInDirectory(String directory) {
		URL url = TexturePack.class.getResource(directory.startsWith("/") ? directory : "/" + directory);
		try {
			String[] names = new File(url.toURI()).list();
			for (int i = 0; i < names.length; i++) {
				names[i] = directory + names[i];
			}
			return names;
		} catch (Exception e) {
			return new String[0];
		}
	}

	public abstract boolean hasFile(String path);
}
