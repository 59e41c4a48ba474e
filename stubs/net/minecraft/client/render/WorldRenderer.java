// Stand-in for the game's frame renderer (host): what the player looks at, the world seen from the player's eyes, the held item, and the GUI's flat projection.
package net.minecraft.client.render;

import net.minecraft.client.Minecraft;
import net.minecraft.core.entity.Entity;
import net.minecraft.core.entity.player.Player;
import net.minecraft.core.util.phys.HitResult;

import org.lwjgl.opengl.GL11;

public class WorldRenderer {
	public static final float EYE_HEIGHT = 1.62F;

	private final Minecraft mc;
	public final ItemRenderer itemRenderer;

	public WorldRenderer(Minecraft mc) {
		this.mc = mc;
		this.itemRenderer = new ItemRenderer(mc);
	}

	/**
	 * GUI units over the window, y downwards, in front of anything drawn before.
	 */
	public void setupScaledResolution() {
		GL11.glClear(GL11.GL_DEPTH_BUFFER_BIT);
		GL11.glMatrixMode(GL11.GL_PROJECTION);
		GL11.glLoadIdentity();
		GL11.glOrtho(0.0D, this.mc.resolution.scaledWidthExact, this.mc.resolution.scaledHeightExact, 0.0D, 1000.0D, 3000.0D);
		GL11.glMatrixMode(GL11.GL_MODELVIEW);
		GL11.glLoadIdentity();
		GL11.glTranslatef(0.0F, 0.0F, -2000.0F);
	}

	/**
	 * A projection of the given field of view (degrees, upright) for the window.
	 */
	private void setupPerspective(float fov) {
		GL11.glMatrixMode(GL11.GL_PROJECTION);
		GL11.glLoadIdentity();
		double near = 0.05, top = near * Math.tan(Math.toRadians(fov / 2.0)), aspect = this.mc.resolution.width / (double) this.mc.resolution.height;
		GL11.glFrustum(-top * aspect, top * aspect, -top, top, near, 512.0);
		GL11.glMatrixMode(GL11.GL_MODELVIEW);
		GL11.glLoadIdentity();
	}

	/**
	 * The entity or block face the player's eyes look at within reach; the nearer wins.
	 */
	public void getMouseOver(float partialTick) {
		Player player = this.mc.thePlayer;
		double x = player.xo + (player.x - player.xo) * partialTick, z = player.zo + (player.z - player.zo) * partialTick;
		double y = player.yo + (player.y - player.yo) * partialTick + EYE_HEIGHT;
		double pitch = Math.toRadians(player.xRot), yaw = Math.toRadians(player.yRot);
		double dx = -Math.sin(yaw) * Math.cos(pitch), dy = -Math.sin(pitch), dz = Math.cos(yaw) * Math.cos(pitch);
		HitResult hit = this.mc.theWorld.clip(x, y, z, dx, dy, dz, this.mc.playerController.getBlockReachDistance());
		for (Entity entity : this.mc.theWorld.loadedEntityList) {
			if (entity == player) continue;
			double r = entity.bbWidth / 2.0;
			double near = 0.0, far = this.mc.playerController.getEntityReachDistance();
			double[] origin = {x, y, z}, dir = {dx, dy, dz};
			double[] min = {entity.x - r, entity.y, entity.z - r}, max = {entity.x + r, entity.y + entity.bbHeight, entity.z + r};
			for (int axis = 0; axis < 3 && near <= far; axis++) {
				double t0 = (min[axis] - origin[axis]) / dir[axis], t1 = (max[axis] - origin[axis]) / dir[axis];
				near = Math.max(near, Math.min(t0, t1));
				far = Math.min(far, Math.max(t0, t1));
			}
			if (near <= far && (hit == null || near < hit.distance)) {
				hit = new HitResult(entity, near);
			}
		}
		this.mc.objectMouseOver = hit;
	}

	public void renderWorld(float partialTick) {
		Player player = this.mc.thePlayer;
		float sky = this.mc.theWorld.getAmbientBrightness(partialTick);
		GL11.glClearColor(0.5F * sky, 0.7F * sky, 1.0F * sky, 1.0F);
		GL11.glClear(GL11.GL_COLOR_BUFFER_BIT | GL11.GL_DEPTH_BUFFER_BIT);
		this.setupPerspective(70.0F);
		GL11.glRotatef(player.xRotO + (player.xRot - player.xRotO) * partialTick, 1.0F, 0.0F, 0.0F);
		GL11.glRotatef(player.yRotO + (player.yRot - player.yRotO) * partialTick + 180.0F, 0.0F, 1.0F, 0.0F);
		GL11.glTranslated(-(player.xo + (player.x - player.xo) * partialTick), -(player.yo + (player.y - player.yo) * partialTick + EYE_HEIGHT),
			-(player.zo + (player.z - player.zo) * partialTick));
		GL11.glEnable(GL11.GL_DEPTH_TEST);
		GL11.glDepthFunc(GL11.GL_LEQUAL);
		GL11.glEnable(GL11.GL_TEXTURE_2D);
		GL11.glEnable(GL11.GL_ALPHA_TEST);
		GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
		this.mc.renderGlobal.renderWorld(player);
		this.mc.renderGlobal.renderEntities(player, partialTick);
		this.mc.renderGlobal.drawSelectionBox(this.mc.objectMouseOver);
		GL11.glClear(GL11.GL_DEPTH_BUFFER_BIT);
		this.setupPerspective(70.0F);
		this.itemRenderer.renderItemInFirstPerson(partialTick);
		GL11.glDisable(GL11.GL_DEPTH_TEST);
	}
}
