/*
 * Builds a 16 by 16 lightmap texture indexed by sky light and block light level, and binds it on
 * the second texture unit so vertices can take their lighting from it. tick smooths the world's
 * sky darkening once per tick. update fills lightmapData each frame through the fullbright,
 * custom-image, colorized or gray path and uploads it with setLightmapTextureData; setup must run
 * first for the custom path to have an image. The static helpers pack and unpack the sky and block
 * coordinates, which the texture matrix set in enableLightmapRendering maps onto texel centers.
 */
package net.minecraft.client.render;

import java.awt.image.BufferedImage;
import java.nio.ByteBuffer;

import net.minecraft.client.GLAllocation;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiPhotoMode;
import net.minecraft.client.option.enums.LightmapStyle;
import net.minecraft.client.util.helper.Textures;
import net.minecraft.core.util.helper.Buffer;
import net.minecraft.core.util.helper.MathHelper;
import net.minecraft.core.world.World;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL13;

public class LightmapHelper {
	/**
	 * The most recently constructed lightmap helper, used to query if lightmaps are used.
	 */
	private static LightmapHelper instance = null;

	/**
	 * Returns false until some helper has been constructed; after that it follows the most recent
	 * helper's setting.
	 */
	public static boolean isLightmapEnabled() {
		if (instance != null) {
			return instance.isEnabled();
		}

		return false;
	}

	// Constants
	private static final float MIN_LIGHT = 0.05f;

	// Class variables
	public final Minecraft mc;
	public final WorldRenderer worldRenderer;

	// Lightmap variables
	private int lightmapTexture = 0;
	/**
	 * One ARGB color per light pair: index i holds sky level i / 16 and block level i % 16, so
	 * once uploaded each row is a sky level and each column a block level.
	 */
	private int[] lightmapData = new int[256];

	// Sky brightness variables
	public BufferedImage customLightmap;
	/**
	 * Smoothed sky darkening and its value one tick earlier, interpolated by partial ticks in the
	 * gray path.
	 */
	private float prevSkyDarken;
	public float skyDarkenSmooth;

	/**
	 * Constructor for LightmapHelper.
	 *
	 * @param mc            The Minecraft instance.
	 * @param worldRenderer The world renderer instance.
	 */
	public LightmapHelper(Minecraft mc, WorldRenderer worldRenderer) {
		this.mc = mc;
		this.worldRenderer = worldRenderer;

		// Overwrites the static instance, so isLightmapEnabled follows the newest helper.
		instance = this;
	}

	public void setup() {
		World world = mc.theWorld;

		if (!mc.gameSettings.customLightmap.value.booleanValue() || world == null) {
			this.customLightmap = null;
			return;
		}

		int dimension = world.dimension.id;
		// One image per dimension id; for id 0 the path ends in lightmap0.png.
		String path = "/assets/minecraft/textures/environment/lightmap" + dimension + ".png";

		System.out.println("Loading lightmap '" + path + "'");
		customLightmap = mc.renderEngine.getImage(path);

		// A failed load comes back as the shared missing texture, which is turned into null so
		// update falls back to the generated ramps.
		if (customLightmap == Textures.missingTexture) {
			customLightmap = null;
		}

		if (customLightmap != null) {
			System.out.println("Loaded lightmap!");
		} else {
			System.out.println("No lightmap!");
		}
	}

	public boolean isEnabled() {
		return mc.gameSettings.lightmapStyle.value != LightmapStyle.DISABLED;
	}

	public void tick() {
		World world = mc.theWorld;

		if (world == null) {
			return;
		}

		prevSkyDarken = this.skyDarkenSmooth;
		float skyDarken = world.skyDarken;
		// A jump of more than 1.5 levels snaps both values so no slow fade happens; smaller
		// changes are eased with MathHelper.lerp.
		if (Math.abs(this.skyDarkenSmooth - skyDarken) > 1.5f) {
			prevSkyDarken = skyDarken;
			skyDarkenSmooth = skyDarken;
		} else {
			skyDarkenSmooth = MathHelper.lerp(skyDarken, this.skyDarkenSmooth, 0.99f);
		}
	}

	public void update(float partialTicks) {
		World world = mc.theWorld;

		// A disabled style or no world leaves the texture unchanged.
		if (!isEnabled() || world == null) {
			return;
		}

		// Fullbright wins over every style and fills the map with opaque white.
		if (mc.fullbright) {
			for (int i = 0; i < lightmapData.length; ++i) {
				lightmapData[i] = 0xffffffff;
			}
		} else if (mc.gameSettings.customLightmap.value.booleanValue() && customLightmap != null) {
			generateCustomLightmap(world);
		} else {
			LightmapStyle lightmapStyle = mc.gameSettings.lightmapStyle.value;

			// A style other than COLORIZED or GRAY uploads whatever lightmapData already holds.
			if (lightmapStyle == LightmapStyle.COLORIZED) {
				generateColorizedLightmap(world, partialTicks);
			} else if (lightmapStyle == LightmapStyle.GRAY) {
				generateGrayLightmap(world, partialTicks);
			}
		}

		OpenGLHelper.checkError("pre generate lightmap");

		setLightmapTextureData(lightmapData);

		OpenGLHelper.checkError("generate lightmap");
	}

	public void disableLightmapRendering() {
		// Leaves unit 0 active again, the same state enableLightmapRendering ends in.
		GL13.glClientActiveTexture(GL13.GL_TEXTURE1);
		GL13.glActiveTexture(GL13.GL_TEXTURE1);
		GL13.glDisable(GL11.GL_TEXTURE_2D);
		GL13.glClientActiveTexture(GL13.GL_TEXTURE0);
		GL13.glActiveTexture(GL13.GL_TEXTURE0);
	}

	/**
	 * Binds and enables the lightmap texture on the second texture unit.
	 */
	public void enableLightmapRendering() {
		if (!isEnabled()) {
			return;
		}

		OpenGLHelper.checkError("pre enable lightmap");

		GL13.glClientActiveTexture(GL13.GL_TEXTURE1);
		GL13.glActiveTexture(GL13.GL_TEXTURE1);
		GL13.glMatrixMode(GL11.GL_TEXTURE);
		GL13.glLoadIdentity();

		// The texture matrix maps a coordinate c to (c + 8) / 256, because glTranslatef applies to
		// the coordinate before the scale. A packed level L arrives as 16L and lands at (L + 0.5)
		// / 16, the center of texel L; level 15 gives 248 / 256.
		float scale = 0.00390625F;

		GL13.glScalef(scale, scale, scale);
		GL13.glTranslatef(8F, 8F, 8F);
		GL13.glMatrixMode(GL11.GL_MODELVIEW);
		GL13.glBindTexture(GL11.GL_TEXTURE_2D, lightmapTexture);
		GL13.glColor4f(1F, 1F, 1F, 1F);
		GL13.glEnable(GL11.GL_TEXTURE_2D);

		GL13.glClientActiveTexture(GL13.GL_TEXTURE0);
		GL13.glActiveTexture(GL13.GL_TEXTURE0);
		OpenGLHelper.checkError("enable lightmap");
	}

	/**
	 * Update the lightmap texture with a grayscale ramp.
	 *
	 * @param world The world instance.
	 */
	public void generateGrayLightmap(World world, float partialTicks) {
		// The ambient occlusion option chooses fractional, interpolated darkening over the integer
		// ramp lookup.
		boolean smooth = mc.gameSettings.ambientOcclusion.value;

		for (int i = 0; i < 256; ++i) {
			int skyLightLevel = i / 16;
			int blockLightLevel = i & 0x0f;
			float brightness;

			if (smooth) {
				// Interpolating between the last two ticks lets darkening change smoothly between
				// ticks; photo mode uses the world's current value instead.
				float skyDarken = prevSkyDarken + (skyDarkenSmooth - prevSkyDarken) * partialTicks;

				if (mc.currentScreen instanceof GuiPhotoMode) {
					skyDarken = world.skyDarken;
				}

				// Example: sky level 15, block level 4 and darkening 11 give sky 4, so light is 4;
				// the larger source always wins.
				float modifiedSkylight = Math.max(0.0F, skyLightLevel - skyDarken);
				float light = Math.max(blockLightLevel, modifiedSkylight);

				brightness = MathHelper.getInterpolate(world.worldType.getBrightnessRamp(), light);
			} else {
				int modifiedSkylight = Math.max(0, skyLightLevel - world.skyDarken);
				int light = Math.max(blockLightLevel, modifiedSkylight);

				brightness = world.worldType.getBrightnessRamp()[light];
			}

			// The brightness setting is centered on 0.5, so 0.5 leaves the ramp value unchanged,
			// higher values brighten and lower ones darken.
			brightness = applyGamma(brightness, mc.gameSettings.brightness.value - 0.5F);

			brightness = MathHelper.clamp(brightness, 0.0F, 1.0F);

			// The clamp keeps brightnessI within 0 to 255 so it cannot spill into neighboring
			// channels; all three channels get it, with full alpha.
			int brightnessI = (int)(brightness * 255F);
			int color = 0xff000000 | (brightnessI << 16) | (brightnessI << 8) | brightnessI;

			lightmapData[i] = color;
		}
	}

	/**
	 * Update the lightmap texture with the vanilla colorized ramp.
	 *
	 * @param world The world instance.
	 */
	public void generateColorizedLightmap(World world, float partialTicks) {
		// Sky light is scaled by ambient brightness with a 0.05 floor and turns bluer as ambient
		// brightness falls, because only red and green get the extra 0.35 to 1.0 factor. Block
		// light is boosted by 1.5, and its green and blue fall off faster than red.
		float ambientBrightness = world.getAmbientBrightness(partialTicks);
		float brightness = mc.gameSettings.brightness.value - 0.5f;

		for (int i = 0; i < 256; ++i) {
			float skyLight = getBrightnessRemoveMinLight(world, i / 16) * (ambientBrightness * 0.95f + 0.05f);
			float blockLight = getBrightnessRemoveMinLight(world, i % 16) * 1.5f;

			// During lightning the sky term ignores ambient brightness, so the sky levels light up
			// fully.
			if (world.lightningFlicker > 0) {
				skyLight = getBrightnessRemoveMinLight(world, i / 16);
			}

			float skyRed = skyLight * (ambientBrightness * 0.65f + 0.35f);
			float skyGreen = skyLight * (ambientBrightness * 0.65f + 0.35f);
			float skyBlue = skyLight;
			float torchRed = blockLight;
			float torchGreen = blockLight * ((blockLight * 0.6f + 0.4f) * 0.6f + 0.4f);
			float torchBlue = blockLight * (blockLight * blockLight * 0.6f + 0.4f);

			float red = skyRed + torchRed;
			float green = skyGreen + torchGreen;
			float blue = skyBlue + torchBlue;

			// Compresses each channel into 0.03 to 0.99; the same step is applied again after
			// gamma.
			red = red * 0.96f + 0.03f;
			green = green * 0.96f + 0.03f;
			blue = blue * 0.96f + 0.03f;

			red = MathHelper.clamp(red, 0.0f, 1.0f);
			green = MathHelper.clamp(green, 0.0f, 1.0f);
			blue = MathHelper.clamp(blue, 0.0f, 1.0f);

			red = applyGamma(red, brightness) * 0.96f + 0.03f;
			green = applyGamma(green, brightness) * 0.96f + 0.03f;
			blue = applyGamma(blue, brightness) * 0.96f + 0.03f;

			red = MathHelper.clamp(red, 0.0f, 1.0f);
			green = MathHelper.clamp(green, 0.0f, 1.0f);
			blue = MathHelper.clamp(blue, 0.0f, 1.0f);

			lightmapData[i] = toIntARGB(red, green, blue);
		}
	}

	/**
	 * Update the lightmap with the colors from a custom lightmap texture.
	 *
	 * @param world The world instance.
	 */
	public void generateCustomLightmap(World world) {
		// Rescale the ambient brightness to pick a column of the custom lightmap
		float ambientBrightness = (world.getAmbientBrightness(1.0f) - 0.2f) / 0.8f;

		float brightness = mc.gameSettings.brightness.value - 0.5f;
		// 0.2 maps to column 0 and 1.0 maps to column width - 2; for a 16-wide image, full ambient
		// brightness reads column 14.
		int skylightX = MathHelper.floor_float(ambientBrightness * (customLightmap.getWidth() - 2));

		for (int i = 0; i < 256; ++i) {
			int blockLightIndex = i % 16;
			int skyLightIndex = i / 16;

			// Torch colors come from column 0, rows 16 to 31, and sky colors from rows 0 to 15 of
			// the chosen column, so the image needs at least 32 rows.
			int torchColor = customLightmap.getRGB(0, 16 + blockLightIndex);
			int skyColor = customLightmap.getRGB(skylightX, skyLightIndex);

			float torchRed = ((torchColor >> 16) & 0xff) / 255.0f;
			float torchGreen = ((torchColor >> 8) & 0xff) / 255.0f;
			float torchBlue = ((torchColor >> 0) & 0xff) / 255.0f;

			float skyRed = ((skyColor >> 16) & 0xff) / 255.0f;
			float skyGreen = ((skyColor >> 8) & 0xff) / 255.0f;
			float skyBlue = ((skyColor >> 0) & 0xff) / 255.0f;

			// Sky and torch colors add and are clamped per channel, so sky 0.7 plus torch 0.5
			// gives 1.0.
			float red = skyRed + torchRed;
			float green = skyGreen + torchGreen;
			float blue = skyBlue + torchBlue;

			red = MathHelper.clamp(red, 0.0f, 1.0f);
			green = MathHelper.clamp(green, 0.0f, 1.0f);
			blue = MathHelper.clamp(blue, 0.0f, 1.0f);

			red = applyGamma(red, brightness);
			green = applyGamma(green, brightness);
			blue = applyGamma(blue, brightness);

			red = MathHelper.clamp(red, 0.0f, 1.0f);
			green = MathHelper.clamp(green, 0.0f, 1.0f);
			blue = MathHelper.clamp(blue, 0.0f, 1.0f);

			lightmapData[i] = toIntARGB(red, green, blue);
		}
	}

	/**
	 * Sets the lightmap texture data.
	 *
	 * @param data An array of 32-bit ARGB colors.
	 */
	public void setLightmapTextureData(int[] data) {
		OpenGLHelper.checkError("pre set lightmap data");

		// 256 texels of 4 bytes each; data is expected to hold 256 colors.
		Buffer.checkBufferSize(16 * 16 * 4);

		ByteBuffer buffer = Buffer.buffer;
		buffer.clear();

		for (int i = 0; i < data.length; i++) {
			int color = data[i];

			// Bytes go out in R, G, B, A order to match GL_RGBA with unsigned bytes; the byte cast
			// keeps only the low 8 bits of the alpha.
			int a = color >> 24;
			int r = (color >> 16) & 0xff;
			int g = (color >> 8) & 0xff;
			int b = color & 0xff;

			buffer.put((byte)r);
			buffer.put((byte)g);
			buffer.put((byte)b);
			buffer.put((byte)a);
		}

		// Resets position and limit so the upload reads exactly the 1024 bytes just written.
		buffer.position(0);
		buffer.limit(16 * 16 * 4);

		// The first call allocates 16x16 RGBA storage with no data; every call then overwrites it
		// with glTexSubImage2D.
		if (lightmapTexture == 0) {
			lightmapTexture = GLAllocation.generateTexture();

			GL13.glBindTexture(GL11.GL_TEXTURE_2D, lightmapTexture);
			GL13.glTexImage2D(GL11.GL_TEXTURE_2D, 0, GL11.GL_RGBA, 16, 16, 0, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, (ByteBuffer)null);
		}

		GL13.glBindTexture(GL11.GL_TEXTURE_2D, lightmapTexture);
		GL13.glTexSubImage2D(GL11.GL_TEXTURE_2D, 0, 0, 0, 16, 16, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, buffer);
		// Linear filtering blends adjacent light levels for in-between coordinates, and clamping
		// keeps coordinates at the edges from wrapping to the opposite side.
		GL13.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, GL11.GL_LINEAR);
		GL13.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, GL11.GL_LINEAR);
		GL13.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_S, GL11.GL_CLAMP);
		GL13.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_T, GL11.GL_CLAMP);

		OpenGLHelper.checkError("set lightmap data");
	}

	/**
	 * Converts RGB to a 32-bit integer.
	 *
	 * @param red   Red value.
	 * @param green Green value.
	 * @param blue  Blue value.
	 * @return Integer color.
	 */
	public int toIntARGB(float red, float green, float blue) {
		// Expects inputs from 0 to 1, which every caller ensures by clamping first; alpha is
		// always 255.
		int a = 255;
		int r = (int)(red * 255f);
		int g = (int)(green * 255f);
		int b = (int)(blue * 255f);
		return (a << 24) | (r << 16) | (g << 8) | b;
	}

	/**
	 * Applies gamma correction to a given color value.
	 *
	 * @param color The color to apply gamma to.
	 * @param gamma The gamma value to adjust.
	 * @return The adjusted color value.
	 */
	public float applyGamma(float color, float gamma) {
		// Blends color with 1 - (1 - color)^4 by gamma. Example: color 0.5 gives 0.9375, so gamma
		// 0.5 yields 0.5 * 0.5 + 0.9375 * 0.5 = 0.71875, while gamma 0 returns color unchanged.
		float color2 = 1f - color;
		color2 = 1f - color2 * color2 * color2 * color2;
		return color * (1f - gamma) + color2 * gamma;
	}

	/**
	 * Get the brightness value for a specific level, minus the minimum light level
	 *
	 * @param world World whose brightness ramp is used
	 * @param i     Light level in the lightmap. Should be a value between 0 - 15
	 * @return Brightness value for said level
	 */
	public float getBrightnessRemoveMinLight(World world, int i) {
		float brightness = world.worldType.getBrightnessRamp()[i];
		// Maps MIN_LIGHT to 0 and 1 to 1; a ramp value of 0.525 becomes 0.5.
		return (brightness - MIN_LIGHT) / (1F - MIN_LIGHT);
	}

	/* Utility Functions */
	public static int getLightmapCoord(int skylight, int blocklight) {
		// Each half stores a level times 16, sky in the high 16 bits and block in the low. Sky 15
		// and block 3 give 0x00F00030, which unpacks to sky 240 and block 48.
		return skylight << 20 | blocklight << 4;
	}

	/** Returns the given skylight coord but with a full blocklight. */
	public static int getOverbrightLightmapCoord(int skylight) {
		return getLightmapCoord(skylight, 0xf);
	}

	public static int max(int lightmapCoord1, int lightmapCoord2) {
		// Takes the maximum of each half separately, so sky 240 with block 0 and sky 0 with block
		// 48 combine to sky 240 and block 48.
		int sky1 = lightmapCoord1 >> 16;
		int sky2 = lightmapCoord2 >> 16;
		int block1 = lightmapCoord1 & 65535;
		int block2 = lightmapCoord2 & 65535;
		return Math.max(sky1, sky2) << 16 | Math.max(block1, block2);
	}

	public static int avg(int lmc0, int lmc1) {
		int sky0 = lmc0 >> 16;
		int sky1 = lmc1 >> 16;
		int block0 = lmc0 & 65535;
		int block1 = lmc1 & 65535;

		// The shift averages each half with a floor: 240 and 16 give 128, and 48 and 0 give 24.
		int sky = ((sky0 + sky1) >> 1);
		int block = ((block0 + block1) >> 1);

		return sky << 16 | block;
	}

	public static int avg(int lmc0, int lmc1, int lmc2, int lmc3) {
		// Averaging pairs first floors twice, so the result can be one below the exact four-way
		// mean; halves 3, 0, 1, 0 give 0 instead of 1.
		return avg(avg(lmc0, lmc1), avg(lmc2, lmc3));
	}

	public static void setLightmapCoord(int skylight, int blocklight) {
		// Takes raw levels and multiplies them by 16 to match the packed form; block goes to s,
		// the columns, and sky to t, the rows.
		GL13.glMultiTexCoord2f(GL13.GL_TEXTURE1, blocklight * 16f, skylight * 16f);
	}

	public static void setLightmapCoord(int lightmapCoord) {
		int sky = lightmapCoord >> 16;
		int block = lightmapCoord & 65535;
		// Sends the already-scaled halves unchanged.
		GL13.glMultiTexCoord2f(GL13.GL_TEXTURE1, block, sky);
	}

	public static int setBlocklightValue(int lightmapCoord, int blocklight) {
		// Replaces the block half and keeps sky; for levels 0 to 15 the shifted value stays within
		// the low half.
		return lightmapCoord & 0xffff0000 | blocklight << 4;
	}

	public static int setSkylightValue(int lightmapCoord, int skylight) {
		// Replaces the sky half and keeps block, shifting by 20 so the stored value is the level
		// times 16.
		return lightmapCoord & 0x0000ffff | skylight << 20;
	}
}
