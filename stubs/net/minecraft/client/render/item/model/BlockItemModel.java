// Stand-in for the game's block item model (host): a block item drawn by its block's model, as a turned cube when the model says so, else as the block's texture.
package net.minecraft.client.render.item.model;

import net.minecraft.client.render.FontRenderer;
import net.minecraft.client.render.ItemRenderer;
import net.minecraft.client.render.RenderEngine;
import net.minecraft.client.render.block.model.BlockModel;
import net.minecraft.client.render.block.model.BlockModelDispatcher;
import net.minecraft.client.render.tessellator.Tessellator;
import net.minecraft.client.render.texture.stitcher.IconCoordinate;
import net.minecraft.client.render.texture.stitcher.TextureRegistry;
import net.minecraft.core.entity.Entity;
import net.minecraft.core.entity.player.Player;
import net.minecraft.core.item.ItemStack;
import net.minecraft.core.item.block.BlockItem;
import net.minecraft.core.util.helper.Side;

import org.lwjgl.opengl.GL11;

public class BlockItemModel extends StandardItemModel {
	public BlockItemModel(BlockItem item) {
		super(item, null);
	}

	private BlockModel<?> blockModel() {
		return BlockModelDispatcher.getInstance().getDispatch(((BlockItem) this.item).block);
	}

	@Override
	public IconCoordinate getIcon(Entity entity, ItemStack stack) {
		return this.blockModel().getBlockTextureFromSideAndMetadata(Side.BOTTOM, stack.getMetadata());
	}

	@Override
	public void renderItemFirstPerson(Tessellator tessellator, ItemRenderer renderer, Player player, ItemStack stack, float partialTick) {
		BlockModel<?> model = this.blockModel();
		if (!model.shouldItemRender3d()) {
			super.renderItemFirstPerson(tessellator, renderer, player, stack, partialTick);
			return;
		}
		TextureRegistry.blockAtlas.bind();
		GL11.glTranslatef(0.5F, 0.5F, 0.0F);
		model.renderBlockOnInventory(tessellator, stack.getMetadata(), this.fullBright ? 1.0F : player.getBrightness(partialTick), null);
	}

	@Override
	public void renderItemIntoGui(Tessellator tessellator, FontRenderer fontRenderer, RenderEngine renderEngine, ItemStack stack, int x, int y, float brightness, float alpha) {
		BlockModel<?> model = this.blockModel();
		if (!model.shouldItemRender3d()) {
			super.renderItemIntoGui(tessellator, fontRenderer, renderEngine, stack, x, y, brightness, alpha);
			return;
		}
		TextureRegistry.blockAtlas.bind();
		GL11.glPushMatrix();
		GL11.glTranslatef(x + 8.0F, y + 8.0F, 50.0F);
		GL11.glScalef(10.0F, -10.0F, 10.0F);
		GL11.glRotatef(30.0F, 1.0F, 0.0F, 0.0F);
		GL11.glRotatef(45.0F, 0.0F, 1.0F, 0.0F);
		GL11.glEnable(GL11.GL_DEPTH_TEST);
		model.renderBlockOnInventory(tessellator, stack.getMetadata(), brightness, null);
		GL11.glDisable(GL11.GL_DEPTH_TEST);
		GL11.glPopMatrix();
	}
}
