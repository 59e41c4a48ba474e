package net.minecraft.client.gui.modelviewer.categories.entries.particle;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.core.lang.I18n;
import net.minecraft.core.world.World;

/**
 * One kind of particle in the particle category: its name, its controls (x from the right edge of
 * the screen, y from below the radius slider) and how one of it is spawned each tick.
 */
public abstract class ParticleEntry {
	public abstract String getParticleName(I18n translator);

	/**
	 * The entry's controls, or null for none.
	 */
	public abstract List<GuiButton> getEntryButtons(Minecraft mc, GuiScreen parentScreen);

	public abstract void spawnParticle(Minecraft mc, World world, double x, double y, double z);

	public abstract void onOpen();

	public abstract void onClose();
}
