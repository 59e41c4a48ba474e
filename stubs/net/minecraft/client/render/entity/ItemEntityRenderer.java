// Stand-in for the game's dropped item renderer (host): built by the renderer table; it draws nothing.
package net.minecraft.client.render.entity;

import net.minecraft.core.entity.ItemEntity;

public class ItemEntityRenderer extends EntityRenderer<ItemEntity> {
}
