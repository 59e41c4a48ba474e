// Stand-in for the game's jar block model (host): drawn as a standard cube.
package net.minecraft.client.render.block.model;

import net.minecraft.core.block.Block;

public class JarBlockModel<T extends Block> extends StandardBlockModel<T> {
	public JarBlockModel(Block block) {
		super(block);
	}
}
