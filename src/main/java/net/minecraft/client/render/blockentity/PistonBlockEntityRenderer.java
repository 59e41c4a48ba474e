/*
 * Draws the block that a moving piston entity is carrying, shifted by how far the move has
 * progressed, in one quad batch. The head model is static and shared, so its face texture override
 * is set and cleared within a single call. onWorldChanged must already have created renderBlocks,
 * which every branch installs on BlockModel before drawing.
 */
package net.minecraft.client.render.blockentity;

import net.minecraft.client.Minecraft;
import net.minecraft.client.render.Lighting;
import net.minecraft.client.render.RenderBlocks;
import net.minecraft.client.render.block.model.BlockModel;
import net.minecraft.client.render.block.model.BlockModelDispatcher;
import net.minecraft.client.render.block.model.PistonBlockModel;
import net.minecraft.client.render.block.model.PistonHeadBlockModel;
import net.minecraft.client.render.tessellator.Tessellator;
import net.minecraft.client.render.texture.stitcher.TextureRegistry;
import net.minecraft.core.block.Block;
import net.minecraft.core.block.Blocks;
import net.minecraft.core.block.piston.BasePistonBlock;
import net.minecraft.core.block.piston.MovingPistonBlockEntity;
import net.minecraft.core.block.piston.PistonHeadBlock;
import net.minecraft.core.world.World;

import org.lwjgl.opengl.GL11;

public class PistonBlockEntityRenderer extends BlockEntityRenderer<MovingPistonBlockEntity> {
	private static final PistonHeadBlockModel blockModelPistonHead = (PistonHeadBlockModel)BlockModelDispatcher.getInstance().getDispatch(Blocks.PISTON_HEAD);
	private RenderBlocks renderBlocks;
	private final Minecraft mc = Minecraft.getMinecraft(this);

	public PistonBlockEntityRenderer() {
	}

	@Override
	public void onWorldChanged(World world) {
		this.renderBlocks = new RenderBlocks(world);
	}

	@Override
	public void doRender(Tessellator tessellator, MovingPistonBlockEntity tileEntity, double x, double y, double z, float partialTick) {
		Block block = Block.blocksList[tileEntity.getMovedId()];
		// Nothing is drawn once progress reaches 1, or when the moved id maps to no block.
		if (block != null && tileEntity.getProgress(partialTick) < 1.0F) {
			TextureRegistry.blockAtlas.bind();
			Lighting.disable();
			GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
			GL11.glEnable(GL11.GL_BLEND);
			GL11.glDisable(GL11.GL_CULL_FACE);
			// Sets GL state for the batch; the shade model follows the ambient-occlusion setting.
			if (mc.isAmbientOcclusionEnabled()) {
				GL11.glShadeModel(GL11.GL_SMOOTH);
			} else {
				GL11.glShadeModel(GL11.GL_FLAT);
			}

			tessellator.startDrawingQuads();
			// Models emit vertices at world block coordinates, so the block position is subtracted
			// and the camera-relative position plus the progress offset is added. For example, a
			// block at x 10 drawn at relative x 2.0 with offset 0.3 gets 2.0 − 10 + 0.3 = −7.7.
			tessellator.setTranslation((float)x - (float)tileEntity.x + tileEntity.getXOff(partialTick), (float)y - (float)tileEntity.y + tileEntity.getYOff(partialTick), (float)z - (float)tileEntity.z + tileEntity.getZOff(partialTick));
			tessellator.setColorOpaque(1, 1, 1);
			if (block == Blocks.PISTON_HEAD && tileEntity.getProgress(partialTick) < 0.5F) {
				BlockModel.setRenderBlocks(this.renderBlocks);
				blockModelPistonHead.renderPistonHeadNoCulling(tessellator, (PistonHeadBlock)block, tileEntity.x, tileEntity.y, tileEntity.z, false);
			} else if (tileEntity.isSourcePiston() && !tileEntity.isExtending()) {
				@SuppressWarnings("unchecked")
				PistonBlockModel<BasePistonBlock> pistonBase = (PistonBlockModel<BasePistonBlock>) BlockModelDispatcher.getInstance().getDispatch(block);
				BlockModel.setRenderBlocks(this.renderBlocks);

				blockModelPistonHead.setFaceTextureOverride(pistonBase.getFaceTexture());
				blockModelPistonHead.renderPistonHeadNoCulling(tessellator, (PistonHeadBlock)Blocks.PISTON_HEAD, tileEntity.x, tileEntity.y, tileEntity.z, tileEntity.getProgress(partialTick) < 0.5F);
				// Cleared straight away because the head model is static and used by every other
				// head draw.
				blockModelPistonHead.setFaceTextureOverride(null);

				tessellator.setTranslation((float)x - (float)tileEntity.x, (float)y - (float)tileEntity.y, (float)z - (float)tileEntity.z);
				pistonBase.renderNoCulling(tessellator, tileEntity.x, tileEntity.y, tileEntity.z);
			} else {
				BlockModel.setRenderBlocks(this.renderBlocks);
				BlockModel<Block> model = (BlockModel<Block>) BlockModelDispatcher.getInstance().getDispatch(block);
				model.renderNoCulling(tessellator, tileEntity.x, tileEntity.y, tileEntity.z);
			}

			// Reset before drawing so later users of the shared tessellator start without this
			// offset.
			tessellator.setTranslation(0.0D, 0.0D, 0.0D);
			tessellator.draw();
			Lighting.enableLight();
		}
	}
}
