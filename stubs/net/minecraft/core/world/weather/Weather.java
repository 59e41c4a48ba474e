// Stand-in for the game's weather kind (host): how far it lets one see and the colour it gives the fog.
package net.minecraft.core.world.weather;

public class Weather {
	/**
	 * The fraction of the clear-weather fog distance left at full strength.
	 */
	public final float fogDistance;
	private final float red, green, blue;

	public Weather(float fogDistance, float red, float green, float blue) {
		this.fogDistance = fogDistance;
		this.red = red;
		this.green = green;
		this.blue = blue;
	}

	/**
	 * The fog colour moved toward this weather's colour by strength (0 none, 1 all the way).
	 */
	public float[] modifyFogColor(float r, float g, float b, float strength) {
		return new float[] {r + (this.red - r) * strength, g + (this.green - g) * strength, b + (this.blue - b) * strength};
	}
}
