/*
 * Checks that ThreadDownloadImage fetches a URL, runs the decoded image through the parser it is
 * given and stores the result in the texture, and that a failed fetch keeps the texture's earlier
 * image. A fresh server is started before each test and stopped after it.
 */
package net.minecraft.client.net.thread;

import static org.junit.Assert.*;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;

import javax.imageio.ImageIO;

import com.sun.net.httpserver.HttpServer;

import net.minecraft.client.render.texture.DownloadedTexture;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Fetches images from an HTTP server on the loopback address that the test starts: Alice.png is
 * there, anything else is not (404).
 */
public class ThreadDownloadImageTest {
	private HttpServer http;

	@Before
	public void startServer() throws Exception {
		// A 64×32 image with one marked pixel, so the test can check that pixel data survives
		// encoding, transfer and parsing.
		BufferedImage skin = new BufferedImage(64, 32, BufferedImage.TYPE_INT_ARGB);
		skin.setRGB(5, 6, 0xFF123456);
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		ImageIO.write(skin, "png", png);
		// Port 0 picks a free port, and a backlog of 0 leaves the system default.
		this.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		this.http.createContext("/", exchange -> {
			boolean found = exchange.getRequestURI().getPath().equals("/Alice.png");
			// For a miss, a length of -1 sends headers with no body. For a hit, the exact byte
			// count of the PNG is declared.
			exchange.sendResponseHeaders(found ? 200 : 404, found ? png.size() : -1);
			// Closing the response body completes the exchange even when nothing was written.
			try (OutputStream out = exchange.getResponseBody()) {
				if (found) png.writeTo(out);
			}
		});
		this.http.start();
	}

	@After
	public void stopServer() {
		this.http.stop(0);
	}

	private DownloadedTexture download(String name, BufferedImage before) throws InterruptedException {
		DownloadedTexture texture = new DownloadedTexture();
		// Presetting the image lets the absent-image case show the download did not replace it.
		texture.image = before;
		// The parser doubles the height, as a skin of the old shape is made square.
		Thread thread = new ThreadDownloadImage(texture, "http://127.0.0.1:" + this.http.getAddress().getPort() + "/" + name, image -> {
			BufferedImage square = new BufferedImage(image.getWidth(), image.getHeight() * 2, BufferedImage.TYPE_INT_ARGB);
			square.getGraphics().drawImage(image, 0, 0, null);
			return square;
		});
		thread.start();
		// Waits at most five seconds. A thread still running is not stopped, and the texture is
		// returned as it stands, so the assertions would then fail.
		thread.join(5000);
		return texture;
	}

	@Test
	public void theImageComesThroughTheParser() throws Exception {
		BufferedImage image = download("Alice.png", null).image;
		// The parser doubles 64×32 into 64×64. The pixel at (5, 6) lies in the top half, which is
		// drawn at the origin, so it keeps its colour.
		assertEquals(64, image.getWidth());
		assertEquals(64, image.getHeight());
		assertEquals(0xFF123456, image.getRGB(5, 6));
	}

	@Test
	public void anAbsentImageLeavesTheTextureAsItWas() throws Exception {
		// A 404 with no earlier image leaves null. With an earlier image, the same instance stays.
		assertNull(download("Bob.png", null).image);
		BufferedImage old = new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB);
		assertSame(old, download("Bob.png", old).image);
	}
}
