// Stand-in for the game's HUD (host): so far only the line of text above the hotbar.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class GuiIngame extends Gui {
	protected final Minecraft mc;
	public final GuiHeldItemTooltip guiHeldItemTooltip;

	public GuiIngame(Minecraft mc) {
		this.mc = mc;
		this.guiHeldItemTooltip = new GuiHeldItemTooltip(mc);
	}

	public void renderGameOverlay(float partialTicks, boolean screenOpen, int mouseX, int mouseY) {
		this.guiHeldItemTooltip.render(this.mc, this.mc.resolution.scaledWidth, this.mc.resolution.scaledHeight, 0);
	}
}
