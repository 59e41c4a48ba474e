package net.minecraft.client.gui.popup;

import java.util.Map;

/**
 * Told when a popup closes: the status code of the way it closed, and the output of each keyed
 * interactive component.
 */
public interface PopupCloseListener {
	void onClosed(int statusCode, Map<String, Object> results);
}
