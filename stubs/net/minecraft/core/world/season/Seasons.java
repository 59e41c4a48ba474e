// Stand-in for the game's season list (host): the overworld's four.
package net.minecraft.core.world.season;

public class Seasons {
	public static final Season OVERWORLD_SPRING = new Season("season.overworld.spring"), OVERWORLD_SUMMER = new Season("season.overworld.summer"),
		OVERWORLD_FALL = new Season("season.overworld.fall"), OVERWORLD_WINTER = new Season("season.overworld.winter");
}
