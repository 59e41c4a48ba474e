// Stand-in for the game's controller of a player in a local world (host): the controller's own rules act straight on the world, with no packets.
package net.minecraft.client.player.controller;

import net.minecraft.client.Minecraft;

public class PlayerControllerSP extends PlayerController {
	public PlayerControllerSP(Minecraft minecraft) {
		super(minecraft);
	}
}
