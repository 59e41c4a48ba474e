// Stand-in for the game's ghast renderer (host): built by the renderer table; it draws nothing.
package net.minecraft.client.render.entity;

import net.minecraft.core.entity.monster.GhastMob;

public class GhastRenderer extends EntityRenderer<GhastMob> {
}
