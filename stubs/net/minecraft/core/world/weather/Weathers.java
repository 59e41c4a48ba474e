// Stand-in for the game's weather list (host): the weathers, and all of them by number as a server names them.
package net.minecraft.core.world.weather;

public class Weathers {
	public static final Weather OVERWORLD_RAIN = new Weather(0.6F, 0.45F, 0.5F, 0.55F);
	public static final Weather OVERWORLD_STORM = new Weather(0.4F, 0.2F, 0.22F, 0.25F);
	public static final Weather OVERWORLD_SNOW = new Weather(0.5F, 0.85F, 0.87F, 0.9F);
	public static final Weather OVERWORLD_WINTER_SNOW = new Weather(0.5F, 0.85F, 0.87F, 0.9F);
	public static final Weather OVERWORLD_RAIN_BLOOD = new Weather(0.6F, 0.5F, 0.1F, 0.1F);
	public static final Weather OVERWORLD_FOG = new Weather(0.15F, 0.7F, 0.7F, 0.7F);
	public static final Weather[] WEATHERS = {OVERWORLD_RAIN, OVERWORLD_STORM, OVERWORLD_SNOW, OVERWORLD_WINTER_SNOW, OVERWORLD_RAIN_BLOOD, OVERWORLD_FOG};
}
