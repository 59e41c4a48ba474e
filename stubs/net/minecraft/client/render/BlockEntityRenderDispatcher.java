// Stand-in for the game's block entity renderer table (host): the renderer of each block entity class, and the drawing of a block entity where it stands relative to the camera.
package net.minecraft.client.render;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.render.blockentity.BlockEntityRenderer;
import net.minecraft.client.render.blockentity.FlowerJarBlockEntityRenderer;
import net.minecraft.client.render.blockentity.PistonBlockEntityRenderer;
import net.minecraft.client.render.blockentity.SignBlockEntityRenderer;
import net.minecraft.client.render.tessellator.Tessellator;
import net.minecraft.core.block.entity.BlockEntity;
import net.minecraft.core.block.entity.FlowerJarBlockEntity;
import net.minecraft.core.block.entity.SignBlockEntity;
import net.minecraft.core.block.piston.MovingPistonBlockEntity;
import net.minecraft.core.world.World;

public class BlockEntityRenderDispatcher {
	public static final BlockEntityRenderDispatcher instance = new BlockEntityRenderDispatcher();
	private final Map<Class<? extends BlockEntity>, BlockEntityRenderer<?>> renderers = new HashMap<>();
	public RenderEngine renderEngine;
	private FontRenderer fontRenderer;

	private BlockEntityRenderDispatcher() {
		this.renderers.put(SignBlockEntity.class, new SignBlockEntityRenderer());
		this.renderers.put(MovingPistonBlockEntity.class, new PistonBlockEntityRenderer());
		this.renderers.put(FlowerJarBlockEntity.class, new FlowerJarBlockEntityRenderer());
		for (BlockEntityRenderer<?> renderer : this.renderers.values()) {
			renderer.setRenderDispatcher(this);
		}
	}

	public void setWorld(World world, RenderEngine renderEngine, FontRenderer fontRenderer) {
		this.renderEngine = renderEngine;
		this.fontRenderer = fontRenderer;
		for (BlockEntityRenderer<?> renderer : this.renderers.values()) {
			renderer.onWorldChanged(world);
		}
	}

	/**
	 * Draws the block entity with its corner at x, y, z (relative to the camera); one without a renderer is skipped.
	 */
	@SuppressWarnings("unchecked")
	public <T extends BlockEntity> void renderBlockEntity(Tessellator tessellator, T blockEntity, double x, double y, double z, float partialTick) {
		BlockEntityRenderer<T> renderer = (BlockEntityRenderer<T>) this.renderers.get(blockEntity.getClass());
		if (renderer != null) {
			renderer.doRender(tessellator, blockEntity, x, y, z, partialTick);
		}
	}

	public FontRenderer getFontRenderer() {
		return this.fontRenderer;
	}
}
