// Stand-in for the game's firefly cluster renderer (host): built by the renderer table; it draws nothing.
package net.minecraft.client.render.entity;

import net.minecraft.core.entity.animal.FireflyClusterMob;

public class FireflyRenderer extends EntityRenderer<FireflyClusterMob> {
}
