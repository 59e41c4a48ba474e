/*
 * Builds a boat from five cubes, a floor and four walls, in the constructor, then draws them all
 * at the given scale while ignoring the animation arguments.
 */
package net.minecraft.client.render.model;

public class BoatModel extends BaseModel {

    public Cube[] boatSides = new Cube[5];

    public BoatModel() {
        boatSides[0] = new Cube(0, 8);
        boatSides[1] = new Cube(0, 0);
        boatSides[2] = new Cube(0, 0);
        boatSides[3] = new Cube(0, 0);
        boatSides[4] = new Cube(0, 0);
        final byte sides = 24;
        final byte upDown = 6;
        final byte flip = 20;
        final byte yOff = 4;
        // The floor box spans 24 by 16 by 4 from (-12, -8, -3), using integer halves of 12 and 10;
        // the quarter turn about x set below lays it flat as a 24 by 16 floor 4 units thick.
        boatSides[0].addBox((-sides / 2), (-flip / 2) + 2, -3F, sides, flip - 4, 4, 0.0F);
        boatSides[0].setRotationPoint(0 + 0.0F, 0 + yOff, 0.0F);
        // Each wall is the same 20 by 6 by 2 box; the rotation points place the walls at x = -11
        // and 11 and at z = -9 and 9, and the yaw values below turn three of them to face their
        // side.
        boatSides[1].addBox((-sides / 2) + 2, -upDown - 1, -1F, sides - 4, upDown, 2, 0.0F);
        boatSides[1].setRotationPoint((-sides / 2) + 1, 0 + yOff, 0.0F);
        boatSides[2].addBox((-sides / 2) + 2, -upDown - 1, -1F, sides - 4, upDown, 2, 0.0F);
        boatSides[2].setRotationPoint(sides / 2 - 1, 0 + yOff, 0.0F);
        boatSides[3].addBox((-sides / 2) + 2, -upDown - 1, -1F, sides - 4, upDown, 2, 0.0F);
        boatSides[3].setRotationPoint(0.0F, 0 + yOff, (-flip / 2) + 1);
        boatSides[4].addBox((-sides / 2) + 2, -upDown - 1, -1F, sides - 4, upDown, 2, 0.0F);
        boatSides[4].setRotationPoint(0.0F, 0 + yOff, flip / 2 - 1);
        boatSides[0].xRot = 1.5707964F;
        boatSides[1].yRot = 4.712389F;
        boatSides[2].yRot = 1.5707964F;
        boatSides[3].yRot = 3.1415927F;
    }

    @Override
    public void render(float limbSwing, float limbYaw, float limbPitch, float headYaw, float headPitch, float scale) {
        for (int i = 0; i < 5; i++) {
            boatSides[i].render(scale);
        }
    }
}
