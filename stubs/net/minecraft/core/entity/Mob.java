// Stand-in for the game's living entity (host): health, hurt time and falling; at no health it dies.
package net.minecraft.core.entity;

import net.minecraft.core.world.World;

public class Mob extends Entity {
	protected int health;
	public int hurtTime;

	public Mob(World world) {
		super(world);
		this.health = this.getMaxHealth();
	}

	public int getHealth() {
		return this.health;
	}

	public int getMaxHealth() {
		return 10;
	}

	@Override
	public boolean hurt(Entity attacker, int damage) {
		if (this.removed || this.health <= 0) return false;
		this.health -= damage;
		this.hurtTime = 10;
		if (this.health <= 0) {
			this.onDeath();
		}
		return true;
	}

	public void onDeath() {
		this.remove();
	}

	@Override
	public void tick() {
		super.tick();
		if (this.hurtTime > 0) this.hurtTime--;
		if (this.world != null) {
			this.move(this.xd, this.yd, this.zd);
			this.yd = (this.yd - 0.08) * 0.98;
		}
	}
}
