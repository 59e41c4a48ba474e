package net.minecraft.client.gui.guidebook.index;

import java.util.List;

import net.minecraft.client.gui.guidebook.GuiGuidebook;
import net.minecraft.client.gui.guidebook.GuidebookPage;
import net.minecraft.client.gui.guidebook.GuidebookSection;
import net.minecraft.client.gui.guidebook.PageManager;
import net.minecraft.client.gui.guidebook.search.SearchPage;
import net.minecraft.client.render.FontRenderer;
import net.minecraft.client.render.RenderEngine;
import net.minecraft.core.data.registry.recipe.SearchQuery;

/**
 * Up to LINES entries of the index, from the entry numbered start. The lines list holds two slots an
 * entry: a section (or a section's Index), then its page number in the whole book. A click on an entry
 * ends the search, so the whole book is open again, and opens the entry's page.
 */
public class IndexPage extends GuidebookPage {
	public static final int LINES = 14;
	private static final int TOP = 30;
	private static final int LINE_HEIGHT = 12;

	private final List<Object> lines;
	private final int start;

	public IndexPage(IndexSection section, List<Object> lines, int start) {
		super(section);
		this.lines = lines;
		this.start = start;
	}

	/**
	 * How many entries this page shows.
	 */
	public int getLineCount() {
		return Math.max(0, Math.min(LINES, this.lines.size() / 2 - this.start));
	}

	/**
	 * The entry's text: a section by its name, a section's Index by its own (indented on the page).
	 */
	public String getLineName(int line) {
		Object entry = this.lines.get((this.start + line) * 2);
		return entry instanceof GuidebookSection ? ((GuidebookSection) entry).getTranslatedName() : ((GuidebookSection.Index) entry).getName();
	}

	public int getLineNumber(int line) {
		return (Integer) this.lines.get((this.start + line) * 2 + 1);
	}

	@Override
	public void renderForeground(RenderEngine renderEngine, FontRenderer fontRenderer, int offsetX, int offsetY, int mouseX, int mouseY, float partialTick) {
		for (int line = 0; line < this.getLineCount(); line++) {
			Object entry = this.lines.get((this.start + line) * 2);
			boolean section = entry instanceof GuidebookSection;
			int x = offsetX + (section ? 8 : 16);
			int y = offsetY + TOP + line * LINE_HEIGHT;
			if (this.getLineAt(mouseX, mouseY, offsetX, offsetY) == line) {
				this.drawRectWidthHeight(offsetX + 4, y - 2, WIDTH - 8, LINE_HEIGHT, 0x40000000);
			}
			String name = this.getLineName(line);
			String number = String.valueOf(this.getLineNumber(line));
			int numberX = offsetX + WIDTH - 8 - fontRenderer.getStringWidth(number);
			fontRenderer.drawString(name, x, y, section ? ((GuidebookSection) entry).getForegroundColor() : 0x404040);
			// A leader of dots from the name to the number.
			StringBuilder dots = new StringBuilder();
			int dotsX = x + fontRenderer.getStringWidth(name) + 3;
			while (fontRenderer.getStringWidth(dots + ".") < numberX - 3 - dotsX) {
				dots.append('.');
			}
			fontRenderer.drawString(dots.toString(), dotsX, y, 0xA0A0A0);
			fontRenderer.drawString(number, numberX, y, 0x404040);
		}
	}

	@Override
	public boolean mouseClicked(int mouseX, int mouseY, int offsetX, int offsetY) {
		int line = this.getLineAt(mouseX, mouseY, offsetX, offsetY);
		if (line < 0) {
			return false;
		}
		SearchPage.searchField.setText("");
		PageManager.searchQuery = SearchQuery.resolve("");
		GuiGuidebook.getPageManager().updatePages();
		GuiGuidebook.getPageManager().goToPageNumber(this.getLineNumber(line));
		return true;
	}

	/**
	 * The entry under the mouse, or -1.
	 */
	private int getLineAt(int mouseX, int mouseY, int offsetX, int offsetY) {
		int line = Math.floorDiv(mouseY - (offsetY + TOP - 2), LINE_HEIGHT);
		boolean inside = mouseX >= offsetX + 4 && mouseX < offsetX + WIDTH - 4 && line >= 0 && line < this.getLineCount();
		return inside ? line : -1;
	}
}
