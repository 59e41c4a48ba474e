// Stand-in for the game's weather state of a world (host): the current weather, how far it has set in and how strong it is.
package net.minecraft.core.world.weather;

public class WeatherManager {
	public Weather currentWeather;
	public float intensity;
	public float power;

	public float getWeatherIntensity() {
		return this.currentWeather == null ? 0.0F : this.intensity;
	}

	public float getWeatherPower() {
		return this.currentWeather == null ? 0.0F : this.power;
	}
}
