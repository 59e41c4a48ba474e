// Stand-in for the game's texture-pack screen (host): packs found on disk, each selected or not, selected ones raised in priority; each with its thumbnail and description lines, the default pack last.
package net.minecraft.client.gui;

import java.util.List;

import net.minecraft.client.render.texturepack.TexturePack;
import net.minecraft.client.render.texturepack.TexturePackList;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;

public class GuiTexturePacks extends GuiScreen {
	private final GuiScreen parent;
	private List<TexturePack> packs;

	public GuiTexturePacks(GuiScreen parent) {
		this.parent = parent;
	}

	@Override
	public void init() {
		TexturePackList list = this.mc.texturePackList;
		list.updateAvailableTexturePacks();
		this.packs = list.availableTexturePacks();
		for (int i = 0; i < this.packs.size(); i++) {
			TexturePack pack = this.packs.get(i);
			int priority = list.selectedPacks.indexOf(pack);
			String mark = priority < 0 ? "[ ] " : "[" + (priority + 1) + "] ";
			this.controlList.add(new GuiButton(i, this.width / 2 - 120, 38 + 34 * i, 200, 14, mark + pack.manifest.name));
			if (priority >= 0) this.controlList.add(new GuiButton(1000 + i, this.width / 2 + 84, 38 + 34 * i, 36, 14, "Up"));
		}
		this.controlList.add(new GuiButton(999, this.width / 2 - 100, this.height - 28, "Done"));
	}

	@Override
	public void keyTyped(char c, int key, int mouseX, int mouseY) {
		if (key == Keyboard.KEY_ESCAPE) this.close();
	}

	@Override
	protected void buttonPressed(GuiButton button) {
		TexturePackList list = this.mc.texturePackList;
		if (button.id == 999) {
			this.close();
			return;
		}
		if (button.id >= 1000) {
			list.shiftPack(this.packs.get(button.id - 1000), 1);
		} else if (list.selectedPacks.contains(this.packs.get(button.id))) {
			list.unsetTexturePack(this.packs.get(button.id));
		} else {
			list.setTexturePack(this.packs.get(button.id));
		}
		this.setWorldAndResolution(this.mc, this.width, this.height);
	}

	private void close() {
		this.mc.texturePackList.refreshIfReady();
		this.mc.displayGuiScreen(this.parent);
	}

	@Override
	public void drawScreen(int mouseX, int mouseY, float partialTick) {
		this.drawDefaultBackground();
		this.drawStringCentered(this.fontRenderer, "Texture Packs", this.width / 2, 16, 0xFFFFFF);
		this.drawStringCentered(this.fontRenderer, "Higher numbers come first; the default pack serves the rest.", this.width / 2, 26, 0xA0A0A0);
		super.drawScreen(mouseX, mouseY, partialTick);
		for (int i = 0; i < this.packs.size(); i++) {
			this.drawPack(this.packs.get(i), 38 + 34 * i, false);
		}
		this.drawPack(this.mc.texturePackList.getDefaultTexturePack(), 38 + 34 * this.packs.size(), true);
	}

	/**
	 * The pack's thumbnail, a 32x32 square on a dark ground left of its row, and its description lines under the name
	 * (the default pack, which has no button, with its name too).
	 */
	private void drawPack(TexturePack pack, int y, boolean withName) {
		int x = this.width / 2 - 120;
		this.drawRectWidthHeight(x - 36, y, 32, 32, 0xFF000000);
		pack.bindThumbnailTexture(this.mc);
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		this.drawTexturedModalRect(x - 36, y, 0, 0, 32, 32, 256, 256);
		if (withName) this.drawString(this.fontRenderer, pack.manifest.name, x + 2, y + 3, 0xFFFFFF);
		this.drawString(this.fontRenderer, pack.manifest.description1, x + 2, y + 15, 0xA0A0A0);
		this.drawString(this.fontRenderer, pack.manifest.description2, x + 2, y + 24, 0xA0A0A0);
	}
}
