// Stand-in for the game's giant renderer (host): built by the renderer table; it draws nothing.
package net.minecraft.client.render.entity;

import net.minecraft.client.render.model.BaseModel;
import net.minecraft.core.entity.monster.GiantMob;

public class GiantRenderer extends EntityRenderer<GiantMob> {
	public GiantRenderer(BaseModel model, float shadowSize, float scale) {
	}
}
