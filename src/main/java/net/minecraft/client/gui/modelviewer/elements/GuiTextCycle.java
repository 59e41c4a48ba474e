package net.minecraft.client.gui.modelviewer.elements;

import java.util.Objects;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.render.FontRenderer;

/**
 * A value chosen by typing it or by stepping through the values with the arrows at either end. A
 * typed text is read by getElementFromString on each change; the value listener hears only of a
 * value that differs from the one before. Once the field loses focus it shows the value's name.
 */
public abstract class GuiTextCycle<T> extends GuiButton {
	private static final int ARROW_WIDTH = 14;

	public final GuiListenerTextField textField;
	private T currentElement;
	private Runnable onValueChanged;

	public GuiTextCycle(GuiScreen parentScreen, FontRenderer fontRenderer, int x, int y, int width, int height, T element) {
		super(-1, x, y, width, height, "");
		this.currentElement = element;
		this.textField = new GuiListenerTextField(parentScreen, fontRenderer, x + ARROW_WIDTH, y, width - 2 * ARROW_WIDTH, height, this.getNameFromElement(element), "");
		this.textField.setOnValueChanged(() -> this.setCurrentElement(this.getElementFromString(this.textField.getText())));
	}

	/**
	 * The value offset steps from current.
	 */
	public abstract T cycleElement(T current, int offset);

	/**
	 * The value a typed text stands for.
	 */
	public abstract T getElementFromString(String s);

	public abstract String getNameFromElement(T element);

	public T getCurrentElement() {
		return this.currentElement;
	}

	public void setOnValueChanged(Runnable onValueChanged) {
		this.onValueChanged = onValueChanged;
	}

	private void setCurrentElement(T element) {
		if (Objects.equals(element, this.currentElement)) {
			return;
		}
		this.currentElement = element;
		if (this.onValueChanged != null) {
			this.onValueChanged.run();
		}
	}

	/**
	 * The field lies between the arrows, wherever the cycle has been moved to.
	 */
	private void layout() {
		this.textField.xPosition = this.xPosition + ARROW_WIDTH;
		this.textField.yPosition = this.yPosition;
		this.textField.enabled = this.enabled;
	}

	/**
	 * The left arrow steps back, the right one on; a click between them focuses the field.
	 */
	@Override
	public boolean mouseClicked(Minecraft mc, int mouseX, int mouseY) {
		if (!super.mouseClicked(mc, mouseX, mouseY)) {
			return false;
		}
		this.layout();
		if (this.textField.mouseClicked(mc, mouseX, mouseY)) {
			return true;
		}
		T element = this.cycleElement(this.currentElement, mouseX < this.textField.xPosition ? -1 : 1);
		this.textField.setText(this.getNameFromElement(element));
		this.setCurrentElement(element);
		return true;
	}

	@Override
	public void drawButton(Minecraft mc, int mouseX, int mouseY) {
		this.layout();
		String name = this.getNameFromElement(this.currentElement);
		if (!this.textField.isFocused && !name.equals(this.textField.getText())) {
			this.textField.setText(name);
		}
		String label = this.displayString;
		int width = this.width;
		this.width = ARROW_WIDTH;
		this.displayString = "<";
		super.drawButton(mc, mouseX, mouseY);
		int x = this.xPosition;
		this.xPosition += width - ARROW_WIDTH;
		this.displayString = ">";
		super.drawButton(mc, mouseX, mouseY);
		this.xPosition = x;
		this.width = width;
		this.displayString = label;
		this.textField.drawButton(mc, mouseX, mouseY);
	}
}
