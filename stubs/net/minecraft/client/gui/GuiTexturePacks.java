// Stand-in for the game's texture-pack screen (host): packs found on disk, each selected or not, selected ones raised in priority.
package net.minecraft.client.gui;

import java.util.List;

import net.minecraft.client.render.texturepack.TexturePack;
import net.minecraft.client.render.texturepack.TexturePackList;

import org.lwjgl.input.Keyboard;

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
			this.controlList.add(new GuiButton(i, this.width / 2 - 120, 40 + 22 * i, 200, 20, mark + pack.manifest.name));
			if (priority >= 0) this.controlList.add(new GuiButton(1000 + i, this.width / 2 + 84, 40 + 22 * i, 36, 20, "Up"));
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
	}
}
