package net.minecraft.client.gui.popup;

/**
 * One part of a popup's vertical stack. GuiPopup hands it the popup's events and draws it at the
 * position its place in the stack gives; the events do nothing unless a component uses them.
 */
public abstract class PopupComponent {
	public void tick() {
	}

	public void onKeyDown(int key, char c) {
	}

	public void onClick(int mouseX, int mouseY, int mouseButton) {
	}

	public void mouseMovedOrUp(int mouseX, int mouseY, int mouseButton) {
	}

	/**
	 * Draws the component with its top left corner at x, y.
	 */
	public abstract void render(int x, int y, int mouseX, int mouseY);

	public abstract int getHeight();
}
