/*
 * Renders a wolf with optional material-specific armor, a limb sway that depends on its mood and
 * health, and any held item drawn attached to its head. The main model is kept so renderAdditional
 * can position items relative to the head part.
 */
package net.minecraft.client.render.entity;

import net.minecraft.client.render.block.model.BlockModelDispatcher;
import net.minecraft.client.render.item.model.ItemModelDispatcher;
import net.minecraft.client.render.model.WolfModel;
import net.minecraft.client.render.tessellator.Tessellator;
import net.minecraft.core.block.Block;
import net.minecraft.core.entity.animal.WolfMob;
import net.minecraft.core.item.ItemStack;
import net.minecraft.core.item.material.ArmorMaterial;

import org.lwjgl.opengl.GL11;

public class WolfRenderer extends MobRenderer<WolfMob> {
    private final WolfModel modelArmor;
    protected WolfModel modelWolfMain;

    public WolfRenderer(WolfModel modelWolf, float shadowSize) {
        super(modelWolf, shadowSize);
        this.modelWolfMain = modelWolf;
        this.modelArmor = new WolfModel(0.25F);
    }

	@Override
	protected boolean prepareArmor(WolfMob wolf, int layer, float partialTick) {
		// A null material means no armor layer. Otherwise the texture path is built from the
		// material identifier's namespace and value, and the separate armor model is installed.
		ArmorMaterial material = wolf.getArmorMaterial();
		if (material == null) {
			return false;
		} else {
			this.bindTexture(String.format("/assets/%s/textures/armor/wolf/%s.png",material.identifier.namespace, material.identifier.value));
			this.setArmorModel(modelArmor);
			return true;
		}
	}

    @Override
    protected float limbSway(WolfMob wolf, float partialTicks) {
        // A tamed wolf sways less as it loses health: at max 20 and health 14, (0.55 - 6 * 0.02) *
        // pi = 0.43 * pi, about 1.35.
        return wolf.isWolfAngry() ? 1.5358897F : (wolf.isWolfTamed() ? (0.55F - (float)(wolf.getMaxHealth() - wolf.getHealth()) * 0.02F) * 3.1415927F : 0.62831855F);
    }
	
	@Override
    protected void renderAdditional(WolfMob entity, float partialTicks) {
        ItemStack stack = entity.getWolfHeldItem();
        if (stack != null && stack.getItem() != null) {
            GL11.glPushMatrix();
            // Moves to the head part's pivot first, so the item follows head movement; the
            // following translate offsets it toward the mouth.
            this.modelWolfMain.wolfHeadMain.translateTo(0.0625F);
            GL11.glTranslatef(-0.0625F, 7.0F / 16F, 0.0625F);
            // itemID is range-checked before it indexes blocksList. Only blocks whose model
            // renders in 3D take this branch: they are scaled by 0.35 * 0.75 = 0.2625, and Y is
            // flipped. All other items are drawn flat at 0.375 with their own rotations.
            if (stack.itemID > 0 && stack.itemID < Block.blocksList.length && BlockModelDispatcher.getInstance().getDispatch(Block.blocksList[stack.itemID]).shouldItemRender3d()) {
                float scale = 0.35F;
                GL11.glTranslatef(0.075F, -0.3F, -0.35F);
                scale *= 0.75F;
                GL11.glRotatef(45.0F, 0.0F, 1.0F, 0.0F);
                GL11.glScalef(scale, -scale, scale);
            } else {
                float scale = 0.375F;
                GL11.glTranslatef(0.25F, -0.25F, -0.35F);
                GL11.glScalef(scale, scale, scale);
                GL11.glRotatef(50.0F, 0.0F, 0.0F, 1.0F);
                GL11.glRotatef(-90.0F, 1.0F, 0.0F, 0.0F);
                GL11.glRotatef(70.0F, 1.0F, 0.0F, 1.0F);
            }

            ItemModelDispatcher.getInstance().getDispatch(stack).renderItem(Tessellator.instance, this.renderDispatcher.itemRenderer, entity, stack);
            GL11.glPopMatrix();
        }
    }
}
