/*
 * Camera pulled back from the mob's interpolated position, opposite its look direction, by a
 * distance that shrinks when blocks lie behind it. getCameraDistance finds that distance with
 * block ray casts and caches it by partialTick. Each coordinate getter scales the look direction
 * by that distance and subtracts the result from the mob's position.
 */
package net.minecraft.client.render.camera;

import net.minecraft.client.Minecraft;
import net.minecraft.core.entity.Mob;
import net.minecraft.core.util.helper.MathHelper;
import net.minecraft.core.util.phys.HitResult;
import net.minecraft.core.util.phys.Vec3;

public class EntityCameraThirdPersonRear extends EntityCamera {
	/**
	 * Cache key and value for getCameraDistance. Both start at 0, so a first call with partialTick
	 * 0 returns 0 without tracing.
	 */
	protected float lastpartialTick = 0;
	protected double lastCameraDistance = 0;
	
	public EntityCameraThirdPersonRear(Minecraft mc, Mob entity) {
		super(mc, entity);
	}
	
	@Override
	public boolean showPlayer() {
		return true;
	}
	
    /**
     * Reuses the last result when partialTick matches the previous computation, so the three
     * coordinate getters in one frame trace only once. Rotation is read at partialTick 1.0, while
     * position is interpolated.
     */
    private double getCameraDistance(float partialTick) {
    	if(partialTick == lastpartialTick) {
    		return lastCameraDistance;
    	}
    	
        final int numSteps = 5;
        
        final double offset = 0.5D;
        
        final float yRot = (float)getYRot();
        final float xRot = (float)getXRot();
        
        double x = super.getX(partialTick);
        double y = super.getY(partialTick);
        double z = super.getZ(partialTick);
        
        // (dx, dy, dz) is the unit look vector, because its squared parts sum to 1.
        double dx = (-MathHelper.sin((yRot / 180F) * (float)Math.PI) * MathHelper.cos((xRot / 180F) * (float)Math.PI));
        double dz = (MathHelper.cos((yRot / 180F) * (float)Math.PI) * MathHelper.cos((xRot / 180F) * (float)Math.PI));
        double dy = (-MathHelper.sin((xRot / 180F) * (float)Math.PI));
        
        // The default when nothing is hit is five unit steps minus the 0.5 offset, which is 4.5.
        double cameraDistance = Vec3.getTempVec3(x, y, z).distanceTo(Vec3.getTempVec3(x - numSteps * dx, y - numSteps * dy, z - numSteps * dz)) - offset;
        
        // Traces from the eye to points 0 to 5 units behind it and stops at the first hit. A hit
        // 2.3 away gives 1.8, and a hit closer than 0.5 gives 0.
        for (int i = 0; i <= numSteps; ++i) {       
            HitResult hitResult = this.mc.theWorld.checkBlockCollisionBetweenPoints(
            		Vec3.getTempVec3(x, y, z),
            		Vec3.getTempVec3(x - i * dx, y - i * dy, z - i * dz), false, true);
            if (hitResult == null) {
                continue;
            }

            double distance = hitResult.location.distanceTo(Vec3.getTempVec3(x, y, z)) - offset;
            if (distance < 0) {
            	distance = 0.0D;
            }
            cameraDistance = distance;
            break;
        }
        
    	lastpartialTick = partialTick;
    	lastCameraDistance = cameraDistance;
        
        return cameraDistance;
    }
	
	@Override
    public double getX(float partialTick) {
        final float yRot = (float)getYRot(partialTick);
        final float xRot = (float)getXRot(partialTick);
        
        double cameraDistance = getCameraDistance(partialTick);
        
        // Subtracting the forward component moves the camera behind the mob.
        double dx = (-MathHelper.sin((yRot / 180F) * (float)Math.PI) * MathHelper.cos((xRot / 180F) * (float)Math.PI)) * cameraDistance;
        
		return super.getX(partialTick) - dx;
	}
	
	@Override
    public double getY(float partialTick) {
        final float xRot = (float)getXRot(partialTick);
        
        double cameraDistance = getCameraDistance(partialTick);
        
        double dy = (-MathHelper.sin((xRot / 180F) * (float)Math.PI)) * cameraDistance;
        
		return super.getY(partialTick) - dy;
	}
	
	@Override
    public double getZ(float partialTick) {
        final float yRot = (float)getYRot(partialTick);
        final float xRot = (float)getXRot(partialTick);
        
        double cameraDistance = getCameraDistance(partialTick);
        
        double dz = (MathHelper.cos((yRot / 180F) * (float)Math.PI) * MathHelper.cos((xRot / 180F) * (float)Math.PI)) * cameraDistance;
        
		return super.getZ(partialTick) - dz;
	}
	
	/**
	 * Pass-through overrides, which the front camera replaces.
	 */
	@Override
    public double getYRot(float partialTick) {
		return super.getYRot(partialTick);
	}
	
	@Override
    public double getXRot(float partialTick) {
		return super.getXRot(partialTick);
	}
}
