// Stand-in for the game's dimensions (host).
package net.minecraft.core.world;

public class Dimension {
	public static final Dimension overworld = new Dimension(0);

	public final int id;

	public Dimension(int id) {
		this.id = id;
	}
}
