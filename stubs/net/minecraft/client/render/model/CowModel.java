// Stand-in for the game's cow model (host).
package net.minecraft.client.render.model;

public class CowModel extends QuadrupedModel {
	public CowModel() {
		super(12, 12, 10, 18, 0.0F);
	}
}
