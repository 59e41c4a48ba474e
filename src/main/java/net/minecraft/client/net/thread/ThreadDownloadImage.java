/*
 * Downloads an image over HTTP on its own thread and stores it in the image field of a shared
 * DownloadedTexture, passing it through the ImageParser first when one is given. A null URL, a 4xx
 * response or any exception leaves that field untouched.
 */
package net.minecraft.client.net.thread;

import java.awt.image.BufferedImage;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.imageio.ImageIO;

import net.minecraft.client.render.ImageParser;
import net.minecraft.client.render.texture.DownloadedTexture;

public class ThreadDownloadImage extends Thread {
	/**
	 * Incremented once per constructed instance to number thread names, so the first thread is
	 * named "DownloadImage 0".
	 */
	private static int counter = 0;
	public final String url;
	public final ImageParser imageParser;
	public final DownloadedTexture texture;

	public ThreadDownloadImage(DownloadedTexture texture, String url, ImageParser imageParser) {
		this.texture = texture;
		this.url = url;
		this.imageParser = imageParser;
		this.setName("DownloadImage " + counter++);
	}

	public void run() {
		HttpURLConnection connection = null;

		try {
			if (this.url == null) {
				return;
			}

			URL targetUrl = new URL(this.url);
			connection = (HttpURLConnection)targetUrl.openConnection();
			connection.setDoInput(true);
			connection.setDoOutput(false);
			connection.connect();
			// Integer division groups status codes by their hundreds digit, so 404 gives 4 and
			// returns early. A 500 instead reaches getInputStream, which throws for error
			// statuses, and ends in the catch.
			if (connection.getResponseCode() / 100 == 4) {
				return;
			}

			InputStream inputStream = connection.getInputStream();
			BufferedImage image = ImageIO.read(inputStream);
			// ImageIO.read returns null when no reader recognises the data, and that null is
			// passed to the parser or stored as is.
			if (this.imageParser != null) {
				this.texture.image = this.imageParser.parseImage(image);
			} else {
				this.texture.image = image;
			}

			inputStream.close();
		} catch (Exception exception) {
			exception.printStackTrace();
			return;
		} finally {
			if (connection != null) {
				connection.disconnect();
			}

		}

	}
}
