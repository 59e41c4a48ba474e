// Stand-in for the game's immersive mode setting (host): 0 shows the whole HUD, 1 drops the vignette, 2 the crosshair too.
package net.minecraft.client.option;

public class ImmersiveModeOption extends IntegerOption {
	public ImmersiveModeOption(GameSettings gameSettings, String name, int value) {
		super(gameSettings, name, value);
	}

	public boolean drawVignette() {
		return this.value < 1;
	}

	public boolean drawCrosshair() {
		return this.value < 2;
	}
}
