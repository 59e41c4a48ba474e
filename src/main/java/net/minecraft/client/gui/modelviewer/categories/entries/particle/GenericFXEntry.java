/*
 * Provides a particle entry that spawns a particle by string id through the world. It takes its
 * motion and an integer data value from four stacked text fields. Each field's callback parses its
 * text into a shared field that spawnParticle reads later. Subclasses append controls after these
 * four or override spawnParticle to build a particle directly.
 */
package net.minecraft.client.gui.modelviewer.categories.entries.particle;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.modelviewer.elements.GuiListenerTextField;
import net.minecraft.core.lang.I18n;
import net.minecraft.core.world.World;

import org.lwjgl.input.Keyboard;

public class GenericFXEntry extends ParticleEntry {

	/**
	 * Both the id passed to world.spawnParticle and the name shown when no override is given. The
	 * constructor rejects null.
	 */
	public final String particleID;

	/**
	 * When null, getParticleName falls back to particleID.
	 */
	protected final String overrideName;

	/**
	 * Written by the text field callbacks and read by spawnParticle, so a value persists until the
	 * next successful parse or onOpen.
	 */
	protected double motionX, motionY, motionZ;
	protected int data;

	public GenericFXEntry(String particleID) {
		this(particleID, null);
	}

	public GenericFXEntry(String particleID, String overrideName) {
		this.particleID = Objects.requireNonNull(particleID);
		this.overrideName = overrideName;
	}

	@Override
	public String getParticleName(I18n translator) {
		if (overrideName != null) return overrideName;
		return particleID;
	}

	@Override
	public List<GuiButton> getEntryButtons(Minecraft mc, GuiScreen parentScreen) {
		List<GuiButton> buttons = new ArrayList<>();

		GuiListenerTextField mxField = new GuiListenerTextField(parentScreen, mc.fontRenderer, -120, 0,
				120, 20, String.valueOf(motionX), "Motion X");

		mxField.setPrefaceText("Motion X: ");

		// Text that fails to parse, such as a lone "-" while typing a negative number, leaves
		// motionX at its last good value.
		mxField.setOnValueChanged(() -> {
			try {
				motionX = Double.parseDouble(mxField.getText());
			} catch (Exception ignored) {}
		});

		// Each field sits 21 pixels below the previous one.
		GuiListenerTextField myField = new GuiListenerTextField(parentScreen, mc.fontRenderer, -120,
				mxField.yPosition + 21, 120, 20, String.valueOf(motionY), "Motion Y");

		myField.setPrefaceText("Motion Y: ");

		myField.setOnValueChanged(() -> {
			try {
				motionY = Double.parseDouble(myField.getText());
			} catch (Exception ignored) {}
		});

		GuiListenerTextField mzField = new GuiListenerTextField(parentScreen, mc.fontRenderer, -120,
				myField.yPosition + 21, 120, 20, String.valueOf(motionZ), "Motion Z");

		mzField.setPrefaceText("Motion Z: ");

		mzField.setOnValueChanged(() -> {
			try {
				motionZ = Double.parseDouble(mzField.getText());
			} catch (Exception ignored) {}
		});

		GuiListenerTextField dataField = new GuiListenerTextField(parentScreen, mc.fontRenderer, -120,
				mzField.yPosition + 21, 120, 20, String.valueOf(data), "Data");
		dataField.setPrefaceText("Data: ");
		// Unlike the motion fields, data is re-parsed on every key press. Non-integer text keeps
		// the previous value.
		dataField.setKeyListener(key -> {
			try {
				data = Integer.parseInt(dataField.getText());
			} catch (Exception ignored) {}
		});
		// An action on this field while left Control is held clears both the text and data to 0.
		dataField.setActionListener(() -> {
			if (Keyboard.isKeyDown(Keyboard.KEY_LCONTROL)) {
				dataField.setText(String.valueOf(0));
				data = 0;
			}
		});

		// Subclasses append below the last element.
		buttons.add(mxField);
		buttons.add(myField);
		buttons.add(mzField);
		buttons.add(dataField);

		return buttons;
	}

	@Override
	public void spawnParticle(Minecraft mc, World world, double x, double y, double z) {
		// The data value is passed as the final argument alongside the motion.
		world.spawnParticle(particleID, x, y, z, motionX, motionY, motionZ, data);
	}

	@Override
	public void onOpen() {
		// Only motion is zeroed; data keeps its last value across openings.
		this.motionX = 0;
		this.motionY = 0;
		this.motionZ = 0;
	}

	@Override
	public void onClose() {

	}
}
