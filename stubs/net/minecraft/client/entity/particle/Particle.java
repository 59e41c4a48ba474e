// Stand-in for the game's particle (host): an entity that drifts, falls and goes when its life is over; drawn as a small square facing the camera.
package net.minecraft.client.entity.particle;

import java.util.Random;

import net.minecraft.client.render.tessellator.Tessellator;
import net.minecraft.core.entity.Entity;
import net.minecraft.core.world.World;

public class Particle extends Entity {
	public static double xOff, yOff, zOff;
	protected static final Random random = new Random();
	protected int age;
	protected int lifetime = 4 + random.nextInt(36);
	protected float scale = 1.0F;
	// The part of its atlas drawn, as texture coordinates.
	protected double uMin, uMax = 1.0, vMin, vMax = 1.0;

	public Particle(World world, double x, double y, double z, double xd, double yd, double zd) {
		super(world);
		this.moveTo(x, y, z, 0.0F, 0.0F);
		this.xd = xd;
		this.yd = yd;
		this.zd = zd;
		this.bbWidth = this.bbHeight = 0.2F;
	}

	/**
	 * The atlas layer: 0 particles, 1 blocks, 2 items, 3 drawn by the particle itself.
	 */
	public int getParticleTexture() {
		return 0;
	}

	public Particle setPower(float power) {
		this.xd *= power;
		this.yd = (this.yd - 0.1) * power + 0.1;
		this.zd *= power;
		return this;
	}

	public Particle setScale(float scale) {
		this.scale *= scale;
		return this;
	}

	@Override
	public void tick() {
		super.tick();
		if (++this.age >= this.lifetime) {
			this.remove();
		}
		this.yd -= 0.04;
		this.x += this.xd;
		this.y += this.yd;
		this.z += this.zd;
	}

	/**
	 * A square a tenth of a block times the scale, spanned by the camera's right and up vectors.
	 */
	public void render(Tessellator tessellator, float partialTick, float rotationX, float rotationXZ, float rotationZ, float rotationYZ, float rotationXY) {
		float size = 0.1F * this.scale;
		double x = this.xo + (this.x - this.xo) * partialTick - xOff, y = this.yo + (this.y - this.yo) * partialTick - yOff, z = this.zo + (this.z - this.zo) * partialTick - zOff;
		tessellator.addVertexWithUV(x - rotationX * size - rotationYZ * size, y - rotationXZ * size, z - rotationZ * size - rotationXY * size, this.uMin, this.vMax);
		tessellator.addVertexWithUV(x - rotationX * size + rotationYZ * size, y + rotationXZ * size, z - rotationZ * size + rotationXY * size, this.uMin, this.vMin);
		tessellator.addVertexWithUV(x + rotationX * size + rotationYZ * size, y + rotationXZ * size, z + rotationZ * size + rotationXY * size, this.uMax, this.vMin);
		tessellator.addVertexWithUV(x + rotationX * size - rotationYZ * size, y - rotationXZ * size, z + rotationZ * size - rotationXY * size, this.uMax, this.vMax);
	}
}
