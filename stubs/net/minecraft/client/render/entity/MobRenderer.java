// Stand-in for the game's mob renderer (host): the model (in the mob's skin, or the one fetched for it) turned to the mob's yaw, walking and tipping over when it dies, then the armour passes the renderer prepares, an overlay and extras.
package net.minecraft.client.render.entity;

import net.minecraft.client.render.model.BaseModel;
import net.minecraft.client.render.tessellator.Tessellator;
import net.minecraft.core.entity.Mob;
import net.minecraft.core.util.helper.MathHelper;

import org.lwjgl.opengl.GL11;

public class MobRenderer<T extends Mob> extends EntityRenderer<T> {
	protected BaseModel mainModel;
	protected BaseModel armorModel;
	protected BaseModel overlayModel;
	private String overlayTexture;

	public MobRenderer(BaseModel model, float shadowSize) {
		this.mainModel = model;
	}

	public void setArmorModel(BaseModel model) {
		this.armorModel = model;
	}

	public void setOverlayModel(BaseModel model, String texture) {
		this.overlayModel = model;
		this.overlayTexture = texture;
	}

	/**
	 * Models have y down, in sixteenths, with the feet at 24.
	 */
	@Override
	public void render(Tessellator tessellator, T mob, double x, double y, double z, float yaw, float partialTick) {
		GL11.glPushMatrix();
		GL11.glTranslatef((float) x, (float) y, (float) z);
		GL11.glRotatef(180.0F - yaw, 0.0F, 1.0F, 0.0F);
		if (mob.deathTime > 0) {
			// Tips over in the first second of dying.
			float fall = Math.min(1.0F, MathHelper.sqrt((mob.deathTime + partialTick - 1.0F) / 20.0F * 1.6F));
			GL11.glRotatef(fall * this.getMaxDeathRotation(mob), 0.0F, 0.0F, 1.0F);
		}
		GL11.glScalef(-1.0F, -1.0F, 1.0F);
		GL11.glTranslatef(0.0F, -1.5F, 0.0F);
		// The walk: legs swing as wide as the mob moved in the last tick (a block a tick swings fully).
		double dx = mob.x - mob.xo, dz = mob.z - mob.zo;
		float limbYaw = Math.min(1.0F, MathHelper.sqrt(dx * dx + dz * dz) * 4.0F);
		float limbSwing = (mob.tickCount + partialTick) * 0.8F;
		float headPitch = mob.xRotO + (mob.xRot - mob.xRotO) * partialTick;
		float sway = this.limbSway(mob, partialTick);
		this.loadDownloadableImageTexture(mob.skinURL, mob.getEntityTexture());
		this.mainModel.render(limbSwing, limbYaw, sway, 0.0F, headPitch, 0.0625F);
		for (int pass = 0; pass < 4; pass++) {
			if (this.prepareArmor(mob, pass, partialTick)) {
				this.armorModel.render(limbSwing, limbYaw, sway, 0.0F, headPitch, 0.0625F);
			}
		}
		if (this.overlayModel != null) {
			this.bindTexture(this.overlayTexture);
			this.overlayModel.render(limbSwing, limbYaw, sway, 0.0F, headPitch, 0.0625F);
		}
		this.renderAdditional(mob, partialTick);
		GL11.glPopMatrix();
	}

	/**
	 * Whether the armour model is drawn in this pass (0 to 3); the renderer binds its texture and colour.
	 */
	protected boolean prepareArmor(T mob, int renderStage, float partialTick) {
		return false;
	}

	protected float getMaxDeathRotation(T mob) {
		return 90.0F;
	}

	/**
	 * The model's third animation value; by default the mob's age in ticks.
	 */
	protected float limbSway(T mob, float partialTick) {
		return mob.tickCount + partialTick;
	}

	protected void renderAdditional(T mob, float partialTick) {
	}

	@Override
	public void onUnload() {
		this.mainModel.onUnload();
		if (this.armorModel != null) this.armorModel.onUnload();
		if (this.overlayModel != null) this.overlayModel.onUnload();
	}
}
