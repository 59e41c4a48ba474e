package net.minecraft.client.gui.modelviewer.categories;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.modelviewer.GuiModelViewer;
import net.minecraft.core.lang.I18n;

/**
 * One tab of the model viewer: what it shows at the player's place, its controls in the column at
 * the right, and its line of information. The viewer opens a category when its tab is chosen,
 * ticks it while it is shown and closes it when another is chosen or the viewer closes.
 */
public abstract class ModelViewerCategory {
	protected final GuiModelViewer modelViewer;
	protected final Minecraft mc;

	public ModelViewerCategory(GuiModelViewer modelViewer) {
		this.modelViewer = modelViewer;
		this.mc = modelViewer.mc;
	}

	public abstract String getCategoryNameKey();

	public abstract String getCurrentDisplayInfo(I18n translator);

	/**
	 * Adds the category's controls below the last button of the list.
	 */
	public abstract void addContextButtons(List<GuiButton> buttonList);

	/**
	 * Steps offset entries on, or back for a negative offset.
	 */
	public abstract void cycleCategoryEntry(int offset);

	public abstract void onOpen();

	public abstract void onClose();

	public abstract void onTick();
}
