// Stand-in for the game's mob spawner block entity (host): the key of the mob it spawns, the turn of the mob in its cage and the time to its next spawn.
package net.minecraft.core.block.entity;

public class MobSpawnerBlockEntity extends BlockEntity {
	private String mobId = "Pig";
	// The caged mob's turn now and a tick before, in degrees, and the ticks until the next spawn.
	public double yaw, yaw2;
	public int delay = 20;

	public String getMobId() {
		return mobId;
	}

	public void setMobId(String mobId) {
		this.mobId = mobId;
	}
}
