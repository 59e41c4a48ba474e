/*
 * Drives the fixed-function fog for the world view from three entry points that share the public
 * fog fields. updateBrightness eases fogBrightness toward a target built from camera light,
 * weather and render distance, and keeps the previous value in fogBrightnessOld. updateFogColor
 * blends the world fog color toward the sky color and applies weather and liquid overrides. It
 * then scales the result by brightness interpolated between those two values and sets the GL clear
 * color. setupFog hands fogRed, fogGreen and fogBlue to GL as the fog color, so it shows whatever
 * the last updateFogColor call produced.
 */
package net.minecraft.client.render;

import java.nio.FloatBuffer;

import net.minecraft.client.GLAllocation;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiPhotoMode;
import net.minecraft.client.gui.modelviewer.GuiModelViewer;
import net.minecraft.client.option.enums.RenderDistance;
import net.minecraft.client.render.camera.CameraUtil;
import net.minecraft.client.render.colorizer.Colorizers;
import net.minecraft.core.block.material.Material;
import net.minecraft.core.util.helper.MathHelper;
import net.minecraft.core.util.phys.Vec3;
import net.minecraft.core.world.Dimension;
import net.minecraft.core.world.World;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.NVFogDistance;

public class FogManager {
	/**
	 * Passed as fogMode to setupFog to pull the linear fog start to the camera and shorten its
	 * end; any other value keeps the normal range.
	 */
	public static final int FOG_MODE_SKY = -1;
	public static final int FOG_MODE_NORMAL = 0;

	public final Minecraft mc;

	/**
	 * Current fog color channels, written by updateFogColor and read by setupFog; they also become
	 * the clear color.
	 */
	public float fogRed;
	public float fogGreen;
	public float fogBlue;

	/**
	 * Previous and current smoothed fog brightness; updateFogColor interpolates between them by
	 * partialTick.
	 */
	public float fogBrightnessOld;
	public float fogBrightness;

	/**
	 * Scratch buffer reused by buffer() for every glFogfv call.
	 */
	private final FloatBuffer fogColorBuffer = GLAllocation.createDirectFloatBuffer(16);

	public FogManager(Minecraft mc) {
		this.mc = mc;
	}

	public void updateBrightness() {
		fogBrightnessOld = fogBrightness;

		float fogModifier = mc.theWorld.getCurrentWeather() != null ? mc.theWorld.getCurrentWeather().fogDistance : 1.0F;
		// Weather pulls the modifier from 1 toward the weather's fogDistance in proportion to
		// intensity times power; for example fogDistance 0.5, intensity 1 and power 0.8 give 1 -
		// 0.5 * 0.8 = 0.6. Without weather it stays 1.
		fogModifier = 1.0F - (1.0F - fogModifier) * mc.theWorld.weatherManager.getWeatherIntensity() * mc.theWorld.weatherManager.getWeatherPower();
		float brightnessAtCamera = mc.theWorld.getLightBrightness(MathHelper.floor(mc.activeCamera.getX(1.0F)), MathHelper.floor(mc.activeCamera.getY(1.0F)), MathHelper.floor(mc.activeCamera.getZ(1.0F)));

		// Fullbright treats the camera as fully lit.
		if (mc.fullbright) {
			brightnessAtCamera = 1.0F;
		}

		// Legacy value 3 makes the modifier 0, so the target is the camera brightness alone.
		// Legacy value 0 with no weather makes it 1, so the target is 1 whatever the light; values
		// between blend linearly.
		float renderDistanceModifier = ((3 - mc.gameSettings.renderDistance.value.legacyValue) * fogModifier) / 3.0F;
		float newBrightness = (brightnessAtCamera * (1.0F - renderDistanceModifier)) + renderDistanceModifier;
		// Moves 10% of the remaining gap per call, so a jump from 0 to 1 reaches 0.1, then 0.19,
		// and so on.
		fogBrightness += (newBrightness - fogBrightness) * 0.1F;
	}

	public void setupFog(int fogMode, float farPlaneDistance, float partialTick) {
		// Color
		GL11.glFogfv(GL11.GL_FOG_COLOR, buffer(fogRed, fogGreen, fogBlue, 0.5F));
		GL11.glNormal3f(0.0F, -1.0F, 0.0F);
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);

		// Water is tested before lava, so a camera reported in both gets water fog; both use
		// exponential fog, where only the density matters.
		if (CameraUtil.isUnderLiquid(mc.activeCamera, mc.theWorld, Material.water, partialTick)) {
			GL11.glFogi(GL11.GL_FOG_MODE, GL11.GL_EXP);

			// Water
			GL11.glFogf(GL11.GL_FOG_DENSITY, 0.1F);
		} else if (CameraUtil.isUnderLiquid(mc.activeCamera, mc.theWorld, Material.lava, partialTick)) {
			GL11.glFogi(GL11.GL_FOG_MODE, GL11.GL_EXP);

			// Lava
			GL11.glFogf(GL11.GL_FOG_DENSITY, 2.0F);
		} else {
			// The linear fog end is capped at the block width of the EXTREME render distance,
			// shrunk by the same weather modifier as updateBrightness. A modifier of 0.6 therefore
			// pulls the end to 60% of that cap even when the far plane is farther.
			float maxFogDistance = RenderDistance.EXTREME.chunks * 16;
			float fogDistance = farPlaneDistance;

			float fogModifier = mc.theWorld.getCurrentWeather() != null ? mc.theWorld.getCurrentWeather().fogDistance : 1F;
			fogModifier = 1F - (1.0F - fogModifier) * mc.theWorld.weatherManager.getWeatherIntensity() * mc.theWorld.weatherManager.getWeatherPower();

			// Cap the fog distance, scaled by the current weather
			if (fogDistance > maxFogDistance * fogModifier) {
				fogDistance = maxFogDistance * fogModifier;
			}

			// Photo mode fog distance
			if (mc.currentScreen instanceof GuiPhotoMode) {
				fogDistance = farPlaneDistance * ((GuiPhotoMode)mc.currentScreen).getFog(partialTick);
			}

			GL11.glFogi(GL11.GL_FOG_MODE, GL11.GL_LINEAR);

			// Set fog start, end and density (fixed)
			GL11.glFogf(GL11.GL_FOG_START, fogDistance * 0.25F);
			GL11.glFogf(GL11.GL_FOG_END, fogDistance);
			GL11.glFogf(GL11.GL_FOG_DENSITY, 1.0F);

			// Sky fog starts at the camera and ends at 80% of the distance, for example 0 to 160
			// when fogDistance is 200.
			if (fogMode == FOG_MODE_SKY) {
				GL11.glFogf(GL11.GL_FOG_START, 0.0F);
				GL11.glFogf(GL11.GL_FOG_END, fogDistance * 0.8F);
			}

			// Enable spherical fog
			if (OpenGLHelper.enableSphericalFog) {
				GL11.glFogi(NVFogDistance.GL_FOG_DISTANCE_MODE_NV, NVFogDistance.GL_EYE_RADIAL_NV);
			}

			// In the Nether the fog starts right at the camera
			if (mc.theWorld.dimension == Dimension.nether) {
				GL11.glFogf(GL11.GL_FOG_START, 0.0F);
			}
		}

		// Runs for every branch, after the fog state is set.
		GL11.glEnable(GL11.GL_COLOR_MATERIAL);
		GL11.glColorMaterial(GL11.GL_FRONT, GL11.GL_AMBIENT);
	}

	public void updateFogColor(float partialTick) {
		World world = mc.theWorld;

		// Determines the interpolation amount
		float renderDistanceScale = 1.0F / (4 - mc.gameSettings.renderDistance.value.legacyValue);
		renderDistanceScale = 1.0F - (float)Math.pow(renderDistanceScale, 0.25D);

		// Get the sky color we interpolate towards
		Vec3 skyColor = world.getSkyColor(mc.activeCamera, partialTick);
		float rSky = (float)skyColor.x;
		float gSky = (float)skyColor.y;
		float bSky = (float)skyColor.z;

		// Base fog color
		Vec3 worldColor = world.getFogColor(mc.activeCamera, partialTick);
		fogRed = (float)worldColor.x;
		fogGreen = (float)worldColor.y;
		fogBlue = (float)worldColor.z;
		fogRed += (rSky - fogRed) * renderDistanceScale;
		fogGreen += (gSky - fogGreen) * renderDistanceScale;
		fogBlue += (bSky - fogBlue) * renderDistanceScale;

		// Weather adjusts the blended color in proportion to intensity times power; a liquid
		// override below then replaces it entirely.
		if (world.getCurrentWeather() != null) {
			float[] out = world.getCurrentWeather().modifyFogColor(fogRed, fogGreen, fogBlue, world.weatherManager.getWeatherIntensity() * world.weatherManager.getWeatherPower());
			fogRed = out[0];
			fogGreen = out[1];
			fogBlue = out[2];
		}

		if (CameraUtil.isUnderLiquid(mc.activeCamera, world, Material.water, partialTick)) {
			fogRed = 0.02F;
			fogGreen = 0.02F;
			fogBlue = 0.2F;

			// With biome water on, the fixed values above give way to half the biome water color
			// at the camera column, so a red channel of 255 gives fogRed 0.5.
			if (mc.gameSettings.biomeWater.value.booleanValue()) {
				int x = MathHelper.floor(mc.activeCamera.getX(partialTick));
				int z = MathHelper.floor(mc.activeCamera.getZ(partialTick));

				double temp = world.getBlockTemperature(x, z);
				double humid = world.getBlockHumidity(x, z);

				// Get the water fog color
				int waterColor = Colorizers.water.getColor(temp, humid);

				float red = (waterColor >> 16 & 255) / 255.0F;
				float green = (waterColor >> 8 & 255) / 255.0F;
				float blue = (waterColor & 255) / 255.0F;

				red = MathHelper.clamp(red, 0.0F, 1.0F);
				green = MathHelper.clamp(green, 0.0F, 1.0F);
				blue = MathHelper.clamp(blue, 0.0F, 1.0F);

				fogRed = red * 0.5F;
				fogGreen = green * 0.5F;
				fogBlue = blue * 0.5F;
			}
		} else if (CameraUtil.isUnderLiquid(mc.activeCamera, world, Material.lava, partialTick)) {
			fogRed = 0.6F;
			fogGreen = 0.1F;
			fogBlue = 0.0F;
		}

		// Brightness interpolated between the last two updateBrightness results scales the color
		// from every branch, including the liquid ones.
		float brightness = fogBrightnessOld + ((fogBrightness - fogBrightnessOld) * partialTick);
		fogRed *= brightness;
		fogGreen *= brightness;
		fogBlue *= brightness;

		// The model viewer's background color replaces the result outright, with no brightness
		// scaling.
		if (mc.currentScreen instanceof GuiModelViewer) {
			float[] color = ((GuiModelViewer)mc.currentScreen).getBackgroundFogColor();
			fogRed = color[0];
			fogGreen = color[1];
			fogBlue = color[2];
		}

		// Clearing with the fog color keeps the background the same color as fully fogged
		// geometry.
		GL11.glClearColor(fogRed, fogGreen, fogBlue, 0.0F);
	}

	/**
	 * Clears, fills and flips the shared buffer so position 0 and limit 4 expose exactly the four
	 * values; the next call overwrites the returned buffer.
	 */
	private FloatBuffer buffer(float r, float g, float b, float a) {
		fogColorBuffer.clear();
		fogColorBuffer.put(r).put(g).put(b).put(a);
		fogColorBuffer.flip();
		return fogColorBuffer;
	}
}
