// Stand-in for the game's game-controller input (host): this client reads no controller, so no screen is handed one; a container screen names the handler of its kind here.
package net.minecraft.client.input.controller;

import net.minecraft.client.gui.GuiFurnace;

public class ControllerInput {
	public final CraftingGuiHandler craftingGuiHandler = new CraftingGuiHandler();

	public static class CraftingGuiHandler {
		/**
		 * A controller would move the cursor among the furnace's slots; without one nothing moves.
		 */
		public void handleFurnace(GuiFurnace screen) {
		}
	}
}
