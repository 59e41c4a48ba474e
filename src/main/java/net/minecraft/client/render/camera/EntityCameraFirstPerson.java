/*
 * Mob camera that keeps all base behaviour: the eye sits at the mob's interpolated position and
 * the player is hidden.
 */
package net.minecraft.client.render.camera;

import net.minecraft.client.Minecraft;
import net.minecraft.core.entity.Mob;

public class EntityCameraFirstPerson extends EntityCamera {

    public EntityCameraFirstPerson(Minecraft mc, Mob entity) {
		super(mc, entity);
	}
}
