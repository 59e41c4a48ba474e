// Stand-in for the game's player in a server's world (host): its packets go out through sendQueue.
package net.minecraft.client.entity.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.Session;
import net.minecraft.core.net.handler.PacketHandler;
import net.minecraft.core.world.World;

public class MultiplayerLocalPlayer extends LocalPlayer {
	public final PacketHandler sendQueue;

	public MultiplayerLocalPlayer(Minecraft mc, World world, Session session, int dimension, PacketHandler sendQueue) {
		super(mc, world, session, dimension);
		this.sendQueue = sendQueue;
	}
}
