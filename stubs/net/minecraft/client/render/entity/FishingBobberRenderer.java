// Stand-in for the game's fishing bobber renderer (host): built by the renderer table; it draws nothing.
package net.minecraft.client.render.entity;

import net.minecraft.core.entity.FishingBobberEntity;

public class FishingBobberRenderer extends EntityRenderer<FishingBobberEntity> {
}
