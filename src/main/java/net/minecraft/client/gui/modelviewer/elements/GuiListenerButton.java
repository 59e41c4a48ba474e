package net.minecraft.client.gui.modelviewer.elements;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;

/**
 * A button that runs its action listener itself when clicked, so the screen it sits on needs no
 * branch for it.
 */
public class GuiListenerButton extends GuiButton {
	private Runnable actionListener;

	public GuiListenerButton(int id, int x, int y, int width, int height, String text) {
		super(id, x, y, width, height, text);
	}

	public void setActionListener(Runnable actionListener) {
		this.actionListener = actionListener;
	}

	@Override
	public boolean mouseClicked(Minecraft mc, int mouseX, int mouseY) {
		boolean clicked = super.mouseClicked(mc, mouseX, mouseY);
		if (clicked && this.actionListener != null) {
			this.actionListener.run();
		}
		return clicked;
	}
}
