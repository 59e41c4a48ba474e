// Stand-in for the game's arrow renderer (host): built by the renderer table; it draws nothing.
package net.minecraft.client.render.entity;

import net.minecraft.core.entity.projectile.ArrowProjectile;

public class ArrowRenderer extends EntityRenderer<ArrowProjectile> {
}
