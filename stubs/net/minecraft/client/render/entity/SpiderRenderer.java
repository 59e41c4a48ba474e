// Stand-in for the game's spider renderer (host): built by the renderer table; it draws nothing.
package net.minecraft.client.render.entity;

import net.minecraft.core.entity.monster.SpiderMob;

public class SpiderRenderer extends EntityRenderer<SpiderMob> {
}
