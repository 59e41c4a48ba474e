/*
 * Captures a four-view panorama. The scene is rendered into an offscreen 1024 x 1024 framebuffer
 * facing yaw 0, 90, 180 and 270 with pitch 0. Each view is saved as a PNG in the screenshots
 * folder, and the four are joined into one 4096 x 1024 image. setup must run first: it binds the
 * framebuffer and saves the fov, rotation, renderer, resolution and immersive mode that it and
 * takeScreenshot overwrite. delete unbinds and frees the GL objects and puts those values back;
 * takePanoramaScreenshot calls it in a finally block, so game state is restored even when
 * rendering or saving throws.
 */
package net.minecraft.client.util.helper;

import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import net.minecraft.client.Minecraft;
import net.minecraft.client.render.FallbackRenderer;
import net.minecraft.client.render.Framebuffer;
import net.minecraft.client.render.Renderer;
import net.minecraft.client.render.texture.Texture;
import net.minecraft.core.Global;
import net.minecraft.core.util.helper.Buffer;

import org.lwjgl.opengl.ARBFramebufferObject;
import org.lwjgl.opengl.GL11;

public class ScreenshotHelper {

	public final Minecraft minecraft;
	private final Framebuffer framebuffer = new Framebuffer();
	private final Texture colortex = new Texture();
	private final Texture depthtex = new Texture();

	private int width = 1024;
	private int height = 1024;
	private float fov;
	private float yaw, pitch;
	private Renderer renderer;
	private int oldWidth, oldHeight;
	private int immersiveMode;
	
	public ScreenshotHelper(Minecraft minecraft) {
		this.minecraft = minecraft;
	}
	
	public void takePanoramaScreenshot() throws Exception {
		
		try {
			setup();
			takeScreenshot();
		} catch(Exception e) {
			throw e;
		} finally {
			delete();
		}
	}

	private void takeScreenshot() throws Exception {

		minecraft.gameSettings.FoV.value = 0.6056338f;
		minecraft.thePlayer.yRot = 0;
		minecraft.thePlayer.xRot = 0;
		// The previous rotation is set equal to the current one so the interpolated view angle is
		// exactly this value.
		minecraft.thePlayer.yRotO = minecraft.thePlayer.yRot;
		minecraft.thePlayer.xRotO = minecraft.thePlayer.xRot;

		File screenshotFolder = new File(Global.accessor.getMinecraftDir(), "screenshots");
		long now = System.currentTimeMillis();
		
		File[] files = new File[4];

		for(int i = 0; i < 4; i++) {

			minecraft.thePlayer.yRot = i * 90;
			minecraft.thePlayer.yRotO = minecraft.thePlayer.yRot;

			minecraft.worldRenderer.updateCameraAndRender(0);

			BufferedImage image = Textures.getTextureAsImage(colortex.id(),false,0,true);

			// All files share one timestamp: now-0.png to now-3.png for the views, and now.png for
			// the joined strip.
			File file = new File(screenshotFolder, now + "-" + i + ".png");
			Textures.saveImage(file, image);

			files[i] = file;
		}

		BufferedImage image = new BufferedImage(width * 4, height, BufferedImage.TYPE_INT_RGB);
		Graphics g = image.getGraphics();
		for(int i = 0; i < files.length; i++) {
			// The views are read back from disk and placed side by side, view i at x = 1024 * i.
			g.drawImage(ImageIO.read(files[i]), width * i, 0, null);
		}
		g.dispose();

		Textures.saveImage(new File(screenshotFolder, now + ".png"), image);
	}

	public void setup() {
		framebuffer.generate();
		colortex.generate();
		depthtex.generate();

		// Makes room for 1024 x 1024 x 4 = 4,194,304 bytes, the RGBA size; the same buffer also
		// feeds the depth texture upload.
		Buffer.checkBufferSize(width * height * 4);
		Buffer.reset();


		// The framebuffer is bound before attaching, so both textures attach to it. It stays
		// bound, so the renders that follow draw into colortex instead of the window.
		framebuffer.bind();
		colortex.bind();
		GL11.glTexImage2D(GL11.GL_TEXTURE_2D, 0, GL11.GL_RGBA, width, height, 0, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, Buffer.buffer);
		GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, GL11.GL_NEAREST);
		GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, GL11.GL_NEAREST);
		GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_S, GL11.GL_CLAMP);
		GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_T, GL11.GL_CLAMP);
		ARBFramebufferObject.glFramebufferTexture2D(ARBFramebufferObject.GL_FRAMEBUFFER, ARBFramebufferObject.GL_COLOR_ATTACHMENT0, GL11.GL_TEXTURE_2D, colortex.id(), 0);
		depthtex.bind();
		GL11.glTexImage2D(GL11.GL_TEXTURE_2D, 0, GL11.GL_DEPTH_COMPONENT, width, height, 0, GL11.GL_DEPTH_COMPONENT, GL11.GL_UNSIGNED_BYTE, Buffer.buffer);
		GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, GL11.GL_NEAREST);
		GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, GL11.GL_NEAREST);
		GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_S, GL11.GL_CLAMP);
		GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_T, GL11.GL_CLAMP);
		ARBFramebufferObject.glFramebufferTexture2D(ARBFramebufferObject.GL_FRAMEBUFFER, ARBFramebufferObject.GL_DEPTH_ATTACHMENT, GL11.GL_TEXTURE_2D, depthtex.id(), 0);

		// The values overwritten below and in takeScreenshot are saved here so delete can restore
		// them.
		fov = minecraft.gameSettings.FoV.value;
		yaw = minecraft.thePlayer.yRot;
		pitch = minecraft.thePlayer.xRot;
		renderer = minecraft.renderer;

		oldWidth = minecraft.resolution.width;
		oldHeight = minecraft.resolution.height;

		immersiveMode = minecraft.gameSettings.immersiveMode.value;
		minecraft.gameSettings.immersiveMode.value = 2;
		// The resolution is set to the texture size so rendering fills the 1024 x 1024 target.
		minecraft.resolution.width = width;
		minecraft.resolution.height = height;

		minecraft.renderer = new FallbackRenderer(minecraft);
	}
	
	public void delete() {
		
		// Binding 0 returns drawing to the window before the framebuffer is deleted.
		ARBFramebufferObject.glBindFramebuffer(ARBFramebufferObject.GL_FRAMEBUFFER, 0);
		framebuffer.delete();
		colortex.delete();
		depthtex.delete();

		minecraft.gameSettings.FoV.value = fov;
		minecraft.thePlayer.yRot = yaw;
		minecraft.thePlayer.xRot = pitch;
		minecraft.renderer = renderer;
		
		minecraft.resolution.width = oldWidth;
		minecraft.resolution.height = oldHeight;
		
		minecraft.gameSettings.immersiveMode.value = immersiveMode;
	}
	
}
