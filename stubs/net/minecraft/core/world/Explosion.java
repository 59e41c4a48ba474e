// Stand-in for the game's explosion (host): the blocks a server says it destroyed burst into pieces (effect 2001) and are gone.
package net.minecraft.core.world;

import net.minecraft.core.entity.Entity;

public class Explosion {
	protected final World world;
	// {x, y, z} rows.
	public int[][] destroyedBlockPositions = new int[0][];

	public Explosion(World world, Entity exploder, double x, double y, double z, float size) {
		this.world = world;
	}

	public void addEffects(boolean particles) {
		for (int[] p : this.destroyedBlockPositions) {
			int id = this.world.getBlockId(p[0], p[1], p[2]);
			if (particles && id != 0) this.world.playSoundEffect(2001, p[0], p[1], p[2], id);
			this.world.setBlockWithNotify(p[0], p[1], p[2], 0);
		}
	}
}
