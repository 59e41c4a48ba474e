/*
 * Keeps live particles in four lists chosen by each particle's texture layer, ticks them, draws
 * them, and spawns block-break and block-hit debris. Callers add particles through addEffect or
 * the two block helpers and call updateEffects once per tick to advance and prune them. Each
 * frame, renderParticles draws layers 0 to 2 and renderParticlesAtOrigin draws layer 3.
 * clearEffects empties every list and sets the world that new terrain particles are created in.
 */
package net.minecraft.client.render;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.client.entity.particle.Particle;
import net.minecraft.client.entity.particle.TerrainParticle;
import net.minecraft.client.render.camera.ICamera;
import net.minecraft.client.render.tessellator.Tessellator;
import net.minecraft.client.render.texture.stitcher.TextureRegistry;
import net.minecraft.core.block.Block;
import net.minecraft.core.block.Blocks;
import net.minecraft.core.util.helper.MathHelper;
import net.minecraft.core.util.helper.Side;
import net.minecraft.core.world.World;

import org.lwjgl.opengl.GL11;

public class EffectRenderer {
	protected World worldObj;
	/**
	 * Indexed by Particle.getParticleTexture(): 0 is the particle atlas, 1 the block atlas, 2 the
	 * item atlas, and 3 is drawn by renderParticlesAtOrigin. A value outside 0 to 3 throws on the
	 * array access in addEffect.
	 */
	private List[] fxLayers = new List[4];
	private RenderEngine renderer;
	private Random rand = new Random();

	public EffectRenderer(World world, RenderEngine renderengine) {
		if (world != null) {
			this.worldObj = world;
		}

		this.renderer = renderengine;

		for (int layer = 0; layer < 4; ++layer) {
			this.fxLayers[layer] = new ArrayList();
		}

	}

	public void addEffect(Particle entityfx) {
		int layer = entityfx.getParticleTexture();
		// Caps each layer at 4000. Once a layer is full, the oldest particle (index 0, the first
		// added) is dropped before the new one is appended, so the size stays at 4000.
		if (this.fxLayers[layer].size() >= 4000) {
			this.fxLayers[layer].remove(0);
		}

		this.fxLayers[layer].add(entityfx);
	}

	public void updateEffects() {
		for (int layer = 0; layer < 4; ++layer) {
			for (int index = 0; index < this.fxLayers[layer].size(); ++index) {
				Particle particle = (Particle)this.fxLayers[layer].get(index);
				particle.tick();
				if (particle.removed) {
					// The post-decrement keeps the loop on the same index after a removal, because
					// the next particle has shifted into that slot. Without it, the particle after
					// each removed one would miss its tick.
					this.fxLayers[layer].remove(index--);
				}
			}
		}

	}

	public void renderParticles(ICamera camera, float partialTick) {
		double pitch = camera.getXRot(partialTick);
		double yaw = camera.getYRot(partialTick);
		// Builds billboard vectors from the camera yaw and pitch, which are in degrees and are
		// converted to radians. For yaw 0 and pitch 0 this gives rotationX 1, rotationZ 0,
		// rotationYZ 0, rotationXY 0 and rotationXZ 1.
		float rotationX = MathHelper.cos((float)(yaw * 3.141592653589793D) / 180.0F);
		float rotationZ = MathHelper.sin((float)(yaw * 3.141592653589793D) / 180.0F);
		float rotationYZ = -rotationZ * MathHelper.sin((float)(pitch * 3.141592653589793D / 180.0D));
		float rotationXY = rotationX * MathHelper.sin((float)(pitch * 3.141592653589793D / 180.0D));
		float rotationXZ = MathHelper.cos((float)(pitch * 3.141592653589793D / 180.0D));

		// Static camera position shared by all particles, assigned before any of the render calls
		// below run.
		Particle.xOff = camera.getX(partialTick);
		Particle.yOff = camera.getY(partialTick);
		Particle.zOff = camera.getZ(partialTick);

		// Only layers 0 to 2 are drawn here, with one bound texture and one tessellator batch per
		// non-empty layer.
		for (int layer = 0; layer < 3; ++layer) {
			if (this.fxLayers[layer].size() != 0) {
				int texture = 0;
				if (layer == 0) {
					texture = TextureRegistry.particleAtlas.id();
				}

				if (layer == 1) {
					texture = TextureRegistry.blockAtlas.id();
				}

				if (layer == 2) {
					texture = TextureRegistry.itemAtlas.id();
				}

				GL11.glBindTexture(GL11.GL_TEXTURE_2D, texture);
				Tessellator tessellator = Tessellator.instance;
				tessellator.startDrawingQuads();

				for (int index = 0; index < this.fxLayers[layer].size(); ++index) {
					Particle particle = (Particle)this.fxLayers[layer].get(index);
					particle.render(tessellator, partialTick, rotationX, rotationXZ, rotationZ, rotationYZ, rotationXY);
				}

				tessellator.draw();
			}
		}

	}

	public void renderParticlesAtOrigin(float partialTick) {
		// Layer 3 particles get all-zero rotation values, and this method neither binds a texture
		// nor starts or flushes the tessellator.
		byte layerId = 3;
		if (this.fxLayers[layerId].size() == 0) {
			return;
		}
		Tessellator tessellator = Tessellator.instance;

		for (int index = 0; index < this.fxLayers[layerId].size(); ++index) {
			Particle particle = (Particle)this.fxLayers[layerId].get(index);
			particle.render(tessellator, partialTick, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
		}

	}

	public void clearEffects(World world) {
		// Also drops every particle in all four layers, including those spawned in the previous
		// world.
		this.worldObj = world;

		for (int layer = 0; layer < 4; ++layer) {
			this.fxLayers[layer].clear();
		}

	}

	public void addBlockDestroyEffects(int x, int y, int z, int blockId, int metadata) {
		Block block = Block.blocksList[blockId];


		// Ids with no entry in blocksList spawn no debris, and neither does fire.
		if (block == null) {
			return;
		}

		int amount = 4;

		//Cancels the particles for fire
		if (block == Blocks.FIRE){
			return;
		}



		// Spawns 4×4×4 = 64 particles at cell centres inside the block: with amount 4, _x = 0
		// gives x + 0.125 and _x = 3 gives x + 0.875. Each velocity is the particle's offset from
		// the block centre, from -0.375 to 0.375 per axis, so the debris spreads outward. Each
		// particle also picks a random face, 0 to 5, as its side.
		for (int _x = 0; _x < amount; _x++) {
			for (int _y = 0; _y < amount; _y++) {
				for (int _z = 0; _z < amount; _z++) {
					double pX = x + (_x + 0.5D) / (double) amount;
					double pY = y + (_y + 0.5D) / (double) amount;
					double pZ = z + (_z + 0.5D) / (double) amount;
					int side = this.rand.nextInt(6);

					this.addEffect((new TerrainParticle(this.worldObj, pX, pY, pZ, pX - x - 0.5D, pY - y - 0.5D, pZ - z - 0.5D, block, side, metadata)).init(x, y, z));
				}
			}
		}

	}

	public void addBlockHitEffects(int x, int y, int z, Side side) {
		int sideId = side.getId();
		int blockId = this.worldObj.getBlockId(x, y, z);
		// Air (id 0) produces nothing. Any other id is used below without a null check on
		// blocksList.
		if (blockId == 0) {
			return;
		}
		Block block = Block.blocksList[blockId];
		float margin = 0.1F;
		// Picks a random point inside the block's bounding box, inset by the 0.1 margin on each
		// side. For a full block (bounds 0 to 1), pX lies between x + 0.1 and x + 0.9.
		double pX = x + this.rand.nextDouble() * (block.maxX - block.minX - (margin * 2.0F)) + margin + block.minX;
		double pY = y + this.rand.nextDouble() * (block.maxY - block.minY - (margin * 2.0F)) + margin + block.minY;
		double pZ = z + this.rand.nextDouble() * (block.maxZ - block.minZ - (margin * 2.0F)) + margin + block.minZ;
		// The side id then moves one axis to just outside the hit face: 0 below minY, 1 above
		// maxY, 2 before minZ, 3 past maxZ, 4 before minX and 5 past maxX. For a full block hit on
		// side 1, pY becomes y + 1.1.
		if (sideId == 0) {
			pY = y + block.minY - margin;
		}

		if (sideId == 1) {
			pY = y + block.maxY + margin;
		}

		if (sideId == 2) {
			pZ = z + block.minZ - margin;
		}

		if (sideId == 3) {
			pZ = z + block.maxZ + margin;
		}

		if (sideId == 4) {
			pX = x + block.minX - margin;
		}

		if (sideId == 5) {
			pX = x + block.maxX + margin;
		}

		// The particle starts at rest and uses the hit face as its side and the block's current
		// metadata from the world.
		this.addEffect((new TerrainParticle(this.worldObj, pX, pY, pZ, 0.0D, 0.0D, 0.0D, block, sideId, this.worldObj.getBlockMetadata(x, y, z))).init(x, y, z).setPower(0.2F).setScale(0.6F));
	}

	public String getNumParticlesString() {
		// Counts only layers 0 to 2, the ones renderParticles draws, so layer 3 is left out of the
		// total.
		return "" + (this.fxLayers[0].size() + this.fxLayers[1].size() + this.fxLayers[2].size());
	}
}
