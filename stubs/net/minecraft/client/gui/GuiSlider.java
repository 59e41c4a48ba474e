// Stand-in for the game's slider (host): a button whose knob follows the mouse while dragged; the value runs 0 to 1.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class GuiSlider extends GuiButton {
	public float sliderValue;
	public boolean dragging;

	public GuiSlider(int id, int x, int y, int width, int height, String text, float value) {
		super(id, x, y, width, height, text);
		this.sliderValue = value;
	}

	private void setValueFromMouse(int mouseX) {
		this.sliderValue = Math.max(0.0F, Math.min(1.0F, (mouseX - (this.xPosition + 4)) / (float) (this.width - 8)));
	}

	@Override
	public boolean mouseClicked(Minecraft mc, int mouseX, int mouseY) {
		if (!super.mouseClicked(mc, mouseX, mouseY)) return false;
		this.setValueFromMouse(mouseX);
		this.dragging = true;
		return true;
	}

	@Override
	public void mouseReleased(int mouseX, int mouseY) {
		this.dragging = false;
	}

	@Override
	protected void mouseDragged(Minecraft mc, int mouseX, int mouseY) {
		if (this.dragging) {
			this.setValueFromMouse(mouseX);
		}
		int knobX = this.xPosition + (int) (this.sliderValue * (this.width - 8));
		this.drawGradientRect(knobX, this.yPosition, knobX + 8, this.yPosition + this.height, 0xFFD0D0D0, 0xFF909090);
	}
}
