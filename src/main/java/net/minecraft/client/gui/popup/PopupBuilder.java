package net.minecraft.client.gui.popup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.gui.GuiScreen;

/**
 * Builds a GuiPopup over a parent screen: components are stacked in the order they are added and
 * fill the popup's width less its margins; the popup is as tall as its stack. A way of closing
 * that is not asked for stays off.
 */
public class PopupBuilder {
	private final GuiScreen parent;
	private final int width;
	private final List<PopupComponent> components = new ArrayList<>();
	private final Map<PopupComponent, String> componentKeyMap = new HashMap<>();
	private final List<PopupCloseListener> onCloseListeners = new ArrayList<>();
	private Integer statusCodeOnEsc;
	private Integer statusCodeOnClickOut;

	public PopupBuilder(GuiScreen parent, int width) {
		this.parent = parent;
		this.width = width;
	}

	private int innerWidth() {
		return this.width - 2 * GuiPopup.HORIZONTAL_MARGIN;
	}

	/**
	 * A line of text, given as its translation key.
	 */
	public PopupBuilder withLabel(String key) {
		this.components.add(new LabelComponent(key, this.innerWidth()));
		return this;
	}

	/**
	 * A list of buttons, height px tall, whose selected index is the output under key; -1 selects
	 * none. Tooltips may be null.
	 */
	public PopupBuilder withList(String key, int height, String[] labels, String[] tooltips, int selectedItem, boolean closeOnItemSelected) {
		ListComponent list = new ListComponent(this.innerWidth(), height, labels, tooltips, selectedItem, closeOnItemSelected);
		this.components.add(list);
		this.componentKeyMap.put(list, key);
		return this;
	}

	public PopupBuilder closeOnEsc(int statusCode) {
		this.statusCodeOnEsc = statusCode;
		return this;
	}

	public PopupBuilder closeOnClickOut(int statusCode) {
		this.statusCodeOnClickOut = statusCode;
		return this;
	}

	public PopupBuilder withOnCloseListener(PopupCloseListener listener) {
		this.onCloseListeners.add(listener);
		return this;
	}

	public GuiPopup build() {
		int height = 2 * GuiPopup.VERTICAL_MARGIN - GuiPopup.COMPONENT_GAP;
		for (PopupComponent component : this.components) {
			height += component.getHeight() + GuiPopup.COMPONENT_GAP;
		}
		GuiPopup popup = new GuiPopup(this.parent, this.width, Math.max(height, 2 * GuiPopup.VERTICAL_MARGIN), this.statusCodeOnEsc, null,
			this.statusCodeOnClickOut, this.components, this.componentKeyMap, this.onCloseListeners, null);
		for (PopupComponent component : this.components) {
			if (component instanceof InteractivePopupComponent) {
				((InteractivePopupComponent<?>) component).setParent(popup);
			}
		}
		return popup;
	}
}
