// Stand-in for the game's player renderer (host): the player model, or the slim-armed one for a player with a slim skin.
package net.minecraft.client.render.entity;

import net.minecraft.client.render.model.PlayerModel;
import net.minecraft.client.render.model.PlayerSlimModel;
import net.minecraft.client.render.tessellator.Tessellator;
import net.minecraft.core.entity.player.Player;

public class PlayerRenderer extends MobRenderer<Player> {
	private final PlayerModel wide = new PlayerModel(0.0F, 0.0F);
	private final PlayerModel slim = new PlayerSlimModel(0.0F);

	public PlayerRenderer() {
		super(null, 0.5F);
	}

	@Override
	public void render(Tessellator tessellator, Player player, double x, double y, double z, float yaw, float partialTick) {
		this.mainModel = player.slimModel ? this.slim : this.wide;
		super.render(tessellator, player, x, y, z, yaw, partialTick);
	}

	@Override
	public void onUnload() {
		this.wide.onUnload();
		this.slim.onUnload();
	}
}
