// Stand-in for the game's entity renderer base (host): the dispatcher it draws for, texture binding (a texture fetched from the web when there is one), and draw hooks that draw nothing unless a renderer overrides them.
package net.minecraft.client.render.entity;

import net.minecraft.client.render.EntityRenderDispatcher;
import net.minecraft.client.render.tessellator.Tessellator;
import net.minecraft.core.entity.Entity;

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
}
