/*
 * Draws each handed row as a line of item slots, 21 pixels below the last, with a grey arrow after
 * the first slot.
 */
package net.minecraft.client.gui.guidebook.smelting;

import java.util.List;

import net.minecraft.client.gui.guidebook.GuidebookPage;
import net.minecraft.client.gui.guidebook.GuidebookSection;
import net.minecraft.client.render.FontRenderer;
import net.minecraft.client.render.RenderEngine;
import net.minecraft.core.item.ItemStack;

/**
 * The rows it is handed, one under another: the first stack of a row, an arrow, then the rest.
 */
public class SmeltingPage extends GuidebookPage {
	/**
	 * At 21 pixels a row from 30, the eighth row ends at 195, clear of the page number at 208.
	 */
	public static final int ROWS = 8;

	private final List<ItemStack[]> rows;

	public SmeltingPage(GuidebookSection section, List<ItemStack[]> rows) {
		super(section);
		this.rows = rows;
	}

	@Override
	public void renderForeground(RenderEngine renderEngine, FontRenderer fontRenderer, int offsetX, int offsetY, int mouseX, int mouseY, float partialTick) {
		for (int i = 0; i < this.rows.size(); i++) {
			ItemStack[] row = this.rows.get(i);
			int y = offsetY + 30 + i * 21;
			for (int j = 0; j < row.length; j++) {
				// Slot 0 sits at 14; later ones skip the arrow, so j = 1 is at 56 and j = 2 at 76.
				int x = offsetX + 14 + (j == 0 ? 0 : 22 + j * 20);
				this.drawRectWidthHeight(x, y, 18, 18, 0xFF8B8B8B);
				this.drawRectWidthHeight(x + 1, y + 1, 16, 16, 0xFFC6C6C6);
				this.drawItem(renderEngine, fontRenderer, row[j], x + 1, y + 1, mouseX, mouseY);
			}
			fontRenderer.drawString(">", offsetX + 39, y + 5, 0x808080);
		}
	}
}
