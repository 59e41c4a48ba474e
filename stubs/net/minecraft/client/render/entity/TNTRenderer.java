// Stand-in for the game's lit TNT renderer (host): built by the renderer table; it draws nothing.
package net.minecraft.client.render.entity;

import net.minecraft.core.entity.TNTPrimedEntity;

public class TNTRenderer extends EntityRenderer<TNTPrimedEntity> {
}
