// Stand-in for the game's world type list (host).
package net.minecraft.core.world.type;

public class WorldTypes {
	public static final WorldType OVERWORLD_EXTENDED = new WorldType(), OVERWORLD_HELL = new WorldType(), NETHER_DEFAULT = new WorldType();
}
