/*
 * Mob camera at the mob's interpolated position that shows the player, except while photo mode is
 * open, when that screen's showPlayer flag decides.
 */
package net.minecraft.client.render.camera;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiPhotoMode;
import net.minecraft.core.entity.Mob;

public class EntityCameraIsometric extends EntityCamera {
	public EntityCameraIsometric(Minecraft mc, Mob entity) {
		super(mc, entity);
	}
	
	@Override
	public boolean showPlayer() {
    	if(mc.currentScreen instanceof GuiPhotoMode) {
    		return ((GuiPhotoMode)mc.currentScreen).showPlayer;
    	}
		return true;
	}
}
