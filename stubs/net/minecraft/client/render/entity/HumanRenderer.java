// Stand-in for the game's human mob renderer (host): the mob renderer with the two-legged model.
package net.minecraft.client.render.entity;

import net.minecraft.client.render.model.BipedModel;
import net.minecraft.core.entity.monster.HumanMob;

public class HumanRenderer extends MobRenderer<HumanMob> {
	public HumanRenderer() {
		super(new BipedModel(), 0.5F);
	}
}
