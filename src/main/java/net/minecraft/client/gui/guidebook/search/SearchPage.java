package net.minecraft.client.gui.guidebook.search;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.client.gui.guidebook.GuiGuidebook;
import net.minecraft.client.gui.guidebook.GuidebookPage;
import net.minecraft.client.gui.guidebook.GuidebookSection;
import net.minecraft.client.gui.guidebook.PageManager;
import net.minecraft.client.gui.guidebook.SearchableGuidebookSection;
import net.minecraft.client.render.FontRenderer;
import net.minecraft.client.render.RenderEngine;
import net.minecraft.core.data.registry.recipe.SearchQuery;
import net.minecraft.core.lang.I18n;

import org.lwjgl.input.Keyboard;

/**
 * The search field, how to use it, and how many pages the search keeps. Every change to the text
 * searches the book again.
 */
public class SearchPage extends GuidebookPage {
	/* one field for the whole client, so the text stays between openings of the book */
	public static GuiTextField searchField = new GuiTextField(Minecraft.getMinecraft(SearchPage.class).fontRenderer, 0, 0, WIDTH - 20, 14, "", I18n.getInstance().translateKey("guidebook.section.search.placeholder"));

	public SearchPage(GuidebookSection section) {
		super(section);
	}

	@Override
	public void renderForeground(RenderEngine renderEngine, FontRenderer fontRenderer, int offsetX, int offsetY, int mouseX, int mouseY, float partialTick) {
		searchField.xPosition = offsetX + 10;
		searchField.yPosition = offsetY + 32;
		searchField.drawTextBox();
		I18n i18n = I18n.getInstance();
		fontRenderer.drawStringIntoConstrainedBlock(i18n.translateKey("guidebook.section.search.help"), offsetX + 10, offsetY + 54, WIDTH - 20, 0x404040);
		int found = 0;
		for (GuidebookPage page : GuiGuidebook.getPageManager().getPages()) {
			if (page.getSection() instanceof SearchableGuidebookSection) {
				found++;
			}
		}
		fontRenderer.drawString(i18n.translateKeyAndFormat("guidebook.section.search.found", found), offsetX + 10, offsetY + 110, 0x404040);
	}

	/**
	 * A click on the field gives it the keys; a click elsewhere on the page takes them away.
	 */
	@Override
	public boolean mouseClicked(int mouseX, int mouseY, int offsetX, int offsetY) {
		if (mouseX < offsetX || mouseY < offsetY || mouseX >= offsetX + WIDTH || mouseY >= offsetY + HEIGHT) {
			return false;
		}
		searchField.setFocused(mouseX >= searchField.xPosition && mouseY >= searchField.yPosition
			&& mouseX < searchField.xPosition + searchField.width && mouseY < searchField.yPosition + searchField.height);
		return true;
	}

	/**
	 * While the field has the keys it takes all but Escape, and a changed text searches again.
	 */
	@Override
	public boolean keyTyped(char c, int key) {
		if (!searchField.isFocused || key == Keyboard.KEY_ESCAPE) {
			return false;
		}
		String before = searchField.getText();
		searchField.textboxKeyTyped(c, key);
		if (!before.equals(searchField.getText())) {
			PageManager.searchQuery = SearchQuery.resolve(searchField.getText());
			GuiGuidebook.getPageManager().updatePages();
		}
		return true;
	}
}
