/*
 * Renders a sheep with three models. The wool model is set as the armor layer and tinted per
 * fleece colour during prepareArmor. The fur model is set as an overlay with its own texture.
 * Unloading is passed on to the overlay model.
 */
package net.minecraft.client.render.entity;

import net.minecraft.client.render.LightmapHelper;
import net.minecraft.client.render.model.BaseModel;
import net.minecraft.core.Global;
import net.minecraft.core.entity.animal.SheepMob;

import org.lwjgl.opengl.GL11;

public class SheepRenderer extends MobRenderer<SheepMob> {

    public SheepRenderer(BaseModel body, BaseModel wool, BaseModel fur, float shadow) {
        super(body, shadow);
        this.setArmorModel(wool);
        this.setOverlayModel(fur, "/assets/minecraft/textures/entity/sheep_overlay.png");
    }

    /**
     * Applies only on pass 0 of an unsheared sheep. The fleece's blockMeta selects a row of
     * FLEECE_COLOR_TABLE, whose three values become the red, green and blue channels.
     */
    protected boolean setWoolColorAndRender(SheepMob sheep, int renderPass, float partialTick) {
        if (renderPass == 0 && !sheep.getSheared()) {
            this.bindTexture("/assets/minecraft/textures/entity/sheep_fur.png");
            float brightness = 1.0F;
        	// With the lightmap or fullbright active, the tint is left at full strength and
        	// lighting is handled elsewhere. Otherwise the entity's brightness at partialTick
        	// scales each channel.
        	if (!LightmapHelper.isLightmapEnabled() && !Global.accessor.isFullbrightEnabled()) {
                brightness = sheep.getBrightness(partialTick);
        	}

            int colorIndex = sheep.getFleeceColor().blockMeta;
            GL11.glColor3f(brightness * SheepMob.FLEECE_COLOR_TABLE[colorIndex][0], brightness * SheepMob.FLEECE_COLOR_TABLE[colorIndex][1], brightness * SheepMob.FLEECE_COLOR_TABLE[colorIndex][2]);
            return true;
        } else {
            return false;
        }
    }

	@Override
	public void onUnload() {
		overlayModel.onUnload();
	}

    @Override
    protected boolean prepareArmor(SheepMob entity, int renderStage, float partialTick) {
        return this.setWoolColorAndRender(entity, renderStage, partialTick);
    }
}
