// Stand-in for the game's lit TNT renderer (host): the TNT block, swelling over its fuse's last ten ticks and flashing white every other five.
package net.minecraft.client.render.entity;

import net.minecraft.client.render.tessellator.Tessellator;
import net.minecraft.core.block.Blocks;
import net.minecraft.core.entity.TNTPrimedEntity;

public class TNTRenderer extends EntityRenderer<TNTPrimedEntity> {
	@Override
	public void render(Tessellator tessellator, TNTPrimedEntity tnt, double x, double y, double z, float yaw, float partialTick) {
		float size = 1.0F + Math.max(0, 10 - tnt.fuse) * 0.03F;
		float brightness = tnt.fuse / 5 % 2 == 0 ? 1.5F : tnt.getBrightness(partialTick);
		this.renderBlock(tessellator, Blocks.TNT, 0, x, y, z, size, brightness);
	}
}
