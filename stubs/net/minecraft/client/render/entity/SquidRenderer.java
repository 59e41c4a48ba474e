// Stand-in for the game's squid renderer (host): the mob renderer with its model.
package net.minecraft.client.render.entity;

import net.minecraft.client.render.model.BaseModel;
import net.minecraft.core.entity.animal.SquidMob;

public class SquidRenderer extends MobRenderer<SquidMob> {
	public SquidRenderer(BaseModel model, float shadowSize) {
		super(model, shadowSize);
	}
}
