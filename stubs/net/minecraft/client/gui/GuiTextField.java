// Stand-in for the game's text field (host): a box of text, edited by keys through TextFieldEditor while focused.
package net.minecraft.client.gui;

import net.minecraft.client.gui.text.ITextField;
import net.minecraft.client.gui.text.TextFieldEditor;
import net.minecraft.client.render.FontRenderer;

public class GuiTextField extends Gui implements ITextField {
	private final FontRenderer fontRenderer;
	public int xPosition;
	public int yPosition;
	public int width;
	public int height;
	private String text;
	private final String placeholder;
	private int maxLength = 32;
	public boolean isFocused;
	public final TextFieldEditor editor;

	public GuiTextField(FontRenderer fontRenderer, int x, int y, int width, int height, String text, String placeholder) {
		this.fontRenderer = fontRenderer;
		this.xPosition = x;
		this.yPosition = y;
		this.width = width;
		this.height = height;
		this.text = text;
		this.placeholder = placeholder;
		this.editor = new TextFieldEditor(this);
	}

	@Override
	public String getText() {
		return text;
	}

	@Override
	public void setText(String text) {
		this.text = text;
	}

	@Override
	public int maxLength() {
		return maxLength;
	}

	public void setMaxStringLength(int maxLength) {
		this.maxLength = maxLength;
	}

	/**
	 * Printable characters, less the formatting sign.
	 */
	@Override
	public boolean isCharacterAllowed(char c) {
		return c >= ' ' && c != 127 && c != '\u00a7';
	}

	public void setFocused(boolean focused) {
		this.isFocused = focused;
	}

	public void textboxKeyTyped(char c, int key) {
		if (this.isFocused) {
			this.editor.handleInput(key, c);
		}
	}

	/**
	 * The text, or the placeholder in grey while it is empty; a bar marks the cursor while focused.
	 */
	public void drawTextBox() {
		this.drawRectWidthHeight(this.xPosition - 1, this.yPosition - 1, this.width + 2, this.height + 2, 0xFFA0A0A0);
		this.drawRectWidthHeight(this.xPosition, this.yPosition, this.width, this.height, 0xFF000000);
		int y = this.yPosition + (this.height - 8) / 2;
		if (this.text.isEmpty()) {
			this.drawString(this.fontRenderer, this.placeholder, this.xPosition + 4, y, 0x707070);
		} else {
			this.drawString(this.fontRenderer, this.text, this.xPosition + 4, y, 0xE0E0E0);
		}
		if (this.isFocused) {
			int cursorX = this.xPosition + 4 + this.fontRenderer.getStringWidth(this.text.substring(0, this.editor.getCursor()));
			this.drawRectWidthHeight(cursorX, y - 1, 1, 10, 0xFFD0D0D0);
		}
	}
}
