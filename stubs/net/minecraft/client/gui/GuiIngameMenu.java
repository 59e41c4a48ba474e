// Stand-in for the game's pause menu (host): back to the game, photo mode (unless a server turned it off), or quit.
package net.minecraft.client.gui;

public class GuiIngameMenu extends GuiScreen {
	public static boolean photoModeDisabled;

	@Override
	public void init() {
		this.controlList.add(new GuiButton(1, this.width / 2 - 100, this.height / 4 + 48, "Back to Game"));
		GuiButton photoMode = new GuiButton(3, this.width / 2 - 100, this.height / 4 + 72, "Photo Mode");
		photoMode.enabled = !photoModeDisabled;
		this.controlList.add(photoMode);
		this.controlList.add(new GuiButton(2, this.width / 2 - 100, this.height / 4 + 96, "Quit"));
	}

	@Override
	protected void buttonPressed(GuiButton button) {
		if (button.id == 1) this.mc.displayGuiScreen(null);
		if (button.id == 2) this.mc.shutdown();
		if (button.id == 3) this.mc.openPhotoMode();
	}

	@Override
	public void drawScreen(int mouseX, int mouseY, float partialTick) {
		this.drawDefaultBackground();
		this.drawStringCentered(this.fontRenderer, "Game menu", this.width / 2, 40, 0xFFFFFF);
		super.drawScreen(mouseX, mouseY, partialTick);
	}
}
