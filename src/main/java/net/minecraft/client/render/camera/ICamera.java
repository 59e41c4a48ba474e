/*
 * Contract for a viewpoint: state driven by tick, position and pitch/yaw readable at a partialTick
 * between the previous and current tick, a field of view and a culling frustum. The no-argument
 * overloads pass 1.0, meaning the current tick's values. The defaults build view vectors and
 * distances from the abstract getters, so implementers need only supply those.
 */
package net.minecraft.client.render.camera;

import net.minecraft.client.render.culling.CameraFrustum;
import net.minecraft.core.entity.Entity;
import net.minecraft.core.util.helper.MathHelper;
import net.minecraft.core.util.phys.Vec3;

public interface ICamera {
	void tick();
	void applyGlTransformations();
	boolean showPlayer();
	double getX(float partialTick);
	
	default double getX() {
		return getX(1.0f);
	}
	
	double getY(float partialTick);
	
	default double getY() {
		return getY(1.0f);
	}
	
	double getZ(float partialTick);
	
	default double getZ() {
		return getZ(1.0f);
	}
	
	default Vec3 getPosition(float partialTick) {
		return Vec3.getTempVec3(getX(partialTick), getY(partialTick), getZ(partialTick));
	}
	
	default Vec3 getPosition() {
		return getPosition(1.0f);
	}

	double getXRot(float partialTick);
	
	default double getXRot() {
		return getXRot(1.0f);
	}
	
	double getYRot(float partialTick);
	
	default double getYRot() {
		return getYRot(1.0f);
	}
	
	/**
	 * Converts degrees by about pi/180 and returns a unit vector: x and z scale by xzLen, and y is
	 * sin(-pitch). Pitch 0 with yaw 0 gives (0, 0, 1); pitch 90 gives (0, -1, 0).
	 */
	default Vec3 getViewVector(float partialTick) {
        float xRot = (float)getXRot(partialTick);
        float yRot = (float)getYRot(partialTick);
        
        float xzLen = -MathHelper.cos(-xRot * 0.017453292F);
        float x = MathHelper.sin(-yRot * 0.017453292F - (float)Math.PI);
        float y = MathHelper.sin(-xRot * 0.017453292F);
        float z = MathHelper.cos(-yRot * 0.017453292F - (float)Math.PI);
        return Vec3.getTempVec3(x * xzLen, y, z * xzLen);
	}
	
	/**
	 * Gives the same vector as getViewVector, but converts the angles in double before casting to
	 * float.
	 */
	default Vec3 getRotationVector(float partialTick) {
        double pitch = getXRot(partialTick);
        double yaw = getYRot(partialTick);
        
        double toRads = 0.017453292519943295D;
        
        float xzLen = -MathHelper.cos((float)(-pitch * toRads));
        float x = MathHelper.sin((float)(-yaw * toRads - Math.PI));
        float y = MathHelper.sin((float)(-pitch * toRads));
        float z = MathHelper.cos((float)(-yaw * toRads - Math.PI));
        return Vec3.getTempVec3(x * xzLen, y, z * xzLen);
	}
	
	default Vec3 getRotationVector() {
		return getRotationVector(1.0f);
	}
    
    double getFov();
    
    CameraFrustum getFrustum();
    
    /**
     * The differences are narrowed to float before squaring, so the result carries float
     * precision.
     */
    default double distanceToSqr(double x, double y, double z, float partialTick) {
        float dx = (float)(getX(partialTick) - x);
        float dy = (float)(getY(partialTick) - y);
        float dz = (float)(getZ(partialTick) - z);
        return dx * dx + dy * dy + dz * dz;
    }
    
    default double distanceToSqr(double x, double y, double z) {
        return distanceToSqr(x, y, z, 1.0f);
    }

    /**
     * Uses the entity's current coordinates without interpolation, measured against the camera at
     * partialTick.
     */
    default double distanceTo(Entity entity, float partialTick) {
		return distanceTo(entity.x, entity.y, entity.z, partialTick);
	}
    
    default double distanceTo(Entity entity) {
		return distanceTo(entity, 1.0f);
	}
    
    default double distanceTo(double x, double y, double z, float partialTick) {
        return MathHelper.sqrt(distanceToSqr(x, y, z, partialTick));
    }
    
    default double distanceTo(double x, double y, double z) {
        return distanceTo(x, y, z, 1.0f);
    }
}
