package net.minecraft.client.gui.modelviewer.elements;

import java.util.function.IntConsumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.client.render.FontRenderer;

/**
 * A text field that sits in a screen's button list. Its text is held by the game's text field and
 * edited through that field's TextFieldEditor while focused; each change is told to the value
 * listener, then to the text change listener, and every key to the key listener. A click focuses
 * the field and runs its action listener. The preface is drawn before the text ("ID: 12"), the
 * placeholder in grey while the text is empty.
 */
public class GuiListenerTextField extends GuiButton {
	/**
	 * Hears of every change a key makes to a field's text.
	 */
	public interface TextChangeListener {
		void onTextChanged(GuiListenerTextField textField);
	}

	private final FontRenderer fontRenderer;
	private final GuiTextField textField;
	private String prefaceText = "";
	private String placeholder;
	public boolean isFocused;
	private Runnable onValueChanged;
	private Runnable actionListener;
	private IntConsumer keyListener;
	private TextChangeListener textChangeListener;

	public GuiListenerTextField(GuiScreen parentScreen, FontRenderer fontRenderer, int x, int y, int width, int height, String text, String placeholder) {
		super(-1, x, y, width, height, "");
		this.fontRenderer = fontRenderer;
		this.textField = new GuiTextField(fontRenderer, x, y, width, height, text, placeholder);
		this.placeholder = placeholder;
	}

	public String getText() {
		return this.textField.getText();
	}

	/**
	 * Sets the text as a program does: no listener hears of it.
	 */
	public void setText(String text) {
		this.textField.editor.setText(text);
	}

	public void setFocused(boolean focused) {
		this.isFocused = focused;
	}

	public void setPrefaceText(String prefaceText) {
		this.prefaceText = prefaceText;
	}

	public void setPlaceholder(String placeholder) {
		this.placeholder = placeholder;
	}

	public void setOnValueChanged(Runnable onValueChanged) {
		this.onValueChanged = onValueChanged;
	}

	public void setActionListener(Runnable actionListener) {
		this.actionListener = actionListener;
	}

	public void setKeyListener(IntConsumer keyListener) {
		this.keyListener = keyListener;
	}

	public void setTextChangeListener(TextChangeListener textChangeListener) {
		this.textChangeListener = textChangeListener;
	}

	@Override
	public boolean mouseClicked(Minecraft mc, int mouseX, int mouseY) {
		if (!super.mouseClicked(mc, mouseX, mouseY)) {
			return false;
		}
		this.isFocused = true;
		if (this.actionListener != null) {
			this.actionListener.run();
		}
		return true;
	}

	/**
	 * A key for the focused field: the editor applies it, and the listeners hear of it.
	 */
	public void keyTyped(char c, int key) {
		String oldText = this.getText();
		this.textField.editor.handleInput(key, c);
		if (!oldText.equals(this.getText())) {
			if (this.onValueChanged != null) {
				this.onValueChanged.run();
			}
			if (this.textChangeListener != null) {
				this.textChangeListener.onTextChanged(this);
			}
		}
		if (this.keyListener != null) {
			this.keyListener.accept(key);
		}
	}

	@Override
	public void drawButton(Minecraft mc, int mouseX, int mouseY) {
		this.drawRectWidthHeight(this.xPosition, this.yPosition, this.width, this.height, this.isFocused ? 0xFFFFFFFF : 0xFFA0A0A0);
		this.drawRectWidthHeight(this.xPosition + 1, this.yPosition + 1, this.width - 2, this.height - 2, 0xFF000000);
		int x = this.xPosition + 4, y = this.yPosition + (this.height - 8) / 2;
		this.drawString(this.fontRenderer, this.prefaceText, x, y, 0xA0A0A0);
		x += this.fontRenderer.getStringWidth(this.prefaceText);
		String text = this.getText();
		if (text.isEmpty() && !this.isFocused) {
			this.drawString(this.fontRenderer, this.placeholder, x, y, 0x707070);
		} else {
			this.drawString(this.fontRenderer, text, x, y, this.enabled ? 0xE0E0E0 : 0x707070);
		}
		if (this.isFocused) {
			int cursorX = x + this.fontRenderer.getStringWidth(text.substring(0, this.textField.editor.getCursor()));
			this.drawRectWidthHeight(cursorX, y - 1, 1, 10, 0xFFD0D0D0);
		}
	}
}
