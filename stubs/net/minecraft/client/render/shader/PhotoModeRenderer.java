// Stand-in for the game's photo-mode shader renderer (host): steps through its shaders, of which this client has none, so it draws as the plain renderer.
package net.minecraft.client.render.shader;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiPhotoMode;
import net.minecraft.client.render.FallbackRenderer;

public class PhotoModeRenderer extends FallbackRenderer {
	private final List<String> shaders = new ArrayList<>();
	private int active = -1;

	public PhotoModeRenderer(Minecraft mc, GuiPhotoMode screen) {
		super(mc);
	}

	/**
	 * The active shader's name; null for none.
	 */
	public String getActiveShader() {
		return this.active < 0 ? null : this.shaders.get(this.active);
	}

	public void first() {
		this.active = -1;
	}

	/**
	 * The next shader, and none after the last.
	 */
	public void next() {
		this.active = this.active + 1 < this.shaders.size() ? this.active + 1 : -1;
	}
}
