// Stand-in for the game's flat item model (host): the item's icon, drawn as a flat square in the hand, the world and the GUI, with the stack's count.
package net.minecraft.client.render.item.model;

import java.util.Random;

import net.minecraft.client.render.FontRenderer;
import net.minecraft.client.render.ItemRenderer;
import net.minecraft.client.render.RenderEngine;
import net.minecraft.client.render.tessellator.Tessellator;
import net.minecraft.client.render.texture.stitcher.IconCoordinate;
import net.minecraft.client.render.texture.stitcher.TextureRegistry;
import net.minecraft.core.entity.Entity;
import net.minecraft.core.entity.player.Player;
import net.minecraft.core.item.Item;
import net.minecraft.core.item.ItemStack;

import org.lwjgl.opengl.GL11;

public class StandardItemModel extends ItemModel {
	protected final IconCoordinate icon;
	// Held like a tool: upright, turned along the arm.
	protected boolean full3D;
	protected boolean rotateWhenRendering;
	protected boolean fullBright;

	public StandardItemModel(Item item, String namespace) {
		super(item);
		this.icon = item.texture != null ? TextureRegistry.getTexture(item.texture) : null;
	}

	public StandardItemModel setFull3D() {
		this.full3D = true;
		return this;
	}

	public StandardItemModel setRotateWhenRendering() {
		this.rotateWhenRendering = true;
		return this;
	}

	public StandardItemModel setFullBright() {
		this.fullBright = true;
		return this;
	}

	@Override
	public IconCoordinate getIcon(Entity entity, ItemStack stack) {
		return this.icon;
	}

	@Override
	public void renderItemFirstPerson(Tessellator tessellator, ItemRenderer renderer, Player player, ItemStack stack, float partialTick) {
		if (this.full3D) {
			GL11.glRotatef(-30.0F, 0.0F, 0.0F, 1.0F);
		}
		this.renderItem(tessellator, renderer, stack, player, player.getBrightness(partialTick), true);
	}

	/**
	 * The icon as a square from (0, 0) to (1, 1), seen from both sides.
	 */
	@Override
	public void renderItem(Tessellator tessellator, ItemRenderer renderer, ItemStack stack, Entity entity, float brightness, boolean rotate) {
		IconCoordinate icon = this.getIcon(entity, stack);
		if (icon == null) return;
		icon.parentAtlas.bind();
		float b = this.fullBright ? 1.0F : brightness;
		GL11.glDisable(GL11.GL_CULL_FACE);
		// One flat quad with no edge, unlike the game, whose held flat items have a sixteenth of a
		// block's thickness.
		tessellator.startDrawingQuads();
		tessellator.setColorOpaque_F(b, b, b);
		tessellator.addVertexWithUV(0.0, 0.0, 0.0, icon.getIconUMax(), icon.getIconVMax());
		tessellator.addVertexWithUV(1.0, 0.0, 0.0, icon.getIconUMin(), icon.getIconVMax());
		tessellator.addVertexWithUV(1.0, 1.0, 0.0, icon.getIconUMin(), icon.getIconVMin());
		tessellator.addVertexWithUV(0.0, 1.0, 0.0, icon.getIconUMax(), icon.getIconVMin());
		tessellator.draw();
	}

	@Override
	public void renderItemThirdPerson(Tessellator tessellator, ItemRenderer renderer, Entity entity, ItemStack stack, boolean handheldTransform) {
		this.renderItem(tessellator, renderer, stack, entity, entity.getBrightness(1.0F), handheldTransform);
	}

	/**
	 * The icon over a 16x16 slot whose top left corner is x, y.
	 */
	@Override
	public void renderItemIntoGui(Tessellator tessellator, FontRenderer fontRenderer, RenderEngine renderEngine, ItemStack stack, int x, int y, float brightness, float alpha) {
		IconCoordinate icon = this.getIcon(null, stack);
		if (icon == null) return;
		icon.parentAtlas.bind();
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		tessellator.startDrawingQuads();
		GL11.glColor4f(brightness, brightness, brightness, alpha);
		tessellator.addVertexWithUV(x, y + 16, 0.0, icon.getIconUMin(), icon.getIconVMax());
		tessellator.addVertexWithUV(x + 16, y + 16, 0.0, icon.getIconUMax(), icon.getIconVMax());
		tessellator.addVertexWithUV(x + 16, y, 0.0, icon.getIconUMax(), icon.getIconVMin());
		tessellator.addVertexWithUV(x, y, 0.0, icon.getIconUMin(), icon.getIconVMin());
		tessellator.draw();
	}

	/**
	 * The given text, else the count of a stack of more than one, at the slot's bottom right.
	 */
	@Override
	public void renderItemOverlayIntoGUI(Tessellator tessellator, FontRenderer fontRenderer, RenderEngine renderEngine, ItemStack stack, int x, int y, String text, float alpha) {
		// Draws no durability bar for a damaged stack, unlike the game, which draws one under the
		// icon.
		if (stack == null) return;
		if (text == null && stack.stackSize > 1) text = String.valueOf(stack.stackSize);
		if (text != null) {
			fontRenderer.drawStringWithShadow(text, x + 17 - fontRenderer.getStringWidth(text), y + 9, 0xFFFFFF | (int) (alpha * 255.0F) << 24);
		}
	}

	@Override
	public void renderAsItemEntity(Tessellator tessellator, Entity entity, Random random, ItemStack stack, int renderCount, float yaw, float brightness, float partialTick) {
		this.renderItem(tessellator, null, stack, entity, brightness, this.rotateWhenRendering);
	}

	@Override
	public void renderItemInWorld(Tessellator tessellator, Entity entity, ItemStack stack, float brightness, float alpha, boolean worldTransform) {
		this.renderItem(tessellator, null, stack, entity, brightness, worldTransform);
	}
}
