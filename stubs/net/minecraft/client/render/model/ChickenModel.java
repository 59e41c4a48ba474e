// Stand-in for the game's chicken model (host): built by the renderer table, nothing of it is called.
package net.minecraft.client.render.model;

public class ChickenModel extends BaseModel {
}
