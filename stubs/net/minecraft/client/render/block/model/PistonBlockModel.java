// Stand-in for the game's piston base block model (host): drawn as a standard cube; the texture of its face.
package net.minecraft.client.render.block.model;

import net.minecraft.client.render.texture.stitcher.IconCoordinate;
import net.minecraft.core.block.Block;

public class PistonBlockModel<T extends Block> extends StandardBlockModel<T> {
	private final IconCoordinate faceTexture;

	public PistonBlockModel(Block block, IconCoordinate faceTexture) {
		super(block);
		this.faceTexture = faceTexture;
	}

	/**
	 * The texture of the face the head comes out of.
	 */
	public IconCoordinate getFaceTexture() {
		return this.faceTexture;
	}
}
