// Stand-in for the game's title screen (host): a title and buttons to the server list (with a session), the sound and texture-pack screens, and to quit.
package net.minecraft.client.gui;

import org.lwjgl.opengl.GL11;

public class GuiMainMenu extends GuiScreen {
	@Override
	public void init() {
		this.controlList.add(new GuiButton(4, this.width / 2 - 100, this.height / 4 + 24, "Multiplayer"));
		this.controlList.add(new GuiButton(1, this.width / 2 - 100, this.height / 4 + 48, "Sound..."));
		this.controlList.add(new GuiButton(2, this.width / 2 - 100, this.height / 4 + 72, "Texture Packs..."));
		this.controlList.add(new GuiButton(3, this.width / 2 - 100, this.height / 4 + 96, "Quit"));
		// Without a session there is no name to join a server under.
		if (this.mc.session == null) {
			this.controlList.get(0).enabled = false;
		}
	}

	/**
	 * There is nothing to go back to.
	 */
	@Override
	public void keyTyped(char c, int key, int mouseX, int mouseY) {
	}

	@Override
	protected void buttonPressed(GuiButton button) {
		if (button.id == 1) this.mc.displayGuiScreen(new GuiSoundOptions(this));
		if (button.id == 2) this.mc.displayGuiScreen(new GuiTexturePacks(this));
		if (button.id == 3) this.mc.shutdown();
		if (button.id == 4) this.mc.displayGuiScreen(new GuiSelectServer(this));
	}

	@Override
	public void drawScreen(int mouseX, int mouseY, float partialTick) {
		this.drawDefaultBackground();
		GL11.glPushMatrix();
		GL11.glScalef(3.0F, 3.0F, 3.0F);
		this.drawStringCentered(this.fontRenderer, "Title Screen", this.width / 2 / 3, 12, 0xFFFFFF);
		GL11.glPopMatrix();
		this.drawString(this.fontRenderer, "Version " + this.mc.getMinecraftVersion(), 2, this.height - 10, 0x808080);
		super.drawScreen(mouseX, mouseY, partialTick);
	}
}
