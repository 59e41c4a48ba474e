/*
 * Camera that glides over five ticks from a given start pose to a fixed pose at the given block,
 * then holds that pose and ignores the mob's movement. tick advances the stored current and
 * previous values, and the getters blend between them, so tick must run once per game tick.
 */
package net.minecraft.client.render.camera;

import net.minecraft.client.Minecraft;
import net.minecraft.core.entity.Mob;

public class EntityCameraSleeping extends EntityCamera {
	private static final int ANIM_TICKS = 5;
	
	private int ticks = 0;
	
	private double x, xo, xs, xt;
	private double y, yo, ys, yt;
	private double z, zo, zs, zt;
	private double yRot, yRotO, yRotS, yRotT;
	private double xRot, xRotO, xRotS, xRotT;
	
	/**
	 * Both angles are wrapped into 0..360 and stored as the start, current and previous values.
	 * The target yaw comes from the low two bits of the metadata, so 0 to 3 give 180, 270, 360 or
	 * 450. The target position is the block's horizontal centre, 0.8 above its base.
	 */
	public EntityCameraSleeping(Minecraft mc, Mob entity, int xb, int yb, int zb, double xs, double ys, double zs, double yRotS, double xRotS) {
		super(mc, entity);
		
        final int metadata = mc.theWorld.getBlockMetadata(xb, yb, zb) & 3;
        
        while(yRotS < 0) {
        	yRotS += 360;
        }
        while(yRotS > 360) {
        	yRotS -= 360;
        }
        
        while(xRotS < 0) {
        	xRotS += 360;
        }
        while(xRotS > 360) {
        	xRotS -= 360;
        }
        
        // The parameters share names with the start fields, hence the this. prefix.
        x = xs;
        xo = xs;
        this.xs = xs;
        
        y = ys;
        yo = ys;
        this.ys = ys;
        
        z = zs;
        zo = zs;
        this.zs = zs;
        
        yRot = yRotS;
        yRotO = yRotS;
        this.yRotS = yRotS;
        
        xRot = xRotS;
        xRotO = xRotS;
        this.xRotS = xRotS;
        
        xt = xb + 0.5D;
        yt = yb + 0.8D;
        zt = zb + 0.5D;
        
        yRotT = metadata * 90 + 180;
        xRotT = 0;
	}
	
	@Override
    public void tick() {
        xo = x;
        yo = y;
        zo = z;
        yRotO = yRot;
        xRotO = xRot;
        
		// Progress rises 0.2 per tick and reaches 1.0 on the fifth tick. Later ticks only copy
		// current into previous, so the pose stays fixed.
		if(ticks < ANIM_TICKS) {
			ticks++;
			
	        double progress = ticks / (double)ANIM_TICKS;
			
			double dx = xt - xs;
			double dy = yt - ys;
			double dz = zt - zs;
			
			double dYRot = yRotT - yRotS;
			double dXRot = xRotT - xRotS;
	        
	        // Yaw wraps only downward while pitch wraps both ways, to take the shorter turn: a
	        // start of 10 and a target of 270 give 260, which wraps to -100 and ends at -90.
	        if(dYRot > 180) {
	        	dYRot -= 360;
	        }
	        if(dXRot > 180) {
	        	dXRot -= 360;
	        }
	        if(dXRot < -180) {
	        	dXRot += 360;
	        }
			
			x = xs + dx * progress;
			y = ys + dy * progress;
			z = zs + dz * progress;
			
			yRot = yRotS + dYRot * progress;
			xRot = xRotS + dXRot * progress;
		}
    }

	/**
	 * Reads this camera's own animated fields, not the mob's.
	 */
	@Override
    public double getX(float partialTick) {
		if(partialTick == 1.0f) {
	        return x;
		}
        return xo + (x - xo) * (double)partialTick;
	}
	
	@Override
    public double getY(float partialTick) {
		if(partialTick == 1.0f) {
	        return y;
		}
        return yo + (y - yo) * (double)partialTick;
	}
	
	@Override
    public double getZ(float partialTick) {
		if(partialTick == 1.0f) {
	        return z;
		}
        return zo + (z - zo) * (double)partialTick;
	}
	
	@Override
    public double getXRot(float partialTick) {
		if(partialTick == 1.0f) {
	        return xRot;
		}
		return xRotO + (xRot - xRotO) * (double)partialTick;
	}
	
	@Override
    public double getYRot(float partialTick) {
		if(partialTick == 1.0f) {
	        return yRot;
		}
		return yRotO + (yRot - yRotO) * (double)partialTick;
	}
}
