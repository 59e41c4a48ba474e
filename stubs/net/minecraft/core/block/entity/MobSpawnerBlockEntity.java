// Stand-in for the game's mob spawner block entity (host): the key of the mob it spawns.
package net.minecraft.core.block.entity;

public class MobSpawnerBlockEntity extends BlockEntity {
	private String mobId = "Pig";

	public String getMobId() {
		return mobId;
	}

	public void setMobId(String mobId) {
		this.mobId = mobId;
	}
}
