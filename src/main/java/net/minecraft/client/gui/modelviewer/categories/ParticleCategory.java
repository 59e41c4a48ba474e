/*
 * Spawns the selected particle type around the player on every tick. Each id from
 * ParticleDispatcher gets a GenericFXEntry, and hand-written entries override six ids. entriesList
 * is built once from the map, sorted by translated name, and used for cycling. setCurrentEntry
 * closes the old entry before opening the new one. onTick passes a position, jittered by
 * spawnRadius, to the current entry's spawnParticle.
 */
package net.minecraft.client.gui.modelviewer.categories;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.entity.particle.ParticleDispatcher;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.modelviewer.GuiModelViewer;
import net.minecraft.client.gui.modelviewer.categories.entries.particle.BlockFXEntry;
import net.minecraft.client.gui.modelviewer.categories.entries.particle.BubbleFXEntry;
import net.minecraft.client.gui.modelviewer.categories.entries.particle.GenericFXEntry;
import net.minecraft.client.gui.modelviewer.categories.entries.particle.ItemFXEntry;
import net.minecraft.client.gui.modelviewer.categories.entries.particle.LeafFXEntry;
import net.minecraft.client.gui.modelviewer.categories.entries.particle.NoteFXEntry;
import net.minecraft.client.gui.modelviewer.categories.entries.particle.ParticleEntry;
import net.minecraft.client.gui.modelviewer.categories.entries.particle.RedDustFXEntry;
import net.minecraft.client.gui.modelviewer.elements.GuiListenerSlider;
import net.minecraft.core.lang.I18n;

public class ParticleCategory extends ModelViewerCategory {

	public Map<String, ParticleEntry> entryMap;
	public List<ParticleEntry> entriesList;

	/**
	 * Half-width of the cube that spawn positions are jittered within. At 0, particles spawn
	 * exactly at the player.
	 */
	public double spawnRadius;

	/**
	 * Null until onOpen. The display, button, cycle and tick methods read it without a check, so
	 * onOpen must run first.
	 */
	public ParticleEntry currentEntry;

	public ParticleCategory(GuiModelViewer modelViewer) {
		super(modelViewer);
		this.entryMap = new HashMap<>();
		this.spawnRadius = 0.0D;
		this.initEntries();
		// A snapshot of the map taken once, so later map changes don't reach the cycling order.
		this.entriesList = new ArrayList<>(this.entryMap.values());
		// Sorted by name in the language active when the category is built.
		this.entriesList.sort(Comparator.comparing(entry -> entry.getParticleName(I18n.getInstance())));
	}

	private void initEntries() {
		for(String s : ParticleDispatcher.getInstance().getParticleIds()) {
			this.entryMap.put(s, new GenericFXEntry(s));
		}
		// These override the generic entries for the same ids, or add them if the dispatcher lacks
		// those ids.
		this.entryMap.put("bubble", new BubbleFXEntry());
		this.entryMap.put("note", new NoteFXEntry());
		this.entryMap.put("reddust", new RedDustFXEntry());
		this.entryMap.put("item", new ItemFXEntry());
		this.entryMap.put("block", new BlockFXEntry());
		this.entryMap.put("fallingleaf", new LeafFXEntry());
	}

	private void setCurrentEntry(ParticleEntry entry) {
		// The null checks allow a call before any entry has been chosen.
		if(this.currentEntry != null) {
			this.currentEntry.onClose();
		}
		this.currentEntry = entry;
		if(this.currentEntry != null) {
			this.currentEntry.onOpen();
		}
	}

	@Override
	public String getCategoryNameKey() {
		return "model.category.particle.name";
	}

	@Override
	public String getCurrentDisplayInfo(I18n translator) {
		return translator.translateKeyAndFormat("model.category.particle.info", this.currentEntry.getParticleName(translator));
	}

	@Override
	public void addContextButtons(List<GuiButton> buttonList) {
		// The slider label truncates the radius to two decimals. For example, 0.257 → (int)25.7 =
		// 25 → 0.25.
		GuiButton lastButton = buttonList.get(buttonList.size() - 1);
		//Radius slider
		GuiListenerSlider radiusSlider = new GuiListenerSlider(-1, modelViewer.width - 120, lastButton.yPosition + 21, 120,
				20, I18n.getInstance().translateKeyAndFormat("model.category.particle.radius.slider",
				((float)(int)(this.spawnRadius * 100.0D)) / 100.0F), (float)this.spawnRadius);
		radiusSlider.setOnValueChanged(() -> {
			// The radius is taken directly from the slider value, and the label is refreshed with
			// the same truncation.
			this.spawnRadius = radiusSlider.sliderValue;
			radiusSlider.displayString = I18n.getInstance().translateKeyAndFormat("model.category.particle.radius.slider",
					((float)(int)(this.spawnRadius * 100.0D)) / 100.0F);
		});
		buttonList.add(radiusSlider);

		//Add current entry buttons if they exist
		int xPos = modelViewer.width;
		// Entry buttons start 1 pixel below the slider and are shifted by the screen width.
		int yPos = radiusSlider.getY() + radiusSlider.getHeight() + 1;
		List<GuiButton> buttons = this.currentEntry.getEntryButtons(this.mc, this.modelViewer);
		if(buttons != null) {
			for(GuiButton button : buttons) {
				button.setX(button.getX() + xPos);
				button.setY(button.getY() + yPos);
			}
			buttonList.addAll(buttons);
		}
	}

	@Override
	public void cycleCategoryEntry(int offset) {
		// Wraps in both directions. For example, with 10 entries at index 9 and offset 1, (9 + 10
		// + 1) % 10 = 0.
		this.setCurrentEntry(this.entriesList.get((this.entriesList.indexOf(this.currentEntry) + this.entriesList.size() + offset) % this.entriesList.size()));
		this.mc.effectRenderer.clearEffects(this.mc.theWorld);
		this.modelViewer.init();
	}

	@Override
	public void onOpen() {
		// Each opening resets the radius and selects the first entry in sorted order.
		this.spawnRadius = 0.0D;
		this.setCurrentEntry(this.entriesList.get(0));
	}

	@Override
	public void onClose() {
		this.mc.effectRenderer.clearEffects(this.mc.theWorld);
		this.currentEntry.onClose();
	}

	@Override
	public void onTick() {
		double offX = 0.0D;
		double offY = 0.0D;
		double offZ = 0.0D;
		// Random values are drawn only when the radius is positive.
		if(this.spawnRadius > 0.0D) {
			// The difference of two values in [0, 1) lies in (-1, 1) and clusters near 0. Scaled
			// by spawnRadius, each axis stays within ±spawnRadius, so radius 0.5 keeps offsets
			// under 0.5.
			offX = this.mc.theWorld.rand.nextDouble() - this.mc.theWorld.rand.nextDouble();
			offY = this.mc.theWorld.rand.nextDouble() - this.mc.theWorld.rand.nextDouble();
			offZ = this.mc.theWorld.rand.nextDouble() - this.mc.theWorld.rand.nextDouble();
		}
		offX *= this.spawnRadius;
		offY *= this.spawnRadius;
		offZ *= this.spawnRadius;
		this.currentEntry.spawnParticle(this.mc, this.mc.theWorld, this.mc.thePlayer.x + offX, this.mc.thePlayer.y + offY, this.mc.thePlayer.z + offZ);
	}

}
