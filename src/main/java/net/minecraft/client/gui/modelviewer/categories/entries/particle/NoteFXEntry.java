/*
 * Offers one slider that picks a note from 0 to maxNote and spawns a note particle whose first
 * motion argument is note / maxNote. The slider callback turns the slider position into the note
 * and rewrites the label with it as two-digit hex. onOpen resets the note to 0.
 */
package net.minecraft.client.gui.modelviewer.categories.entries.particle;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.particle.NoteParticle;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.modelviewer.elements.GuiListenerSlider;
import net.minecraft.core.lang.I18n;
import net.minecraft.core.world.World;

public class NoteFXEntry extends ParticleEntry {

	protected int note = 0;
	protected final int maxNote = 24;

	@Override
	public String getParticleName(I18n translator) {
		return "note";
	}

	@Override
	public List<GuiButton> getEntryButtons(Minecraft mc, GuiScreen parentScreen) {
		GuiListenerSlider noteSlider = new GuiListenerSlider(-1, -120,
				0, 120, 20, I18n.getInstance()
				.translateKeyAndFormat("model.category.particle.note.slider", getNoteString(note)),
				(float) note / maxNote);

		noteSlider.setOnValueChanged(() -> {
			// The cast truncates, so a slider value of 0.5 gives 12, and only a value of 1.0
			// reaches 24.
			note = (int) (noteSlider.sliderValue * maxNote);
			noteSlider.displayString = I18n.getInstance()
					.translateKeyAndFormat("model.category.particle.note.slider", getNoteString(note));
		});

		return new ArrayList<GuiButton>() {{
			add(noteSlider);
		}};
	}

	/**
	 * Pads the hex form to two digits: 5 becomes "05", 12 becomes "0c" and 24 becomes "18".
	 */
	private String getNoteString(int note) {
		return Integer.toHexString(note).length() == 1 ? "0" + Integer.toHexString(note) : Integer.toHexString(note);
	}

	@Override
	public void spawnParticle(Minecraft mc, World world, double x, double y, double z) {
		// The note reaches the particle as a 0..1 fraction, for example 12 / 24 = 0.5.
		mc.effectRenderer.addEffect(new NoteParticle(world, x, y, z, (double) note / maxNote, 0, 0));
	}


	@Override
	public void onOpen() {
		this.note = 0;
	}

	@Override
	public void onClose() {

	}
}
