// Stand-in for the game's projectile base (host): the mob that shot it; it flies on and falls until a block stops it.
package net.minecraft.core.entity.projectile;

import net.minecraft.core.entity.Entity;
import net.minecraft.core.entity.Mob;
import net.minecraft.core.world.World;

public class Projectile extends Entity {
	public Mob owner;

	public Projectile(World world) {
		super(world);
		this.bbWidth = this.bbHeight = 0.25F;
	}

	@Override
	public void tick() {
		super.tick();
		this.move(this.xd, this.yd, this.zd);
		this.yd -= 0.03;
	}
}
