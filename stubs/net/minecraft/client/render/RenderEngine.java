// Stand-in for the game's texture manager (host): textures read through the texture packs, a blank one for a missing image; textures fetched from the web, each once.
package net.minecraft.client.render;

import java.awt.image.BufferedImage;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.imageio.ImageIO;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.ClientSkinVariantList;
import net.minecraft.client.net.thread.ThreadDownloadImage;
import net.minecraft.client.render.texture.BufferedTexture;
import net.minecraft.client.render.texture.DownloadedTexture;
import net.minecraft.client.render.texture.Texture;
import net.minecraft.client.render.texturepack.TexturePackList;
import net.minecraft.client.util.helper.Colors;
import net.minecraft.client.util.helper.Textures;

public class RenderEngine {
	private final TexturePackList texturePackList;
	private final Map<String, Texture> textures = new HashMap<>();
	private final Map<String, DownloadedTexture> downloads = new HashMap<>();
	// The GL names of textures that hold the blank placeholder of missing art.
	private static final Set<Integer> blankTextures = new HashSet<>();

	public RenderEngine(TexturePackList texturePackList) {
		this.texturePackList = texturePackList;
	}

	public Texture loadTexture(String path) {
		Texture texture = this.textures.get(path);
		if (texture == null) {
			BufferedImage image = this.getImage(path);
			texture = new Texture(image);
			this.textures.put(path, texture);
			if (image == Textures.missingTexture) blankTextures.add(texture.id);
		}
		return texture;
	}

	/**
	 * Binds the image at the URL, fetched by a ThreadDownloadImage started at the first call; false while it has not
	 * come (or if it never does).
	 */
	public boolean bindDownloadedTexture(String url) {
		DownloadedTexture texture = this.downloads.get(url);
		if (texture == null) {
			texture = new DownloadedTexture();
			this.downloads.put(url, texture);
			new ThreadDownloadImage(texture, url, null).start();
		}
		return texture.bind();
	}

	public BufferedImage getImage(String path) {
		try (InputStream in = this.texturePackList.getResourceAsStream(path)) {
			BufferedImage image = in != null ? ImageIO.read(in) : null;
			if (image != null) return image;
		} catch (Exception e) {
			System.out.println("Failed to read texture " + path + ": " + e);
		}
		// Missing art: a blank, fully transparent placeholder.
		return Textures.missingTexture;
	}

	public static boolean isBlank(int textureId) {
		return blankTextures.contains(textureId);
	}

	public BufferedTexture loadBufferedTexture(BufferedImage image) {
		return new BufferedTexture(image);
	}

	public void bindTexture(Texture texture) {
		texture.bind();
	}

	/**
	 * Reads every loaded texture, the colour palettes and the mobs' skin variant files again from the packs now selected.
	 */
	public void refreshTexturesAndDisplayErrors() {
		List<Throwable> errors = new ArrayList<>();
		((ClientSkinVariantList) Minecraft.getMinecraft(this).getSkinVariantList()).refresh(errors);
		for (Map.Entry<String, Texture> entry : this.textures.entrySet()) {
			BufferedImage image = this.getImage(entry.getKey());
			entry.getValue().upload(image);
			if (image == Textures.missingTexture) blankTextures.add(entry.getValue().id);
			else blankTextures.remove(entry.getValue().id);
		}
		try {
			Colors.loadColors();
		} catch (RuntimeException e) {
			errors.add(e);
		}
		for (Throwable e : errors) {
			e.printStackTrace();
		}
	}

	/**
	 * The stand-in has no animated textures to step.
	 */
	public void updateDynamicTextures(boolean paused) {
	}
}
