/*
 * Models a four-legged creeper whose cubes all grow by one expansion amount, with an extra half
 * unit on the hair layer. Each render call first recomputes the head and leg rotations from the
 * angles passed in, then draws the head, body and four legs at the given scale.
 */
package net.minecraft.client.render.model;

import net.minecraft.core.util.helper.MathHelper;

public class CreeperModel extends BaseModel {

    public Cube head;
    public Cube hair;
    public Cube body;
    public Cube leg1;
    public Cube leg2;
    public Cube leg3;
    public Cube leg4;

    public CreeperModel() {
        this(0.0F);
    }

    public CreeperModel(float expansion) {
        final int yOff = 4;
        head = new Cube(0, 0);
        head.addBox(-4F, -6F, -4F, 8, 8, 8, expansion);
        head.setRotationPoint(0.0F, 0 + yOff, 0.0F);
        hair = new Cube(32, 0);
        hair.addBox(-4F, -6F, -4F, 8, 8, 8, expansion + 0.5F);
        hair.setRotationPoint(0.0F, 0 + yOff, 0.0F);
        body = new Cube(16, 16);
        body.addBox(-4F, 2.0F, -2F, 8, 12, 4, expansion);
        body.setRotationPoint(0.0F, 0 + yOff, 0.0F);
        leg1 = new Cube(0, 16);
        leg1.addBox(-2F, 2.0F, -2F, 4, 6, 4, expansion);
        leg1.setRotationPoint(-2F, 12 + yOff, 4F);
        leg2 = new Cube(0, 16);
        leg2.addBox(-2F, 2.0F, -2F, 4, 6, 4, expansion);
        leg2.setRotationPoint(2.0F, 12 + yOff, 4F);
        leg3 = new Cube(0, 16);
        leg3.addBox(-2F, 2.0F, -2F, 4, 6, 4, expansion);
        leg3.setRotationPoint(-2F, 12 + yOff, -4F);
        leg4 = new Cube(0, 16);
        leg4.addBox(-2F, 2.0F, -2F, 4, 6, 4, expansion);
        leg4.setRotationPoint(2.0F, 12 + yOff, -4F);
    }

    @Override
    public void render(float limbSwing, float limbYaw, float limbPitch, float headYaw, float headPitch, float scale) {
        setupAnimation(limbSwing, limbYaw, limbPitch, headYaw, headPitch, scale);
        head.render(scale);
        body.render(scale);
        leg1.render(scale);
        leg2.render(scale);
        leg3.render(scale);
        leg4.render(scale);
    }

    @Override
    public void setupAnimation(float limbSwing, float limbYaw, float limbPitch, float headYaw, float headPitch, float scale) {
        // Head angles arrive in degrees and are divided by 57.29578 (180 over pi) to get radians,
        // so a yaw of 90 becomes about 1.571.
        head.yRot = headYaw / 57.29578F;
        head.xRot = headPitch / 57.29578F;
        // Legs 1 and 4 swing in phase and legs 2 and 3 are offset by pi, so the diagonal pairs
        // move together; with limbYaw 0 every leg stays straight, and with limbYaw 1 and limbSwing
        // 0, leg1 gets 1.4 while leg2 gets -1.4.
        leg1.xRot = MathHelper.cos(limbSwing * 0.6662F) * 1.4F * limbYaw;
        leg2.xRot = MathHelper.cos((limbSwing * 0.6662F) + 3.1415927F) * 1.4F * limbYaw;
        leg3.xRot = MathHelper.cos((limbSwing * 0.6662F) + 3.1415927F) * 1.4F * limbYaw;
        leg4.xRot = MathHelper.cos(limbSwing * 0.6662F) * 1.4F * limbYaw;
    }
}
