// Stand-in for the game's chat screen (host): a line typed into a text field; Enter shows it above the hotbar and closes.
package net.minecraft.client.gui;

import org.lwjgl.input.Keyboard;

public class GuiChat extends GuiScreen {
	private GuiTextField textField;

	@Override
	public void init() {
		String text = this.textField != null ? this.textField.getText() : "";
		this.textField = new GuiTextField(this.fontRenderer, 2, this.height - 14, this.width - 4, 12, text, "");
		this.textField.setMaxStringLength(100);
		this.textField.setFocused(true);
	}

	@Override
	public boolean pausesGame() {
		return false;
	}

	@Override
	public void keyTyped(char c, int key, int mouseX, int mouseY) {
		if (key == Keyboard.KEY_RETURN) {
			if (!this.textField.getText().trim().isEmpty()) {
				this.mc.ingameGUI.guiHeldItemTooltip.setString(this.textField.getText());
			}
			this.mc.displayGuiScreen(null);
		} else if (key == Keyboard.KEY_ESCAPE) {
			super.keyTyped(c, key, mouseX, mouseY);
		} else {
			this.textField.textboxKeyTyped(c, key);
		}
	}

	@Override
	public void drawScreen(int mouseX, int mouseY, float partialTick) {
		this.textField.drawTextBox();
		super.drawScreen(mouseX, mouseY, partialTick);
	}
}
