package net.minecraft.client.gui.modelviewer;

import net.minecraft.client.gui.GuiScreen;

/**
 * The model viewer screen. While it is open the world's fog and clear colour take its backdrop colour.
 */
public class GuiModelViewer extends GuiScreen {
	/**
	 * Red, green and blue of the backdrop behind the model, each 0 to 1.
	 */
	protected final float[] backgroundColor = {0.2F, 0.2F, 0.2F};

	public float[] getBackgroundFogColor() {
		return this.backgroundColor;
	}
}
