// Stand-in for the game's world renderer (host): each chunk near the viewer built into a GL display list by its blocks' models (and again when it changes), the outline of the block looked at and its breaking; particles by name, made by the particle dispatcher, or a plain one in its name's colour.
package net.minecraft.client.render;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.particle.Particle;
import net.minecraft.client.entity.particle.ParticleDispatcher;
import net.minecraft.client.render.block.model.BlockModel;
import net.minecraft.client.render.block.model.BlockModelDispatcher;
import net.minecraft.client.render.tessellator.Tessellator;
import net.minecraft.client.render.texture.stitcher.IconCoordinate;
import net.minecraft.client.render.texture.stitcher.TextureRegistry;
import net.minecraft.core.block.Block;
import net.minecraft.core.entity.Entity;
import net.minecraft.core.util.phys.HitResult;
import net.minecraft.core.world.World;
import net.minecraft.core.world.chunk.Chunk;

import org.lwjgl.opengl.GL11;

public class RenderGlobal {
	private static final int RADIUS = 4;

	public float damagePartialTime;
	private World world;
	private RenderBlocks renderBlocks;
	// By chunk: {display list, the chunk's change count when built}.
	private final Map<Long, int[]> chunkLists = new HashMap<>();

	public void changeWorld(World world) {
		this.world = world;
		this.renderBlocks = new RenderBlocks(world);
		this.loadRenderers();
	}

	/**
	 * Every chunk is built again when next drawn.
	 */
	public void loadRenderers() {
		for (int[] list : this.chunkLists.values()) {
			GL11.glDeleteLists(list[0], 1);
		}
		this.chunkLists.clear();
	}

	public void renderWorld(Entity viewer) {
		TextureRegistry.blockAtlas.bind();
		int cx = (int) Math.floor(viewer.x) >> 4, cz = (int) Math.floor(viewer.z) >> 4;
		for (Iterator<Map.Entry<Long, int[]>> it = this.chunkLists.entrySet().iterator(); it.hasNext(); ) {
			Map.Entry<Long, int[]> entry = it.next();
			int x = (int) (entry.getKey() >> 32), z = entry.getKey().intValue();
			if (Math.abs(x - cx) > RADIUS || Math.abs(z - cz) > RADIUS) {
				GL11.glDeleteLists(entry.getValue()[0], 1);
				it.remove();
			}
		}
		for (int x = cx - RADIUS; x <= cx + RADIUS; x++) {
			for (int z = cz - RADIUS; z <= cz + RADIUS; z++) {
				Chunk chunk = this.world.getChunkFromChunkCoords(x, z);
				int[] list = this.chunkLists.computeIfAbsent((long) x << 32 | (z & 0xFFFFFFFFL), key -> new int[] {GL11.glGenLists(1), -1});
				if (list[1] != chunk.modCount) {
					list[1] = chunk.modCount;
					this.buildChunk(chunk, list[0]);
				}
				GL11.glCallList(list[0]);
			}
		}
	}

	/**
	 * Every block by its model, then again in the overbright pass for models with an overlay.
	 */
	private void buildChunk(Chunk chunk, int list) {
		BlockModel.setRenderBlocks(this.renderBlocks);
		Tessellator tessellator = Tessellator.instance;
		GL11.glNewList(list, GL11.GL_COMPILE);
		tessellator.startDrawingQuads();
		for (int pass = 0; pass < 2; pass++) {
			this.renderBlocks.overbright = pass == 1;
			for (int y = 0; y < Chunk.HEIGHT; y++) {
				for (int z = 0; z < 16; z++) {
					for (int x = 0; x < 16; x++) {
						Block block = Block.getBlock(chunk.getBlockID(x, y, z));
						if (block == null) continue;
						BlockModel<?> model = BlockModelDispatcher.getInstance().getDispatch(block);
						if (pass == 0 || model.hasOverbright()) {
							model.render(tessellator, chunk.xPosition * 16 + x, y, chunk.zPosition * 16 + z);
						}
					}
				}
			}
		}
		this.renderBlocks.overbright = false;
		tessellator.draw();
		GL11.glEndList();
	}

	/**
	 * A particle of the name as the particle dispatcher makes it, else a plain one in the colour of its name's icon, when
	 * the player is within its distance.
	 */
	public void addParticle(String key, double x, double y, double z, double xd, double yd, double zd, int data, double maxDistance) {
		Minecraft mc = Minecraft.getMinecraft(this);
		Entity player = mc.thePlayer;
		double dx = player.x - x, dy = player.y - y, dz = player.z - z;
		if (dx * dx + dy * dy + dz * dz <= maxDistance * maxDistance) {
			Particle particle = ParticleDispatcher.getInstance().createParticle(key, this.world, x, y, z, xd, yd, zd, data);
			if (particle == null) {
				IconCoordinate icon = TextureRegistry.getTexture("minecraft:particle/" + key);
				particle = new Particle(this.world, x, y, z, xd, yd, zd) {
					{
						this.uMin = icon.getIconUMin();
						this.uMax = icon.getIconUMax();
						this.vMin = icon.getIconVMin();
						this.vMax = icon.getIconVMax();
					}
				};
			}
			mc.effectRenderer.addEffect(particle);
		}
	}

	/**
	 * The looked-at block's outline, and a darkening over it that deepens as it breaks.
	 */
	public void drawSelectionBox(HitResult hit) {
		if (hit == null || hit.entity != null) return;
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		GL11.glColor4f(0.0F, 0.0F, 0.0F, 0.6F);
		GL11.glBegin(GL11.GL_LINES);
		for (int edge = 0; edge < 12; edge++) {
			// Each edge runs along one axis (edge / 4) from a corner set by the other two (edge % 4).
			int axis = edge / 4, a = edge & 1, b = edge >> 1 & 1;
			double[] from = axis == 0 ? new double[] {0, a, b} : axis == 1 ? new double[] {a, 0, b} : new double[] {a, b, 0};
			GL11.glVertex3d(hit.x + from[0] * 1.002 - 0.001, hit.y + from[1] * 1.002 - 0.001, hit.z + from[2] * 1.002 - 0.001);
			from[axis] = 1;
			GL11.glVertex3d(hit.x + from[0] * 1.002 - 0.001, hit.y + from[1] * 1.002 - 0.001, hit.z + from[2] * 1.002 - 0.001);
		}
		GL11.glEnd();
		if (this.damagePartialTime > 0.0F) {
			GL11.glEnable(GL11.GL_BLEND);
			GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
			this.drawBox(hit.x - 0.002, hit.y - 0.002, hit.z - 0.002, hit.x + 1.002, hit.y + 1.002, hit.z + 1.002, 0x000000, Math.min(1.0F, this.damagePartialTime) * 0.8F);
			GL11.glDisable(GL11.GL_BLEND);
		}
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		GL11.glEnable(GL11.GL_TEXTURE_2D);
	}

	private void drawBox(double x0, double y0, double z0, double x1, double y1, double z1, int rgb, float alpha) {
		double[][] faces = {
			{x0, y0, z0, x1, y0, z0, x1, y0, z1, x0, y0, z1}, {x0, y1, z0, x0, y1, z1, x1, y1, z1, x1, y1, z0},
			{x0, y0, z0, x0, y1, z0, x1, y1, z0, x1, y0, z0}, {x0, y0, z1, x1, y0, z1, x1, y1, z1, x0, y1, z1},
			{x0, y0, z0, x0, y0, z1, x0, y1, z1, x0, y1, z0}, {x1, y0, z0, x1, y1, z0, x1, y1, z1, x1, y0, z1}};
		GL11.glBegin(GL11.GL_QUADS);
		for (int side = 0; side < 6; side++) {
			float shade = RenderBlocks.SHADE[side];
			GL11.glColor4f((rgb >> 16 & 255) / 255.0F * shade, (rgb >> 8 & 255) / 255.0F * shade, (rgb & 255) / 255.0F * shade, alpha);
			for (int v = 0; v < 12; v += 3) {
				GL11.glVertex3d(faces[side][v], faces[side][v + 1], faces[side][v + 2]);
			}
		}
		GL11.glEnd();
	}
}
