// Stand-in for the game's armoured zombie renderer (host): the two-legged renderer.
package net.minecraft.client.render.entity;

import net.minecraft.client.render.model.BaseModel;
import net.minecraft.core.entity.monster.ZombieArmoredMob;

public class ArmoredZombieRenderer extends BipedRenderer<ZombieArmoredMob> {
	public ArmoredZombieRenderer(BaseModel model, float shadowSize) {
		super(model, shadowSize);
	}
}
