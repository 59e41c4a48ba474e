/*
 * Renders a pig with an optional saddle layer; the saddle model is set as the armor model, and
 * prepareArmor reports whether it applies.
 */
package net.minecraft.client.render.entity;

import net.minecraft.client.render.model.BaseModel;
import net.minecraft.core.entity.animal.PigMob;

public class PigRenderer extends MobRenderer<PigMob> {
    public PigRenderer(BaseModel model, BaseModel saddleModel, float shadowSize) {
        super(model, shadowSize);
        this.setArmorModel(saddleModel);
    }

    /**
     * The saddle texture is bound on every call, even when the result is false; true only for pass
     * 0 of a saddled, non-null pig.
     */
    protected boolean renderSaddledPig(PigMob pig, int renderPass, float partialTick) {
        this.bindTexture("/assets/minecraft/textures/entity/saddle.png");
        return renderPass == 0 && pig != null && pig.getSaddled();
    }

    @Override
    protected boolean prepareArmor(PigMob entity, int renderStage, float partialTick) {
        return renderSaddledPig(entity, renderStage, partialTick);
    }
}
