// Stand-in for the game's falling block renderer (host): the block that falls, by its model.
package net.minecraft.client.render.entity;

import net.minecraft.client.render.tessellator.Tessellator;
import net.minecraft.core.block.Block;
import net.minecraft.core.entity.FallingBlockEntity;

public class FallingBlockRenderer extends EntityRenderer<FallingBlockEntity> {
	@Override
	public void render(Tessellator tessellator, FallingBlockEntity entity, double x, double y, double z, float yaw, float partialTick) {
		this.renderBlock(tessellator, Block.getBlock(entity.blockID), 0, x, y, z, 1.0F, entity.getBrightness(partialTick));
	}
}
