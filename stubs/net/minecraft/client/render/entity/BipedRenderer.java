// Stand-in for the game's two-legged mob renderer (host): the mob renderer with its model.
package net.minecraft.client.render.entity;

import net.minecraft.client.render.model.BaseModel;
import net.minecraft.core.entity.Mob;

public class BipedRenderer<T extends Mob> extends MobRenderer<T> {
	public BipedRenderer(BaseModel model, float shadowSize) {
		super(model, shadowSize);
	}
}
