/*
 * Draws the block held in a flower jar entity as a scaled-down inventory-style model, lit from the
 * jar's position. onWorldChanged builds the RenderBlocks that doRender installs on BlockModel
 * before drawing, so it must have run for the current world first. A jar whose flowerInPot is 0 or
 * less draws nothing.
 */
package net.minecraft.client.render.blockentity;

import net.minecraft.client.Minecraft;
import net.minecraft.client.render.LightmapHelper;
import net.minecraft.client.render.RenderBlocks;
import net.minecraft.client.render.block.model.BlockModel;
import net.minecraft.client.render.block.model.BlockModelDispatcher;
import net.minecraft.client.render.tessellator.Tessellator;
import net.minecraft.client.render.texture.stitcher.TextureRegistry;
import net.minecraft.core.Global;
import net.minecraft.core.block.Block;
import net.minecraft.core.block.entity.FlowerJarBlockEntity;
import net.minecraft.core.enums.LightLayer;
import net.minecraft.core.world.World;

import org.lwjgl.opengl.GL11;

public class FlowerJarBlockEntityRenderer extends BlockEntityRenderer<FlowerJarBlockEntity> {

    private RenderBlocks renderBlocks;

    public FlowerJarBlockEntityRenderer() {}

    @Override
    public void onWorldChanged(World world) {
        this.renderBlocks = new RenderBlocks(world);
    }

    @Override
    public void doRender(Tessellator tessellator, FlowerJarBlockEntity tileEntity, double x, double y, double z, float renderPartialTicks) {
        // The push sits outside the check so it always pairs with the pop at the end, even for an
        // empty jar.
        GL11.glPushMatrix();

        if (tileEntity.flowerInPot > 0) {
            GL11.glTranslatef((float) x, (float) y, (float) z);

            Block block = Block.getBlock(tileEntity.flowerInPot);
            TextureRegistry.blockAtlas.bind();
            float scaleValue = 0.75F;

            GL11.glScalef(scaleValue, scaleValue, scaleValue);
            // This offset is applied after scaling, so in block units it is 0.66 × 0.75 = 0.495 on
            // x and z, and 0.75 × 0.75 = 0.5625 on y.
            GL11.glTranslatef(0.66F, 0.75F, 0.66F);

            float lightLevel = Minecraft.getMinecraft(this).theWorld.getLightBrightness(tileEntity.x, tileEntity.y, tileEntity.z);
            if (Global.accessor.isFullbrightEnabled()) {
                lightLevel = 1.0F;
            }

            BlockModel.setRenderBlocks(this.renderBlocks);

            // Stays null when the lightmap is off. With fullbright on, the coordinate comes from
            // the saved sky light instead of the world's combined value.
            Integer lmc = null;

            if (LightmapHelper.isLightmapEnabled()) {
                if (Global.accessor.isFullbrightEnabled())
                    lmc = LightmapHelper.getOverbrightLightmapCoord(tileEntity.worldObj.getSavedLightValue(LightLayer.Sky, tileEntity.x, tileEntity.y, tileEntity.z));
                else
                    lmc = tileEntity.worldObj.getLightmapCoord(tileEntity.x, tileEntity.y, tileEntity.z, 0);
            }

            BlockModelDispatcher.getInstance().getDispatch(block).renderBlockOnInventory(tessellator, 0, lightLevel, lmc);
        }

        GL11.glPopMatrix();
    }


}
