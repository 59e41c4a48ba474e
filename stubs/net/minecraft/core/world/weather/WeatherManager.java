// Stand-in for the game's weather state of a world (host): the current weather, how far it has set in and how strong it is; a server sets them (the stand-in keeps no weather to come).
package net.minecraft.core.world.weather;

public class WeatherManager {
	public Weather currentWeather;
	public float intensity;
	public float power;

	public void overrideWeather(Weather weather, Weather nextWeather, long duration, float intensity, float power) {
		this.currentWeather = weather;
		this.intensity = intensity;
		this.power = power;
	}

	public float getWeatherIntensity() {
		return this.currentWeather == null ? 0.0F : this.intensity;
	}

	public float getWeatherPower() {
		return this.currentWeather == null ? 0.0F : this.power;
	}
}
