// Stand-in for the game's cannonball renderer (host): built by the renderer table; it draws nothing.
package net.minecraft.client.render.entity;

import net.minecraft.core.entity.projectile.CannonballProjectile;

public class CannonballRenderer extends EntityRenderer<CannonballProjectile> {
}
