// Stand-in for the game's minecart renderer (host): built by the renderer table; it draws nothing.
package net.minecraft.client.render.entity;

import net.minecraft.core.entity.vehicle.MinecartEntity;

public class MinecartRenderer extends EntityRenderer<MinecartEntity> {
}
