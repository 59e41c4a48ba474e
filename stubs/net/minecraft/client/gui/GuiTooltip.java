// Stand-in for the game's tooltip box (host): a line of text on a dark box beside the mouse.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class GuiTooltip extends Gui {
	private final Minecraft mc;

	public GuiTooltip(Minecraft mc) {
		this.mc = mc;
	}

	public void render(String text, int mouseX, int mouseY, int offsetX, int offsetY) {
		int x = mouseX + offsetX + 12, y = mouseY + offsetY - 12;
		int w = this.mc.fontRenderer.getStringWidth(text);
		this.drawGradientRect(x - 3, y - 3, x + w + 3, y + 11, 0xC0000000, 0xC0000000);
		this.drawString(this.mc.fontRenderer, text, x, y, 0xFFFFFF);
	}
}
