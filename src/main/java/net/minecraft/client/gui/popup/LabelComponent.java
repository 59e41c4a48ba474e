/*
 * Draws one translated line with shadow, centred in the width given when it is built; the key is
 * translated once, at construction.
 */
package net.minecraft.client.gui.popup;

import net.minecraft.client.Minecraft;
import net.minecraft.client.render.FontRenderer;
import net.minecraft.core.lang.I18n;

/**
 * A line of translated text, centred in the popup's inner width.
 */
class LabelComponent extends PopupComponent {
	private final String text;
	private final int width;

	LabelComponent(String key, int width) {
		this.text = I18n.getInstance().translateKey(key);
		this.width = width;
	}

	@Override
	public void render(int x, int y, int mouseX, int mouseY) {
		FontRenderer font = Minecraft.getMinecraft(this).fontRenderer;
		// Width 200 and text 60 wide draw at x + 70; text wider than the width gets a negative
		// offset and starts left of x.
		font.drawStringWithShadow(this.text, x + (this.width - font.getStringWidth(this.text)) / 2, y, 0xFFFFFF);
	}

	@Override
	public int getHeight() {
		return 8;
	}
}
