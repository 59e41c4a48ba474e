// Stand-in for the game's sheep wool model (host): the body grown by the fleece.
package net.minecraft.client.render.model;

public class SheepWoolModel extends QuadrupedModel {
	public SheepWoolModel() {
		super(12, 8, 6, 14, 1.5F);
	}
}
