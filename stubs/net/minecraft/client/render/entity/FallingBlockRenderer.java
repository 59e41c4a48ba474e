// Stand-in for the game's falling block renderer (host): built by the renderer table; it draws nothing.
package net.minecraft.client.render.entity;

import net.minecraft.core.entity.FallingBlockEntity;

public class FallingBlockRenderer extends EntityRenderer<FallingBlockEntity> {
}
