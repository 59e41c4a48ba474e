// Stand-in for the game's entity renderer base (host): the dispatcher it draws for, texture binding (a texture fetched from the web when there is one), a block drawn as an entity, and draw hooks that draw nothing unless a renderer overrides them.
package net.minecraft.client.render.entity;

import net.minecraft.client.render.EntityRenderDispatcher;
import net.minecraft.client.render.block.model.BlockModelDispatcher;
import net.minecraft.client.render.tessellator.Tessellator;
import net.minecraft.client.render.texture.stitcher.TextureRegistry;
import net.minecraft.core.block.Block;
import net.minecraft.core.entity.Entity;

import org.lwjgl.opengl.GL11;

public abstract class EntityRenderer<T extends Entity> {
	protected EntityRenderDispatcher renderDispatcher;

	public void init(EntityRenderDispatcher renderDispatcher) {
		this.renderDispatcher = renderDispatcher;
	}

	public void render(Tessellator tessellator, T entity, double x, double y, double z, float yaw, float partialTick) {
	}

	public void postRender(Tessellator tessellator, T entity, double x, double y, double z, float yaw, float partialTick) {
	}

	public void renderPreview(Tessellator tessellator, T entity, double x, double y, double z, float yaw, float partialTick) {
		this.render(tessellator, entity, x, y, z, yaw, partialTick);
	}

	public void onUnload() {
	}

	protected void bindTexture(String path) {
		this.renderDispatcher.renderEngine.loadTexture(path).bind();
	}

	/**
	 * The image at the URL once it has come, else the pack's texture.
	 */
	protected void loadDownloadableImageTexture(String url, String path) {
		if (url == null || !this.renderDispatcher.renderEngine.bindDownloadedTexture(url)) {
			this.bindTexture(path);
		}
	}

	/**
	 * A block by its model as an item draws it, size blocks wide, standing on x, y, z; none for no block.
	 */
	protected void renderBlock(Tessellator tessellator, Block block, int meta, double x, double y, double z, float size, float brightness) {
		if (block == null) return;
		GL11.glPushMatrix();
		GL11.glTranslated(x, y + size / 2.0F, z);
		GL11.glScalef(size, size, size);
		TextureRegistry.blockAtlas.bind();
		BlockModelDispatcher.getInstance().getDispatch(block).renderBlockOnInventory(tessellator, meta, brightness, null);
		GL11.glPopMatrix();
	}
}
