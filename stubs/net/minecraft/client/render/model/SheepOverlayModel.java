// Stand-in for the game's sheep fur overlay model (host): the body grown a little.
package net.minecraft.client.render.model;

public class SheepOverlayModel extends QuadrupedModel {
	public SheepOverlayModel() {
		super(12, 8, 6, 14, 0.5F);
	}
}
