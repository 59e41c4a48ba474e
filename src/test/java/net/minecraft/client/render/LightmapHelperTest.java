package net.minecraft.client.render;

import static org.junit.Assert.*;

import java.awt.image.BufferedImage;
import java.nio.ByteBuffer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.TestClient;
import net.minecraft.client.option.enums.LightmapStyle;
import net.minecraft.core.world.World;
import net.minecraft.core.world.save.SaveHandlerClientMP;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL13;

// Reads the lightmap texture back from the GL: run under a display (xvfb-run).
public class LightmapHelperTest {
	@ClassRule
	public static TemporaryFolder temp = new TemporaryFolder();
	private static Minecraft mc;
	private LightmapHelper lightmap;

	@BeforeClass
	public static void startClient() {
		mc = TestClient.start(temp.getRoot());
	}

	@AfterClass
	public static void stopClient() {
		Display.destroy();
	}

	@Before
	public void makeWorld() {
		mc.theWorld = new World(new SaveHandlerClientMP(), "World", null, null, 0L);
		mc.fullbright = false;
		this.lightmap = new LightmapHelper(mc, null);
	}

	/**
	 * The texel of sky and block light levels as 0xRRGGBB, after an update.
	 */
	private int texel(int sky, int block) {
		this.lightmap.update(1.0F);
		this.lightmap.enableLightmapRendering();
		ByteBuffer pixels = BufferUtils.createByteBuffer(16 * 16 * 4);
		GL13.glActiveTexture(GL13.GL_TEXTURE1);
		GL11.glGetTexImage(GL11.GL_TEXTURE_2D, 0, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, pixels);
		this.lightmap.disableLightmapRendering();
		int i = (sky * 16 + block) * 4;
		return (pixels.get(i) & 255) << 16 | (pixels.get(i + 1) & 255) << 8 | pixels.get(i + 2) & 255;
	}

	@Test
	public void eachStyleLightsBySkyAndBlockLightAndTheTimeOfDay() {
		mc.gameSettings.lightmapStyle.value = LightmapStyle.GRAY;
		assertEquals(0xFFFFFF, this.texel(15, 0));
		assertEquals(0x0C0C0C, this.texel(0, 0));
		// At night the sky gives 11 levels less: 15 lights as 4, a ramp of 0.3033.
		mc.theWorld.setWorldTimeUpdateTicks(18000L);
		mc.theWorld.updateSeasonAndLight();
		assertEquals(0x4D4D4D, this.texel(15, 0));
		assertEquals(0xFFFFFF, this.texel(0, 15));

		// Colorized: torchlight is warm, the night sky cool.
		mc.gameSettings.lightmapStyle.value = LightmapStyle.COLORIZED;
		int torch = this.texel(0, 7), night = this.texel(15, 0);
		assertTrue((torch >> 16) > (torch & 255));
		assertTrue((night >> 16) < (night & 255));

		// A custom image: the sky colour of the column for this ambient light, plus the torch colour of column 0.
		BufferedImage image = new BufferedImage(16, 32, BufferedImage.TYPE_INT_RGB);
		image.setRGB(0, 16 + 2, 0x200000);
		int column = (int) Math.floor((mc.theWorld.getAmbientBrightness(1.0F) - 0.2F) / 0.8F * 14);
		image.setRGB(column, 7, 0x001000);
		mc.gameSettings.customLightmap.value = true;
		this.lightmap.customLightmap = image;
		// The brightness setting's middle (the default) leaves the image's colours as they are.
		assertEquals(0x201000, this.texel(7, 2));

		mc.fullbright = true;
		assertEquals(0xFFFFFF, this.texel(0, 0));
		mc.gameSettings.lightmapStyle.value = LightmapStyle.DISABLED;
		assertFalse(LightmapHelper.isLightmapEnabled());
	}

	@Test
	public void coordinatesPackEachLevelTimesSixteenSkyHighAndCombineHalfByHalf() {
		int coord = LightmapHelper.getLightmapCoord(15, 3);
		assertEquals(0x00F00030, coord);
		assertEquals(0x00F000F0, LightmapHelper.getOverbrightLightmapCoord(15));
		assertEquals(0x00800018, LightmapHelper.avg(0x00F00000, 0x00100030));
		assertEquals(0x00F00050, LightmapHelper.setBlocklightValue(coord, 5));
	}
}
