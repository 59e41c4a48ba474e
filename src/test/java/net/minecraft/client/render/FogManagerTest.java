/*
 * Tests FogManager by reading the fog state and clear colour back from OpenGL after each call. One
 * client is started for the whole class, and its display is destroyed after the last test. Before
 * each test a fresh overworld and a new FogManager are set up. The tests cover fog range by mode,
 * weather, the fluid at the camera block and the dimension, then the clear colour with brightness
 * easing, weather tint and water.
 */
package net.minecraft.client.render;

import static org.junit.Assert.*;

import java.nio.FloatBuffer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.TestClient;
import net.minecraft.client.render.camera.EntityCameraFirstPerson;
import net.minecraft.core.block.Blocks;
import net.minecraft.core.entity.Mob;
import net.minecraft.core.world.Dimension;
import net.minecraft.core.world.World;
import net.minecraft.core.world.save.SaveHandlerClientMP;
import net.minecraft.core.world.weather.Weathers;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.GL11;

// Reads the fog back from the GL: run under a display (xvfb-run).
public class FogManagerTest {
	/**
	 * Static and a class rule, because the client starts once for all tests and needs the folder
	 * before any of them.
	 */
	@ClassRule
	public static TemporaryFolder temp = new TemporaryFolder();
	private static Minecraft mc;
	private FogManager fog;

	@BeforeClass
	public static void startClient() {
		mc = TestClient.start(temp.getRoot());
	}

	@AfterClass
	public static void stopClient() {
		Display.destroy();
	}

	/**
	 * The camera at the eyes of a mob standing in the open at 8.5, 7, 8.5, by day.
	 */
	@Before
	public void standInTheOpen() {
		this.world(Dimension.overworld);
		// A new manager per test, so brightness easing starts over from 0.
		this.fog = new FogManager(mc);
	}

	private void world(Dimension dimension) {
		// The world type is null; only the dimension varies between calls.
		mc.theWorld = new World(new SaveHandlerClientMP(), "World", dimension, null, 0L);
		Mob mob = new Mob(mc.theWorld);
		mob.moveTo(8.5, 7.0, 8.5, 0.0F, 0.0F);
		mc.activeCamera = new EntityCameraFirstPerson(mc, mob);
	}

	private static float[] fogRange() {
		// The fog mode is read as an integer and widened to float, so one array compares mode,
		// start, end and density.
		return new float[] {GL11.glGetInteger(GL11.GL_FOG_MODE), GL11.glGetFloat(GL11.GL_FOG_START), GL11.glGetFloat(GL11.GL_FOG_END), GL11.glGetFloat(GL11.GL_FOG_DENSITY)};
	}

	private static float[] clearColor() {
		// Sized for the largest query result, 16 floats, though only red, green and blue are read.
		FloatBuffer color = BufferUtils.createFloatBuffer(16);
		GL11.glGetFloatv(GL11.GL_COLOR_CLEAR_VALUE, color);
		return new float[] {color.get(0), color.get(1), color.get(2)};
	}

	@Test
	public void fogReachesTheFarPlaneUpToTheWeathersShareAndIsThickInWaterAndLava() {
		this.fog.setupFog(FogManager.FOG_MODE_NORMAL, 128.0F, 1.0F);
		// Normal fog starts at a quarter of the far plane and ends at it: 32 and 128.
		assertArrayEquals(new float[] {GL11.GL_LINEAR, 32.0F, 128.0F, 1.0F}, fogRange(), 1.0E-4F);
		this.fog.setupFog(FogManager.FOG_MODE_SKY, 128.0F, 1.0F);
		// Sky fog runs from 0 to 0.8 × 128 = 102.4.
		assertArrayEquals(new float[] {GL11.GL_LINEAR, 0.0F, 102.4F, 1.0F}, fogRange(), 1.0E-4F);
		// Thick fog weather at full strength leaves 0.15 of the farthest distance (512).
		mc.theWorld.weatherManager.currentWeather = Weathers.OVERWORLD_FOG;
		mc.theWorld.weatherManager.intensity = mc.theWorld.weatherManager.power = 1.0F;
		this.fog.setupFog(FogManager.FOG_MODE_NORMAL, 512.0F, 1.0F);
		// The end is 0.15 × 512 = 76.8, and the start is a quarter of that, 19.2.
		assertArrayEquals(new float[] {GL11.GL_LINEAR, 19.2F, 76.8F, 1.0F}, fogRange(), 1.0E-4F);
		// Water in the camera's block switches to exponential fog with density 0.1. Lava gives
		// density 2.0.
		mc.theWorld.setBlockWithNotify(8, 7, 8, Blocks.FLUID_WATER_STILL.id);
		this.fog.setupFog(FogManager.FOG_MODE_NORMAL, 128.0F, 1.0F);
		assertEquals(GL11.GL_EXP, GL11.glGetInteger(GL11.GL_FOG_MODE));
		assertEquals(0.1F, GL11.glGetFloat(GL11.GL_FOG_DENSITY), 1.0E-6F);
		mc.theWorld.setBlockWithNotify(8, 7, 8, Blocks.FLUID_LAVA_STILL.id);
		this.fog.setupFog(FogManager.FOG_MODE_NORMAL, 128.0F, 1.0F);
		assertEquals(2.0F, GL11.glGetFloat(GL11.GL_FOG_DENSITY), 1.0E-6F);
		this.world(Dimension.nether);
		this.fog.setupFog(FogManager.FOG_MODE_NORMAL, 128.0F, 1.0F);
		// In the nether, linear fog runs from 0 to the full 128.
		assertArrayEquals(new float[] {GL11.GL_LINEAR, 0.0F, 128.0F, 1.0F}, fogRange(), 1.0E-4F);
	}

	@Test
	public void theClearColourIsTheFogLeaningToTheSkyTintedByWeatherOrWaterAndEasedInBrightness() {
		// Brightness eases a tenth of the way to full light a tick: 0.1, then 0.19.
		this.fog.updateBrightness();
		this.fog.updateBrightness();
		this.fog.updateFogColor(1.0F);
		// Normal distance leans the fog (0.75, 0.85, 1) 0.2402 of the way to the sky (0.5, 0.7, 1).
		float lean = 1.0F - (float) Math.pow(1.0 / 3.0, 0.25);
		// Each channel moves from fog toward sky by lean and is then scaled by brightness 0.19.
		// Blue is 1 on both sides, so it stays 0.19.
		assertArrayEquals(new float[] {(0.75F - 0.25F * lean) * 0.19F, (0.85F - 0.15F * lean) * 0.19F, 0.19F}, clearColor(), 1.0E-4F);
		mc.theWorld.weatherManager.currentWeather = Weathers.OVERWORLD_RAIN_BLOOD;
		mc.theWorld.weatherManager.intensity = mc.theWorld.weatherManager.power = 1.0F;
		this.fog.updateFogColor(1.0F);
		// Blood rain at full power replaces the colour with (0.5, 0.1, 0.1) before brightness.
		assertArrayEquals(new float[] {0.5F * 0.19F, 0.1F * 0.19F, 0.1F * 0.19F}, clearColor(), 1.0E-4F);
		mc.gameSettings.biomeWater.value = false;
		mc.theWorld.setBlockWithNotify(8, 7, 8, Blocks.FLUID_WATER_STILL.id);
		this.fog.updateFogColor(1.0F);
		// With biomeWater off, the camera in water gives (0.02, 0.02, 0.2) scaled by 0.19, and the
		// blood-rain tint no longer shows.
		assertArrayEquals(new float[] {0.02F * 0.19F, 0.02F * 0.19F, 0.2F * 0.19F}, clearColor(), 1.0E-4F);
	}
}
