/*
 * Spawns a falling-leaf particle directly through the effect renderer from the inherited motion
 * fields; the data value is not passed.
 */
package net.minecraft.client.gui.modelviewer.categories.entries.particle;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.particle.LeafParticle;
import net.minecraft.core.world.World;

public class LeafFXEntry extends GenericFXEntry {

	public LeafFXEntry() {
		super("fallingleaf");
	}

	@Override
	public void spawnParticle(Minecraft mc, World world, double x, double y, double z) {
		mc.effectRenderer.addEffect(new LeafParticle(world, x, y, z, motionX, motionY, motionZ));
	}
}
