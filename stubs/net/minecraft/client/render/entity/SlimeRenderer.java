// Stand-in for the game's slime renderer (host): built by the renderer table; it draws nothing.
package net.minecraft.client.render.entity;

import net.minecraft.client.render.model.BaseModel;
import net.minecraft.core.entity.monster.SlimeMob;

public class SlimeRenderer extends EntityRenderer<SlimeMob> {
	public SlimeRenderer(BaseModel model, BaseModel outerModel, float shadowSize) {
	}
}
