// Stand-in for the game's note particle (host): a note that rises, its colour round the colour wheel by its pitch (xd, 0 to 1).
package net.minecraft.client.entity.particle;

import java.awt.Color;

import net.minecraft.core.world.World;

public class NoteParticle extends Particle {
	public NoteParticle(World world, double x, double y, double z, double xd, double yd, double zd) {
		super(world, x, y, z, 0.0, 0.2, 0.0);
		int rgb = Color.HSBtoRGB((float) xd, 1.0F, 1.0F);
		this.red = (rgb >> 16 & 255) / 255.0F;
		this.green = (rgb >> 8 & 255) / 255.0F;
		this.blue = (rgb & 255) / 255.0F;
	}
}
