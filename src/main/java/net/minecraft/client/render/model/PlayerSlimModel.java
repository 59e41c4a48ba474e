/*
 * Makes a slim-armed player model by replacing both arms and their overlay layers with boxes three
 * units wide on a 64 by 64 texture, once the base constructor has built the standard parts.
 */
package net.minecraft.client.render.model;

public class PlayerSlimModel extends PlayerModel {
    public PlayerSlimModel(float expand) {
        this(expand, 0.0F);
    }

    public PlayerSlimModel(float expand, float yOffset) {
        super(expand, yOffset);
        this.bipedLeftArmOverlay = new Cube(48, 48, 64, 64);
        // Each overlay sits a quarter unit outside its arm; the left pieces span x = -1 to 2
        // around their pivot, and the right ones span -2 to 1.
        this.bipedLeftArmOverlay.addBox(-1.0F, -2.0F, -2.0F, 3, 12, 4, expand + 0.25F);
        this.bipedLeftArmOverlay.setRotationPoint(5.0F, 2.5F + yOffset, 0.0F);

        this.bipedRightArmOverlay = new Cube(40, 32, 64, 64);
        this.bipedRightArmOverlay.addBox(-2.0F, -2.0F, -2.0F, 3, 12, 4, expand + 0.25F);
        this.bipedRightArmOverlay.setRotationPoint(-5.0F, 2.5F + yOffset, 0.0F);

        this.arm1 = new Cube(32, 48, 64, 64);
        this.arm1.addBox(-1.0F, -2.0F, -2.0F, 3, 12, 4, expand);
        this.arm1.setRotationPoint(5.0F, 2.5F + yOffset, 0.0F);

        this.arm0 = new Cube(40, 16, 64, 64);
        this.arm0.addBox(-2.0F, -2.0F, -2.0F, 3, 12, 4, expand);
        this.arm0.setRotationPoint(-5.0F, 2.5F + yOffset, 0.0F);
    }
}
