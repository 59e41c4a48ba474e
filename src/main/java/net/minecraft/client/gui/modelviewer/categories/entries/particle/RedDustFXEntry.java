/*
 * Lets the viewer set red, green and blue in three narrow side-by-side text fields and spawns a
 * redstone dust particle tinted with them. Each key press re-parses its field into the matching
 * int and keeps the old value when the text is not an integer. An action with left Control held
 * clears a field and its value to zero.
 */
package net.minecraft.client.gui.modelviewer.categories.entries.particle;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.particle.RedstoneDustParticle;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.modelviewer.elements.GuiListenerTextField;
import net.minecraft.core.lang.I18n;
import net.minecraft.core.world.World;

import org.lwjgl.input.Keyboard;

public class RedDustFXEntry extends ParticleEntry {

	/**
	 * Channel values in 0..255 terms, read by spawnParticle. Nothing clamps them.
	 */
	private int red = 0, green = 0, blue = 0;

	@Override
	public String getParticleName(I18n translator) {
		return "reddust";
	}


	@Override
	public List<GuiButton> getEntryButtons(Minecraft mc, GuiScreen parentScreen) {
		// The fields sit at x -120, -80 and -40 with width 40, so they form one row.
		GuiListenerTextField rField = new GuiListenerTextField(parentScreen, mc.fontRenderer, -120, 0,
				40, 20, String.valueOf(this.red), "Red");
		rField.setPrefaceText("R: ");
		rField.setKeyListener(key -> {
			try {
				red = Integer.parseInt(rField.getText());
			} catch (Exception ignored) {}
		});
		// With left Control held, an action resets this channel and its text to 0.
		rField.setActionListener(() -> {
			if (Keyboard.isKeyDown(Keyboard.KEY_LCONTROL)) {
				rField.setText(String.valueOf(0));
				red = 0;
			}
		});
		GuiListenerTextField gField = new GuiListenerTextField(parentScreen, mc.fontRenderer, -80, 0,
				40, 20, String.valueOf(this.green), "Green");
		gField.setPrefaceText("G: ");
		gField.setKeyListener(key -> {
			try {
				green = Integer.parseInt(gField.getText());
			} catch (Exception ignored) {}
		});
		gField.setActionListener(() -> {
			if (Keyboard.isKeyDown(Keyboard.KEY_LCONTROL)) {
				gField.setText(String.valueOf(0));
				green = 0;
			}
		});

		GuiListenerTextField bField = new GuiListenerTextField(parentScreen, mc.fontRenderer, -40, 0,
				40, 20, String.valueOf(this.blue), "Blue");
		bField.setPrefaceText("B: ");
		bField.setKeyListener(key -> {
			try {
				blue = Integer.parseInt(bField.getText());
			} catch (Exception ignored) {}
		});
		bField.setActionListener(() -> {
			if (Keyboard.isKeyDown(Keyboard.KEY_LCONTROL)) {
				bField.setText(String.valueOf(0));
				blue = 0;
			}
		});

		return new ArrayList<GuiButton>() {{
			add(rField);
			add(gField);
			add(bField);
		}};
	}


	@Override
	public void spawnParticle(Minecraft mc, World world, double x, double y, double z) {
		// Each channel is divided by 255, so 255 gives 1.0 and 128 gives about 0.502.
		mc.effectRenderer.addEffect(new RedstoneDustParticle(world, x, y, z, (float) red / 0xFF,
				(float) green / 0xFF, (float) blue / 0xFF, 15));
	}


	@Override
	public void onOpen() {
		// Every opening starts from black.
		this.red = 0;
		this.green = 0;
		this.blue = 0;
	}

	@Override
	public void onClose() {

	}
}
