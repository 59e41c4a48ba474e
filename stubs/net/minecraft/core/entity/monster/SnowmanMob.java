// Stand-in for the game's snowman mob (host): registered in EntityDispatcher.
package net.minecraft.core.entity.monster;

import net.minecraft.core.entity.Mob;
import net.minecraft.core.world.World;

public class SnowmanMob extends Mob {
	public SnowmanMob(World world) {
		super(world);
	}
}
