// Stand-in for the game's creeper renderer (host): the mob renderer with the creeper model.
package net.minecraft.client.render.entity;

import net.minecraft.client.render.model.CreeperModel;
import net.minecraft.core.entity.monster.CreeperMob;

public class CreeperRenderer extends MobRenderer<CreeperMob> {
	public CreeperRenderer() {
		super(new CreeperModel(), 0.5F);
	}
}
