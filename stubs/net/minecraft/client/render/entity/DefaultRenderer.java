// Stand-in for the game's fallback entity renderer (host): built by the renderer table; it draws nothing.
package net.minecraft.client.render.entity;

import net.minecraft.core.entity.Entity;

public class DefaultRenderer extends EntityRenderer<Entity> {
}
