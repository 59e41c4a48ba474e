// Stand-in for the game's zombie model (host): the two-legged model.
package net.minecraft.client.render.model;

public class ZombieModel extends BipedModel {
}
