// Stand-in for the game's connection-failed screen (host): a title and a reason, each a translation key (the reason
// formatted with the lines given), and a button back to the title screen.
package net.minecraft.client.gui;

import net.minecraft.core.lang.I18n;

public class GuiConnectFailed extends GuiScreen {
	public final String title;
	public final String reason;

	public GuiConnectFailed(String title, String reason, Object[] lines) {
		I18n i18n = I18n.getInstance();
		this.title = i18n.translateKey(title);
		this.reason = i18n.translateKeyAndFormat(reason, lines == null ? new Object[0] : lines);
	}

	@Override
	public void init() {
		this.controlList.add(new GuiButton(0, this.width / 2 - 100, this.height / 4 + 120, "Back to title screen"));
	}

	@Override
	protected void buttonPressed(GuiButton button) {
		this.mc.displayGuiScreen(new GuiMainMenu());
	}

	@Override
	public void drawScreen(int mouseX, int mouseY, float partialTick) {
		this.drawDefaultBackground();
		this.drawStringCentered(this.fontRenderer, this.title, this.width / 2, this.height / 2 - 50, 0xAAAAAA);
		this.drawStringCentered(this.fontRenderer, this.reason, this.width / 2, this.height / 2 - 10, 0xFFFFFF);
		super.drawScreen(mouseX, mouseY, partialTick);
	}
}
