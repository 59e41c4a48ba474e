// Stand-in for the game's pig model (host): short legs, a long body; a grown copy serves as the saddle.
package net.minecraft.client.render.model;

public class PigModel extends QuadrupedModel {
	public PigModel() {
		this(0.0F);
	}

	public PigModel(float expand) {
		super(6, 10, 8, 16, expand);
	}
}
