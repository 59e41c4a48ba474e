// Stand-in for the game's cow renderer (host): the mob renderer with its model.
package net.minecraft.client.render.entity;

import net.minecraft.client.render.model.BaseModel;
import net.minecraft.core.entity.animal.CowMob;

public class CowRenderer extends MobRenderer<CowMob> {
	public CowRenderer(BaseModel model, float shadowSize) {
		super(model, shadowSize);
	}
}
