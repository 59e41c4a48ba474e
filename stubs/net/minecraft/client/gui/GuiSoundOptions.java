// Stand-in for the game's audio settings screen (host): one slider per volume setting; moving one changes the setting.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.option.GameSettings;
import net.minecraft.client.option.Option;
import net.minecraft.client.option.VolumeOption;

import org.lwjgl.input.Keyboard;

public class GuiSoundOptions extends GuiScreen {
	private final GuiScreen parent;
	private final List<VolumeOption> volumes = new ArrayList<>();

	public GuiSoundOptions(GuiScreen parent) {
		this.parent = parent;
	}

	@Override
	public void init() {
		this.volumes.clear();
		for (Option<?> option : GameSettings.options) {
			if (option instanceof VolumeOption) {
				VolumeOption volume = (VolumeOption) option;
				this.controlList.add(new GuiSlider(this.volumes.size(), this.width / 2 - 100, this.height / 6 + 24 * this.volumes.size(), 200, 20, label(volume), volume.value));
				this.volumes.add(volume);
			}
		}
		this.controlList.add(new GuiButton(100, this.width / 2 - 100, this.height / 6 + 24 * this.volumes.size() + 12, "Done"));
	}

	private static String label(Option<?> option) {
		return option.getDisplayStringName() + ": " + option.getDisplayString();
	}

	@Override
	public void keyTyped(char c, int key, int mouseX, int mouseY) {
		if (key == Keyboard.KEY_ESCAPE) this.close();
	}

	@Override
	protected void buttonPressed(GuiButton button) {
		if (button.id == 100) this.close();
	}

	private void close() {
		this.mc.gameSettings.saveOptions();
		this.mc.displayGuiScreen(this.parent);
	}

	@Override
	public void drawScreen(int mouseX, int mouseY, float partialTick) {
		this.drawDefaultBackground();
		this.drawStringCentered(this.fontRenderer, "Sound", this.width / 2, 20, 0xFFFFFF);
		super.drawScreen(mouseX, mouseY, partialTick);
		for (int i = 0; i < this.volumes.size(); i++) {
			GuiSlider slider = (GuiSlider) this.controlList.get(i);
			VolumeOption volume = this.volumes.get(i);
			if (slider.dragging && slider.sliderValue != volume.value) {
				volume.set(slider.sliderValue);
				volume.onUpdate();
				slider.displayString = label(volume);
			}
		}
	}
}
