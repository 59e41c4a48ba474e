// Stand-in for the game's player in a server's world (host): its packets go out through sendQueue; it tells the server where it is when it has moved; respawning asks the server.
package net.minecraft.client.entity.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.Session;
import net.minecraft.client.net.handler.ClientPacketHandler;
import net.minecraft.core.net.packet.MovePlayerPacket;
import net.minecraft.core.net.packet.RespawnPacket;
import net.minecraft.core.world.World;

public class MultiplayerLocalPlayer extends LocalPlayer {
	public final ClientPacketHandler sendQueue;

	public MultiplayerLocalPlayer(Minecraft mc, World world, Session session, int dimension, ClientPacketHandler sendQueue) {
		super(mc, world, session, dimension);
		this.sendQueue = sendQueue;
	}

	@Override
	public void respawnPlayer() {
		RespawnPacket packet = new RespawnPacket();
		packet.respawnDimensionId = this.dimension;
		this.sendQueue.addToSendQueue(packet);
	}

	@Override
	public void tick() {
		super.tick();
		if (this.x != this.xo || this.y != this.yo || this.z != this.zo) {
			MovePlayerPacket packet = new MovePlayerPacket();
			packet.x = this.x;
			packet.y = this.y;
			packet.z = this.z;
			packet.yView = this.y;
			packet.yaw = this.yRot;
			packet.pitch = this.xRot;
			packet.hasPosition = packet.hasRotation = true;
			this.sendQueue.addToSendQueue(packet);
		}
	}
}
