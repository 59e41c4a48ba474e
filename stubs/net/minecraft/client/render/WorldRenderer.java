// Stand-in for the game's frame renderer (host): what the player looks at, the world seen from the active camera with fog, lightmap, entities and particles, the held item, and the GUI's flat projection.
package net.minecraft.client.render;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiPhotoMode;
import net.minecraft.client.render.camera.EntityCameraFirstPerson;
import net.minecraft.client.render.camera.EntityCameraIsometric;
import net.minecraft.client.render.camera.ICamera;
import net.minecraft.client.render.tessellator.Tessellator;
import net.minecraft.client.util.debug.Debug;
import net.minecraft.core.block.entity.BlockEntity;
import net.minecraft.core.entity.Entity;
import net.minecraft.core.entity.player.Player;
import net.minecraft.core.util.phys.HitResult;

import org.lwjgl.opengl.GL11;

public class WorldRenderer {
	public static final float EYE_HEIGHT = 1.62F;

	private final Minecraft mc;
	public final ItemRenderer itemRenderer;
	public final FogManager fogManager;
	public final LightmapHelper lightmapHelper;
	public final PostProcessingManager postProcessingManager;

	public WorldRenderer(Minecraft mc) {
		this.mc = mc;
		this.itemRenderer = new ItemRenderer(mc);
		this.fogManager = new FogManager(mc);
		this.lightmapHelper = new LightmapHelper(mc, this);
		this.postProcessingManager = new PostProcessingManager(mc);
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

	/**
	 * A frame of the world at the size the resolution gives, from where the player is and looks now.
	 */
	public void updateCameraAndRender(float partialTick) {
		GL11.glViewport(0, 0, this.mc.resolution.width, this.mc.resolution.height);
		this.mc.syncViewEntity();
		this.getMouseOver(partialTick);
		this.renderWorld(partialTick);
	}

	/**
	 * The world from the active camera: fog, the lightmap, the chunks, the entities the camera shows, the block
	 * entities, the particles; the held item only in first person, and not in the most immersive mode.
	 */
	public void renderWorld(float partialTick) {
		ICamera camera = this.mc.activeCamera;
		this.lightmapHelper.update(partialTick);
		this.fogManager.updateFogColor(partialTick);
		GL11.glClear(GL11.GL_COLOR_BUFFER_BIT | GL11.GL_DEPTH_BUFFER_BIT);
		float far = this.mc.gameSettings.renderDistance.value.chunks * 16;
		if (this.mc.currentScreen instanceof GuiPhotoMode && camera instanceof EntityCameraIsometric) {
			this.setupIsometric((GuiPhotoMode) this.mc.currentScreen, partialTick);
		} else {
			this.setupPerspective(30.0F + (float) camera.getFov() * 80.0F);
			GL11.glRotated(camera.getXRot(partialTick), 1.0, 0.0, 0.0);
			GL11.glRotated(camera.getYRot(partialTick) + 180.0, 0.0, 1.0, 0.0);
		}
		double x = camera.getX(partialTick), y = camera.getY(partialTick), z = camera.getZ(partialTick);
		this.fogManager.setupFog(FogManager.FOG_MODE_NORMAL, far, partialTick);
		GL11.glEnable(GL11.GL_FOG);
		GL11.glEnable(GL11.GL_DEPTH_TEST);
		GL11.glDepthFunc(GL11.GL_LEQUAL);
		GL11.glEnable(GL11.GL_TEXTURE_2D);
		GL11.glEnable(GL11.GL_ALPHA_TEST);
		GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
		this.lightmapHelper.enableLightmapRendering();
		GL11.glPushMatrix();
		GL11.glTranslated(-x, -y, -z);
		Debug.start("terrain");
		this.mc.renderGlobal.renderWorld(this.mc.thePlayer);
		this.mc.renderGlobal.drawSelectionBox(this.mc.objectMouseOver);
		Debug.end();
		GL11.glPopMatrix();
		Debug.start("entities");
		this.renderEntities(camera, partialTick);
		Debug.end();
		this.lightmapHelper.disableLightmapRendering();
		Debug.start("particles");
		this.mc.effectRenderer.renderParticles(camera, partialTick);
		this.mc.effectRenderer.renderParticlesAtOrigin(partialTick);
		Debug.end();
		GL11.glDisable(GL11.GL_FOG);
		if (camera instanceof EntityCameraFirstPerson && this.mc.gameSettings.immersiveMode.drawCrosshair()) {
			GL11.glClear(GL11.GL_DEPTH_BUFFER_BIT);
			this.setupPerspective(70.0F);
			this.itemRenderer.renderItemInFirstPerson(partialTick);
		}
		GL11.glDisable(GL11.GL_DEPTH_TEST);
	}

	/**
	 * Every entity through its renderer, the player only where the camera shows it, then the block entities, lit by
	 * the model light and drawn relative to the camera.
	 */
	private void renderEntities(ICamera camera, float partialTick) {
		EntityRenderDispatcher dispatcher = EntityRenderDispatcher.instance;
		dispatcher.itemRenderer = this.itemRenderer;
		dispatcher.cacheActiveRenderInfo(this.mc.theWorld, this.mc.renderEngine, this.mc.fontRenderer, camera, this.mc.gameSettings, partialTick);
		EntityRenderDispatcher.renderPosX = camera.getX(partialTick);
		EntityRenderDispatcher.renderPosY = camera.getY(partialTick);
		EntityRenderDispatcher.renderPosZ = camera.getZ(partialTick);
		Lighting.enableLight();
		for (Entity entity : this.mc.theWorld.loadedEntityList) {
			if (entity != this.mc.thePlayer || camera.showPlayer()) {
				dispatcher.renderEntity(Tessellator.instance, entity, partialTick);
			}
		}
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		for (BlockEntity blockEntity : this.mc.theWorld.getBlockEntities()) {
			BlockEntityRenderDispatcher.instance.renderBlockEntity(Tessellator.instance, blockEntity, blockEntity.x - EntityRenderDispatcher.renderPosX,
				blockEntity.y - EntityRenderDispatcher.renderPosY, blockEntity.z - EntityRenderDispatcher.renderPosZ, partialTick);
		}
		Lighting.disable();
		GL11.glDisable(GL11.GL_BLEND);
	}

	/**
	 * Photo mode's view: a parallel projection around the player, turned by its rotation (a quarter turn a step),
	 * tilted, zoomed (twice the size a step) and panned.
	 */
	private void setupIsometric(GuiPhotoMode photoMode, float partialTick) {
		double zoom = Math.pow(2.0, photoMode.getZoom(partialTick)) / 16.0, aspect = this.mc.resolution.width / (double) this.mc.resolution.height;
		GL11.glMatrixMode(GL11.GL_PROJECTION);
		GL11.glLoadIdentity();
		GL11.glOrtho(-aspect / zoom, aspect / zoom, -1.0 / zoom, 1.0 / zoom, -500.0, 500.0);
		GL11.glMatrixMode(GL11.GL_MODELVIEW);
		GL11.glLoadIdentity();
		GL11.glTranslated(photoMode.getPanX(partialTick) / 64.0, -photoMode.getPanY(partialTick) / 64.0, 0.0);
		GL11.glRotatef(photoMode.getTilt(partialTick), 1.0F, 0.0F, 0.0F);
		GL11.glRotatef(photoMode.getRotation(partialTick) * 90.0F + 45.0F, 0.0F, 1.0F, 0.0F);
	}

	/**
	 * Once a tick: the camera, the fog's brightness, the lightmap's darkening and the colour grading.
	 */
	public void tick() {
		this.mc.activeCamera.tick();
		this.fogManager.updateBrightness();
		this.lightmapHelper.tick();
		this.postProcessingManager.update();
	}
}
