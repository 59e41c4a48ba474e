// Stand-in for the game's controller of a player in a server's world (host): the player it makes sends through the server's connection.
package net.minecraft.client.player.controller;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.MultiplayerLocalPlayer;
import net.minecraft.client.net.handler.ClientPacketHandler;
import net.minecraft.core.entity.player.Player;
import net.minecraft.core.world.World;

public class PlayerControllerMP extends PlayerController {
	private final ClientPacketHandler netClientHandler;

	public PlayerControllerMP(Minecraft minecraft, ClientPacketHandler netClientHandler) {
		super(minecraft);
		this.netClientHandler = netClientHandler;
	}

	@Override
	public Player createPlayer(World world) {
		return new MultiplayerLocalPlayer(this.mc, world, this.mc.session, world.dimension.id, this.netClientHandler);
	}
}
