/*
 * Rear camera mirrored to face the mob: yaw is turned by 180 degrees and pitch is negated. The
 * inherited position getters read these overrides, which places the camera in front of the mob.
 */
package net.minecraft.client.render.camera;

import net.minecraft.client.Minecraft;
import net.minecraft.core.entity.Mob;

public class EntityCameraThirdPersonFront extends EntityCameraThirdPersonRear {
	public EntityCameraThirdPersonFront(Minecraft mc, Mob entity) {
		super(mc, entity);
	}
	
	@Override
	public double getYRot(float partialTick) {
		return super.getYRot(partialTick) + 180.0D;
	}
	
	@Override
	public double getXRot(float partialTick) {
		return -(super.getXRot(partialTick));
	}
}
