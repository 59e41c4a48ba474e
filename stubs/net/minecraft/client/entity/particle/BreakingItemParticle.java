// Stand-in for the game's item piece particle (host): a piece of an item, on the item atlas: of its icon, if it has one of its own (a block's item has not); no item, no piece: it shows nothing and ends at once.
package net.minecraft.client.entity.particle;

import net.minecraft.client.render.texture.stitcher.TextureRegistry;
import net.minecraft.core.item.Item;
import net.minecraft.core.world.World;

public class BreakingItemParticle extends Particle {
	public BreakingItemParticle(World world, double x, double y, double z, Item item) {
		super(world, x, y, z, 0.0, 0.0, 0.0);
		if (item == null) {
			this.scale = 0.0F;
			this.remove();
		} else if (item.texture != null) {
			this.setIcon(TextureRegistry.getTexture(item.texture));
		}
	}

	@Override
	public int getParticleTexture() {
		return 2;
	}
}
