/*
 * Base camera bound to a mob. Its position and rotation come from blending the mob's previous-tick
 * and current values, its field of view comes from game settings, and it keeps one frustum built
 * around itself for culling. Subclasses override the getters to move or turn the viewpoint. Here,
 * tick and the GL transformations do nothing and the player is hidden.
 */
package net.minecraft.client.render.camera;

import net.minecraft.client.Minecraft;
import net.minecraft.client.render.culling.CameraFrustum;
import net.minecraft.core.entity.Mob;

public abstract class EntityCamera implements ICamera {

    protected final Minecraft mc;
    private final CameraFrustum frustum;
    public final Mob mob;

    /**
     * The frustum receives this camera while construction is still running, after mc and mob are
     * set.
     */
    public EntityCamera(Minecraft mc, Mob mob) {
        this.mc = mc;
        this.mob = mob;
        this.frustum = new CameraFrustum(this);
    }
    
	@Override
    public boolean showPlayer() {
		return false;
	}
	
	@Override
    public void tick() {
		
	}
	
	@Override
	public void applyGlTransformations() {
		    
    }

	/**
	 * Linear blend from the previous value to the current one: xo 10, x 12 and partialTick 0.25
	 * give 10.5. A partialTick of exactly 1.0 returns the current value directly.
	 */
	@Override
    public double getX(float partialTick) {
		if(partialTick == 1.0f) {
	        return mob.x;
		}
        return mob.xo + (mob.x - mob.xo) * (double)partialTick;
	}
	
	@Override
    public double getY(float partialTick) {
		if(partialTick == 1.0f) {
	        return mob.y;
		}
        return mob.yo + (mob.y - mob.yo) * (double)partialTick;
	}
	
	@Override
    public double getZ(float partialTick) {
		if(partialTick == 1.0f) {
	        return mob.z;
		}
        return mob.zo + (mob.z - mob.zo) * (double)partialTick;
	}
	
	@Override
    public double getXRot(float partialTick) {
		if(partialTick == 1.0f) {
	        return mob.xRot;
		}
		return mob.xRotO + (mob.xRot - mob.xRotO) * (double)partialTick;
	}
	
	@Override
    public double getYRot(float partialTick) {
		if(partialTick == 1.0f) {
	        return mob.yRot;
		}
		return mob.yRotO + (mob.yRot - mob.yRotO) * (double)partialTick;
	}
	
    @Override
    public double getFov() {
        return mc.gameSettings.FoV.value.floatValue();
    }

	@Override
	public CameraFrustum getFrustum() {
		return frustum;
	}
}
