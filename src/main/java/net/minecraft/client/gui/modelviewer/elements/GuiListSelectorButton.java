package net.minecraft.client.gui.modelviewer.elements;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import net.minecraft.client.Minecraft;

import org.lwjgl.input.Keyboard;

/**
 * A button that steps through a list of values, labelled "label: value". A click moves to the next
 * value (after the last, back to the first; with Left Shift held, to the one before), and then the
 * value listener and the action listener hear of it, so both read the new value. A starting value
 * not in the list starts on the first.
 */
public abstract class GuiListSelectorButton<T> extends GuiListenerButton {
	private final String label;
	private final List<T> elements;
	private int index;
	private Runnable onValueChanged;

	public GuiListSelectorButton(int id, int x, int y, int width, int height, String label, Collection<T> elements, T element) {
		super(id, x, y, width, height, "");
		this.label = label;
		this.elements = new ArrayList<>(elements);
		this.index = Math.max(0, this.elements.indexOf(element));
		this.displayString = label + ": " + this.getNameFromElement(this.getCurrentElement());
	}

	public abstract String getNameFromElement(T element);

	public T getCurrentElement() {
		return this.elements.get(this.index);
	}

	public void setOnValueChanged(Runnable onValueChanged) {
		this.onValueChanged = onValueChanged;
	}

	@Override
	public boolean mouseClicked(Minecraft mc, int mouseX, int mouseY) {
		if (this.enabled && this.isHovered(mouseX, mouseY)) {
			int step = Keyboard.isKeyDown(Keyboard.KEY_LSHIFT) ? -1 : 1;
			this.index = Math.floorMod(this.index + step, this.elements.size());
			this.displayString = this.label + ": " + this.getNameFromElement(this.getCurrentElement());
			if (this.onValueChanged != null) {
				this.onValueChanged.run();
			}
		}
		return super.mouseClicked(mc, mouseX, mouseY);
	}
}
