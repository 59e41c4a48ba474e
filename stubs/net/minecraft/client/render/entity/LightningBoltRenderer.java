// Stand-in for the game's lightning bolt renderer (host): built by the renderer table; it draws nothing.
package net.minecraft.client.render.entity;

import net.minecraft.core.entity.LightningEntity;

public class LightningBoltRenderer extends EntityRenderer<LightningEntity> {
}
