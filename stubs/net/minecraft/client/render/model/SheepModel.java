// Stand-in for the game's sheep body model (host).
package net.minecraft.client.render.model;

public class SheepModel extends QuadrupedModel {
	public SheepModel() {
		super(12, 8, 6, 14, 0.0F);
	}
}
