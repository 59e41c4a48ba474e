// Stand-in for the game's chicken renderer (host): the mob renderer with its model.
package net.minecraft.client.render.entity;

import net.minecraft.client.render.model.BaseModel;
import net.minecraft.core.entity.animal.ChickenMob;

public class ChickenRenderer extends MobRenderer<ChickenMob> {
	public ChickenRenderer(BaseModel model, float shadowSize) {
		super(model, shadowSize);
	}
}
