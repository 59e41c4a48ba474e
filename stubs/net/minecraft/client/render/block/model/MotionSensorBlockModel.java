// Stand-in for the game's motion sensor block model (host): drawn as a standard cube.
package net.minecraft.client.render.block.model;

import net.minecraft.core.block.Block;

public class MotionSensorBlockModel<T extends Block> extends StandardBlockModel<T> {
	public MotionSensorBlockModel(Block block) {
		super(block);
	}
}
