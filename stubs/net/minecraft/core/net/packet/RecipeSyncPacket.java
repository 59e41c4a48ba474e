// Stand-in for the game's recipe sync packet (host).
package net.minecraft.core.net.packet;

import net.minecraft.core.net.handler.PacketHandler;

public class RecipeSyncPacket extends Packet {
	public int maxRecipes;

	@Override
	public void processPacket(PacketHandler handler) {
		handler.handleSyncedRecipe(this);
	}
}
