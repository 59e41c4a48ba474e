// Stand-in for the game's screen base (host): buttons hit-tested from the mouse and dispatched to buttonPressed.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.render.FontRenderer;

import org.lwjgl.input.Keyboard;

public class GuiScreen extends Gui {
	public Minecraft mc;
	public int width;
	public int height;
	public FontRenderer fontRenderer;
	public List<GuiButton> controlList = new ArrayList<>();
	protected GuiButton selectedButton;

	/**
	 * Called when the screen opens and when the window changes size.
	 */
	public void setWorldAndResolution(Minecraft mc, int width, int height) {
		this.mc = mc;
		this.fontRenderer = mc.fontRenderer;
		this.width = width;
		this.height = height;
		this.controlList.clear();
		this.init();
	}

	public void init() {
	}

	public void tick() {
	}

	public void onClosed() {
	}

	public boolean pausesGame() {
		return true;
	}

	public void refreshFontRenderer() {
		this.fontRenderer = this.mc.fontRenderer;
	}

	public void drawScreen(int mouseX, int mouseY, float partialTick) {
		for (GuiButton button : this.controlList) {
			button.drawButton(this.mc, mouseX, mouseY);
		}
	}

	public void drawDefaultBackground() {
		if (this.mc.theWorld != null) {
			this.drawGradientRect(0, 0, this.width, this.height, 0xC0101010, 0xD0101010);
		} else {
			this.drawGradientRect(0, 0, this.width, this.height, 0xFF303848, 0xFF101018);
		}
	}

	/**
	 * Escape closes the screen.
	 */
	public void keyTyped(char c, int key, int mouseX, int mouseY) {
		if (key == Keyboard.KEY_ESCAPE) {
			this.mc.displayGuiScreen(null);
		}
	}

	/**
	 * A left click on an enabled button selects it and presses it.
	 */
	public void mouseClicked(int mouseX, int mouseY, int mouseButton) {
		if (mouseButton != 0) return;
		for (GuiButton button : new ArrayList<>(this.controlList)) {
			if (button.mouseClicked(this.mc, mouseX, mouseY)) {
				this.selectedButton = button;
				this.buttonPressed(button);
				return;
			}
		}
	}

	public void mouseMovedOrButtonReleased(int mouseX, int mouseY, int mouseButton) {
		if (this.selectedButton != null && mouseButton == 0) {
			this.selectedButton.mouseReleased(mouseX, mouseY);
			this.selectedButton = null;
		}
	}

	protected void buttonPressed(GuiButton button) {
	}
}
