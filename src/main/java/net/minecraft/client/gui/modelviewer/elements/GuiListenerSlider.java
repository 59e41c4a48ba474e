/*
 * Lets a listener run after a click or drag really moves the game slider's value. Each override
 * records sliderValue, lets GuiSlider act, then compares the result with the recorded value.
 */
package net.minecraft.client.gui.modelviewer.elements;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiSlider;

/**
 * A slider whose value listener hears of each move of its value, by a click or a drag.
 */
public class GuiListenerSlider extends GuiSlider {
	private Runnable onValueChanged;

	public GuiListenerSlider(int id, int x, int y, int width, int height, String text, float value) {
		super(id, x, y, width, height, text, value);
	}

	public void setOnValueChanged(Runnable onValueChanged) {
		this.onValueChanged = onValueChanged;
	}

	/**
	 * The test is exact float inequality, so a press or drag that leaves the value unchanged runs
	 * nothing, and neither does a null listener.
	 */
	private void changedFrom(float oldValue) {
		if (this.sliderValue != oldValue && this.onValueChanged != null) {
			this.onValueChanged.run();
		}
	}

	@Override
	public boolean mouseClicked(Minecraft mc, int mouseX, int mouseY) {
		float oldValue = this.sliderValue;
		boolean clicked = super.mouseClicked(mc, mouseX, mouseY);
		this.changedFrom(oldValue);
		return clicked;
	}

	@Override
	protected void mouseDragged(Minecraft mc, int mouseX, int mouseY) {
		float oldValue = this.sliderValue;
		super.mouseDragged(mc, mouseX, mouseY);
		this.changedFrom(oldValue);
	}
}
