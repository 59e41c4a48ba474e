// Stand-in for the game's dimensions (host).
package net.minecraft.core.world;

public class Dimension {
	public static final Dimension overworld = new Dimension(0), nether = new Dimension(1), paradise = new Dimension(2);

	public final int id;

	public Dimension(int id) {
		this.id = id;
	}
}
