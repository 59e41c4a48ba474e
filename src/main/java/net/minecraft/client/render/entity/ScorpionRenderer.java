/*
 * Renders a scorpion with a second instance of the same model as its armor layer, which is enabled
 * only on pass 0 and allows death rotation up to 180 degrees.
 */
package net.minecraft.client.render.entity;

import net.minecraft.client.render.model.ScorpionModel;
import net.minecraft.core.entity.monster.ScorpionMob;

public class ScorpionRenderer extends MobRenderer<ScorpionMob> {
    public ScorpionRenderer() {
        super(new ScorpionModel(), 0.5F);
        this.setArmorModel(new ScorpionModel());
    }

    /**
     * Binds no texture, so the armor model draws with whatever texture is already bound.
     */
    protected boolean doRenderPass(ScorpionMob scorpion, int renderPass, float partialTick) {
        return renderPass == 0;
    }

    @Override
    protected float getMaxDeathRotation(ScorpionMob scorpion) {
        return 180.0F;
    }

    @Override
    protected boolean prepareArmor(ScorpionMob entity, int renderStage, float partialTick) {
        return this.doRenderPass(entity, renderStage, partialTick);
    }

}
