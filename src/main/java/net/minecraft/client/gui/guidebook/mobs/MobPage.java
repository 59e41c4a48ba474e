package net.minecraft.client.gui.guidebook.mobs;

import java.text.DecimalFormat;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.guidebook.GuidebookPage;
import net.minecraft.client.render.EntityRenderDispatcher;
import net.minecraft.client.render.FontRenderer;
import net.minecraft.client.render.Lighting;
import net.minecraft.client.render.RenderEngine;
import net.minecraft.client.render.tessellator.Tessellator;
import net.minecraft.core.entity.Entity;
import net.minecraft.core.lang.I18n;
import net.minecraft.core.world.World;

import org.lwjgl.opengl.GL11;

/**
 * One mob: its model turning on the spot, its name and description, health and score (a value
 * below zero, one that varies, shows as "?"), and its drops with how many and how likely.
 */
public class MobPage extends GuidebookPage {
	private static final DecimalFormat PERCENT = new DecimalFormat("0.##");

	private final Class<? extends Entity> entityClass;
	private final MobInfoRegistry.MobInfo mobInfo;
	/* made when first drawn, in the world then loaded */
	private Entity entity;

	public MobPage(MobSection section, Class<? extends Entity> entityClass, MobInfoRegistry.MobInfo mobInfo) {
		super(section);
		this.entityClass = entityClass;
		this.mobInfo = mobInfo;
	}

	public MobInfoRegistry.MobInfo getMobInfo() {
		return this.mobInfo;
	}

	/**
	 * A value as shown: "?" below zero.
	 */
	public static String valueString(int value) {
		return value < 0 ? "?" : String.valueOf(value);
	}

	/**
	 * How many of a drop and how likely: "1-2 (66%)", or "1 (100%)" when the amounts agree.
	 */
	public static String dropString(MobInfoRegistry.MobDrop drop) {
		String amount = drop.getMinAmount() == drop.getMaxAmount() ? String.valueOf(drop.getMinAmount()) : drop.getMinAmount() + "-" + drop.getMaxAmount();
		return amount + " (" + PERCENT.format(drop.getChance() * 100.0F) + "%)";
	}

	@Override
	public void renderForeground(RenderEngine renderEngine, FontRenderer fontRenderer, int offsetX, int offsetY, int mouseX, int mouseY, float partialTick) {
		this.drawRectWidthHeight(offsetX + 8, offsetY + 28, WIDTH - 16, 70, 0x20000000);
		this.renderModel(offsetX + WIDTH / 2, offsetY + 90, partialTick);
		I18n i18n = I18n.getInstance();
		this.drawStringCenteredNoShadow(fontRenderer, i18n.translateKey(this.mobInfo.getNameTranslationKey()), offsetX + WIDTH / 2, offsetY + 102, this.getSection().getForegroundColor());
		fontRenderer.drawStringIntoConstrainedBlock(i18n.translateKey(this.mobInfo.getDescriptionTranslationKey()), offsetX + 8, offsetY + 114, WIDTH - 16, 0x404040);
		fontRenderer.drawString(i18n.translateKeyAndFormat("guidebook.section.mob.health", valueString(this.mobInfo.getHealth())), offsetX + 8, offsetY + 144, 0x404040);
		fontRenderer.drawString(i18n.translateKeyAndFormat("guidebook.section.mob.score", valueString(this.mobInfo.getScore())), offsetX + 80, offsetY + 144, 0x404040);
		MobInfoRegistry.MobDrop[] drops = this.mobInfo.getDrops();
		if (drops == null || drops.length == 0) {
			fontRenderer.drawString(i18n.translateKey("guidebook.section.mob.drops.none"), offsetX + 8, offsetY + 158, 0x404040);
			return;
		}
		fontRenderer.drawString(i18n.translateKey("guidebook.section.mob.drops"), offsetX + 8, offsetY + 158, 0x404040);
		// Two drops a row, the icon then the amounts.
		for (int i = 0; i < drops.length; i++) {
			int x = offsetX + 8 + i % 2 * 72;
			int y = offsetY + 170 + i / 2 * 18;
			this.drawItem(renderEngine, fontRenderer, drops[i].getStack(), x, y, mouseX, mouseY);
			fontRenderer.drawString(dropString(drops[i]), x + 18, y + 4, 0x404040);
		}
	}

	/**
	 * The model with its feet at x, y, scaled to fit the box above the name, turning a full circle
	 * every 20 seconds.
	 */
	private void renderModel(int x, int y, float partialTick) {
		if (this.entity == null) {
			World world = Minecraft.getMinecraft(this).theWorld;
			try {
				this.entity = this.entityClass.getConstructor(World.class).newInstance(world);
			} catch (ReflectiveOperationException e) {
				return;
			}
		}
		float scale = 48.0F / Math.max(this.entity.bbHeight, this.entity.bbWidth * 1.5F);
		float yaw = System.currentTimeMillis() % 20000L * 360.0F / 20000.0F;
		GL11.glPushMatrix();
		GL11.glEnable(GL11.GL_DEPTH_TEST);
		// The scale would shorten the normals as much and darken the light on the model.
		GL11.glEnable(GL11.GL_NORMALIZE);
		GL11.glTranslatef(x, y, 100.0F);
		// GUI y runs down and world y up.
		GL11.glScalef(scale, -scale, scale);
		GL11.glRotatef(15.0F, 1.0F, 0.0F, 0.0F);
		Lighting.enableInventoryLight();
		EntityRenderDispatcher.instance.renderEntityPreviewWithPosYaw(Tessellator.instance, this.entity, 0.0, 0.0, 0.0, yaw, partialTick);
		Lighting.disable();
		GL11.glDisable(GL11.GL_NORMALIZE);
		GL11.glDisable(GL11.GL_DEPTH_TEST);
		GL11.glPopMatrix();
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
	}
}
