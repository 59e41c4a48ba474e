/*
 * Recomputes colour grading values on each call from the player's height, the local temperature
 * and humidity, the season, the weather and the world type. update starts from neutral values
 * (zero offsets and channel factors of 1), adds each effect scaled by how close the player is to
 * the surface, then scales the result by the color correction setting. Other code reads the public
 * fields after update; lastTemperature and lastHumidity carry the previous valid readings across
 * calls.
 */
package net.minecraft.client.render;

import net.minecraft.client.Minecraft;
import net.minecraft.core.util.helper.MathHelper;
import net.minecraft.core.world.Dimension;
import net.minecraft.core.world.season.Seasons;
import net.minecraft.core.world.type.WorldTypes;
import net.minecraft.core.world.weather.Weather;
import net.minecraft.core.world.weather.Weathers;

public class PostProcessingManager {
	private final Minecraft mc;
	public float brightness = 0.0F;
	public float contrast = 0.0F;
	public float exposure = 0.0F;
	public float saturation = 0.0F;
	public float rMod = 1.0F;
	public float gMod = 1.0F;
	public float bMod = 1.0F;
	public boolean enabled = true;
	public float heatHaze = 0.0F;
	/**
	 * Previous raw temperature, used when the world reports negative infinity and by the heat haze
	 * test.
	 */
	private double lastTemperature = 0.0;
	private double lastHumidity = 0.0;

	public PostProcessingManager(Minecraft mc) {
		this.mc = mc;
	}

	public void reset() {
		this.brightness = 0.0F;
		this.contrast = 0.0F;
		this.exposure = 0.0F;
		this.saturation = 0.0F;
		this.rMod = 1.0F;
		this.gMod = 1.0F;
		this.bMod = 1.0F;
		this.heatHaze = 0.0F;
	}

	public void update() {
		if (mc.theWorld != null && mc.thePlayer != null) {
			// Resetting first stops effects from piling up across frames; with color correction at
			// 0 the values stay neutral.
			this.reset();
			if (this.mc.gameSettings.colorCorrection.value == 0.0F) return;
			float surfaceness  = 1.0F;
			float playerY = (float) mc.thePlayer.y;
			int maxY = mc.theWorld.getWorldType().getMaxY();
			int minY = mc.theWorld.getWorldType().getMinY();
			int rangeY = maxY - minY;
			int halfY = minY + rangeY / 2;
			int quarterY = minY + rangeY / 4;
			int hToQRange = halfY - quarterY;
			float adjustedY = playerY - (float) quarterY;
			// Surfaceness goes from 0 at a quarter of the world height to 1 at half of it; with
			// minY 0 and maxY 256 that range is 64 to 128, so y 96 gives 0.5.
			surfaceness = adjustedY / (float) hToQRange;
			surfaceness = MathHelper.clamp(surfaceness, 0.0F, 1.0F);

			double temperature = mc.theWorld.getBlockTemperature((int) mc.thePlayer.x, (int) mc.thePlayer.z);
			if (temperature == Double.NEGATIVE_INFINITY) temperature = lastTemperature;
			lastTemperature = temperature;

			double humidity = mc.theWorld.getBlockHumidity((int) mc.thePlayer.x, (int) mc.thePlayer.z);
			if (humidity == Double.NEGATIVE_INFINITY) humidity = lastHumidity;
			lastHumidity = humidity;

			if (this.mc.theWorld.dimension == Dimension.overworld) {
				// lastTemperature keeps the raw reading from before the remap below, which turns
				// 0..1 into -1..1.
				lastTemperature = temperature;
				temperature = (temperature * 2.0 - 1.0);
				// Warm places get more saturation and less contrast, and cold places get the
				// reverse.
				this.saturation = (float)((double)this.saturation + temperature * 0.25 * surfaceness);
				this.contrast = (float)((double)this.contrast + -temperature * 0.1 * surfaceness);
			}

			float seasonProgress = mc.theWorld.getSeasonManager().getSeasonProgress();
			seasonProgress *= 2;
			seasonProgress -= 1.0F;
			seasonProgress = Math.abs(seasonProgress);
			// Folds season progress into a triangle that peaks mid-season: 0 and 1 give 0, 0.5
			// gives 1 and 0.25 gives 0.5.
			seasonProgress = -seasonProgress + 1.0F;
			if(mc.theWorld.getSeasonManager().getCurrentSeason() == Seasons.OVERWORLD_SPRING) {
				this.saturation = (float)((double)this.saturation + 0.1F * seasonProgress * surfaceness);
			} else if(mc.theWorld.getSeasonManager().getCurrentSeason() == Seasons.OVERWORLD_SUMMER) {
				this.rMod = (float)((double)this.rMod + 0.1F * seasonProgress * surfaceness);
				this.gMod = (float)((double)this.gMod + 0.1F * seasonProgress * surfaceness);
			} else if (mc.theWorld.getSeasonManager().getCurrentSeason() == Seasons.OVERWORLD_FALL) {
				this.contrast = (float)((double)this.contrast - 0.1F * seasonProgress * surfaceness);
				this.rMod = (float)((double)this.rMod + 0.1F * seasonProgress * surfaceness);
			} else if (mc.theWorld.getSeasonManager().getCurrentSeason() == Seasons.OVERWORLD_WINTER) {
				this.contrast = (float)((double)this.contrast - 0.1F * seasonProgress * surfaceness);
				this.bMod = (float)((double)this.bMod + 0.1F * seasonProgress * surfaceness);
			}

			Weather activeWeather = mc.theWorld.getCurrentWeather();
			if (activeWeather != null) {
				// Intensity is squared, so half intensity gives a quarter of the effect.
				float intensity = mc.theWorld.weatherManager.getWeatherIntensity() * mc.theWorld.weatherManager.getWeatherIntensity();
				if (activeWeather == Weathers.OVERWORLD_SNOW || activeWeather == Weathers.OVERWORLD_WINTER_SNOW) {
					this.contrast += -0.125F * intensity * surfaceness;
					this.saturation += -0.25F * intensity * surfaceness;
					this.bMod += 0.25F * intensity * surfaceness;
				} else if (activeWeather == Weathers.OVERWORLD_RAIN_BLOOD) {
					this.rMod += 0.4F * intensity * surfaceness;
					this.gMod += 0.1F * intensity * surfaceness;
					this.saturation += 0.125F * intensity * surfaceness;
					this.exposure += -0.125F * intensity * surfaceness;
				} else if (activeWeather == Weathers.OVERWORLD_RAIN) {
					this.bMod += 0.1F * intensity * surfaceness;
					this.saturation += -0.125F * intensity * surfaceness;
					this.brightness += -0.0625F * intensity * surfaceness;
				} else if (activeWeather == Weathers.OVERWORLD_STORM) {
					this.bMod += 0.1F * intensity * surfaceness;
					this.saturation += -0.2F * intensity * surfaceness;
					this.brightness += -0.1F * intensity * surfaceness;
				} else if (activeWeather == Weathers.OVERWORLD_FOG && mc.gameSettings.fog.value) {
					this.saturation += -0.4F * intensity * surfaceness;
					this.contrast += -0.25F * intensity * surfaceness;
				}
			}

			// These values are not scaled by surfaceness, so they apply at any height.
			if (this.mc.theWorld.getWorldType() == WorldTypes.NETHER_DEFAULT || this.mc.theWorld.getWorldType() == WorldTypes.OVERWORLD_HELL) {
				this.rMod += 1.2F;
				this.gMod += 0.3F;
				this.saturation += 0.125F;
				this.exposure += -0.125F;
				this.contrast += -0.05F;
				this.brightness += -0.05F;
				this.heatHaze = 1.0F;
			}

			if (this.mc.theWorld.dimension == Dimension.overworld && (this.mc.theWorld.getSeasonManager().getCurrentSeason() == Seasons.OVERWORLD_SUMMER || this.mc.theWorld.getSeasonManager().getCurrentSeason() == Seasons.OVERWORLD_FALL) && lastTemperature >= 0.85 && humidity <= 0.15) {
				// Haze grows as the temperature rises above 0.85 and the humidity falls below
				// 0.15; at temperature 0.925 and humidity 0.075 both parts are 0.5, which gives
				// 0.25. This replaces any earlier haze value.
				double tPercentage = (lastTemperature - 0.85) / 0.15;
				double hPercentage = 1.0 - humidity / 0.15;
				double percentage = tPercentage * hPercentage;
				percentage = MathHelper.clamp(percentage, 0.0, 1.0);
				this.heatHaze = (float)percentage;
			}

			if (this.mc.gameSettings.colorCorrection.value != 0.0F) {
				this.brightness *= this.mc.gameSettings.colorCorrection.value;
				this.contrast *= this.mc.gameSettings.colorCorrection.value;
				this.exposure *= this.mc.gameSettings.colorCorrection.value;
				this.saturation *= this.mc.gameSettings.colorCorrection.value;
				// Channel factors are scaled toward 1 instead of 0, so rMod 1.2 at a setting of
				// 0.5 becomes 1.1; heat haze is not scaled.
				this.rMod = 1.0F - (1.0F - this.rMod) * this.mc.gameSettings.colorCorrection.value;
				this.gMod = 1.0F - (1.0F - this.gMod) * this.mc.gameSettings.colorCorrection.value;
				this.bMod = 1.0F - (1.0F - this.bMod) * this.mc.gameSettings.colorCorrection.value;
			}
		}
	}
}
