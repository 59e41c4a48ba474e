// Stand-in for the game's recipe sync packet (host): how many recipes the server sends, and one crafting recipe: the shape's width
// (0 for a shapeless one), the stacks going in row by row (null for an empty place) and the result.
package net.minecraft.core.net.packet;

import net.minecraft.core.item.ItemStack;
import net.minecraft.core.net.handler.PacketHandler;

public class RecipeSyncPacket extends Packet {
	public int maxRecipes;
	public int width;
	public ItemStack[] input;
	public ItemStack output;

	@Override
	public void processPacket(PacketHandler handler) {
		handler.handleSyncedRecipe(this);
	}
}
