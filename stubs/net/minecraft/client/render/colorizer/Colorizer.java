// Stand-in for the game's biome colour table (host): the table's art is missing, so the colour is blended from a cold, a temperate and a warm colour by temperature and humidity (each 0 to 1).
package net.minecraft.client.render.colorizer;

public class Colorizer {
	private final int cold, temperate, warm;

	public Colorizer(int cold, int temperate, int warm) {
		this.cold = cold;
		this.temperate = temperate;
		this.warm = warm;
	}

	public int getColor(double temperature, double humidity) {
		double t = Math.max(0.0D, Math.min(1.0D, temperature));
		double h = Math.max(0.0D, Math.min(1.0D, humidity)) * t;
		int color = 0;
		for (int shift = 0; shift < 24; shift += 8) {
			double c = (this.cold >> shift & 255) * (1.0D - t) + (this.warm >> shift & 255) * (t - h) + (this.temperate >> shift & 255) * h;
			color |= (int) c << shift;
		}
		return color;
	}
}
