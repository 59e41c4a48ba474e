package net.minecraft.client.gui.popup;

/**
 * A component with an output (the value GuiPopup hands to its close listeners under the
 * component's key) and a link to its popup, which it may close.
 */
public abstract class InteractivePopupComponent<T> extends PopupComponent {
	private final int width;
	private GuiPopup parent;

	public InteractivePopupComponent(int width) {
		this.width = width;
	}

	public abstract T getOutput();

	public int getWidth() {
		return this.width;
	}

	/**
	 * The popup this component was built into; set by PopupBuilder.build.
	 */
	public GuiPopup getParent() {
		return this.parent;
	}

	void setParent(GuiPopup parent) {
		this.parent = parent;
	}
}
