/*
 * Supplies do-nothing defaults for rendering, animation setup, per-mob animation and unloading, so
 * a subclass overrides only the steps it needs; onGround and isRiding are public state left for
 * others to set.
 */
package net.minecraft.client.render.model;

import net.minecraft.core.entity.Mob;

public abstract class BaseModel {
    public float onGround;
    public boolean isRiding = false;

    public BaseModel() {
    }

    public void render(float limbSwing, float limbYaw, float limbPitch, float headYaw, float headPitch, float scale) {
    }

    public void setupAnimation(float limbSwing, float limbYaw, float limbPitch, float headYaw, float headPitch, float scale) {
    }

    public void setLivingAnimations(Mob entityliving, float limbSwing, float limbYaw, float partialTick) {
    }

    public void onUnload() {
    }
}
