/*
 * Draws the guidebook cover as a full-page texture, with the game version centered near the bottom
 * and a darkened copy one pixel lower as its shadow.
 */
package net.minecraft.client.gui.guidebook.cover;

import net.minecraft.client.gui.guidebook.GuidebookPage;
import net.minecraft.client.gui.guidebook.GuidebookSection;
import net.minecraft.client.render.FontRenderer;
import net.minecraft.client.render.RenderEngine;
import net.minecraft.core.Global;

public class CoverPage extends GuidebookPage {
	public CoverPage(GuidebookSection section) {
		super(section);
	}

	@Override
	public boolean drawHeaders() {
		// Returning false keeps headers off the cover, so only the cover texture shows.
		return false;
	}

	@Override
	public void renderBackground(RenderEngine engine, int offsetX, int offsetY) {
		engine.bindTexture(engine.loadTexture("/assets/minecraft/textures/gui/container/guidebook/cover.png"));
		drawTexturedModalRect(offsetX, offsetY, 0, 0, WIDTH, HEIGHT);
	}

	@Override
	public void renderForeground(RenderEngine renderEngine, FontRenderer fontRenderer, int offsetX, int offsetY, int mouseX, int mouseY, float f) {
		// The shadow is drawn first so the main text at 150 covers it. Masking with 0xFCFCFC
		// clears the low two bits of each color channel, so shifting right by 2 quarters every
		// channel without bits spilling into the next one: 0x808080 becomes 0x202020.
		drawStringCenteredNoShadow(fontRenderer, Global.VERSION, offsetX + 84, offsetY + 151, (getSection().getForegroundColor() & 0xFCFCFC) >> 2);
		drawStringCenteredNoShadow(fontRenderer, Global.VERSION, offsetX + 84, offsetY + 150, getSection().getForegroundColor());
	}
}
