// Stand-in for the game's skeleton model (host): the two-legged model.
package net.minecraft.client.render.model;

public class SkeletonModel extends BipedModel {
}
