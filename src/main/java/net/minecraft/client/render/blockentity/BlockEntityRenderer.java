/*
 * Base for renderers that each draw one kind of block entity: subclasses implement doRender, and
 * the injected dispatcher supplies the render engine and font renderer. setRenderDispatcher must
 * run before loadTexture or getFontRenderer, since both read the dispatcher.
 */
package net.minecraft.client.render.blockentity;

import net.minecraft.client.render.BlockEntityRenderDispatcher;
import net.minecraft.client.render.FontRenderer;
import net.minecraft.client.render.RenderEngine;
import net.minecraft.client.render.tessellator.Tessellator;
import net.minecraft.core.block.entity.BlockEntity;
import net.minecraft.core.world.World;

public abstract class BlockEntityRenderer<T extends BlockEntity> {
    protected BlockEntityRenderDispatcher renderDispatcher;

    public BlockEntityRenderer() {
    }

    public abstract void doRender(Tessellator tessellator, T tileEntity, double x, double y, double z, float partialTick);

    /**
     * Loads the texture at the path and binds it in one step, so the draws that follow use it.
     */
    protected void loadTexture(String texturePath) {
        RenderEngine renderengine = this.renderDispatcher.renderEngine;
        renderengine.bindTexture(renderengine.loadTexture(texturePath));
    }

    public void setRenderDispatcher(BlockEntityRenderDispatcher tileEntityRenderDispatcher) {
        this.renderDispatcher = tileEntityRenderDispatcher;
    }

    public void onWorldChanged(World world) {
    }

    public FontRenderer getFontRenderer() {
        return this.renderDispatcher.getFontRenderer();
    }
}
