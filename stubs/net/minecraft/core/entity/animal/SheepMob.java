// Stand-in for the game's sheep mob (host): registered in EntityDispatcher; a fleece of one of the 16 dye colours, or sheared.
package net.minecraft.core.entity.animal;

import net.minecraft.core.entity.Mob;
import net.minecraft.core.util.helper.DyeColor;
import net.minecraft.core.world.World;

public class SheepMob extends Mob {
	/**
	 * Red, green and blue of each fleece colour, by the colour's block metadata (white to black).
	 */
	public static final float[][] FLEECE_COLOR_TABLE = {
		{1.0F, 1.0F, 1.0F}, {0.95F, 0.7F, 0.2F}, {0.9F, 0.5F, 0.85F}, {0.6F, 0.7F, 0.95F},
		{0.9F, 0.9F, 0.2F}, {0.5F, 0.8F, 0.1F}, {0.95F, 0.7F, 0.8F}, {0.3F, 0.3F, 0.3F},
		{0.6F, 0.6F, 0.6F}, {0.3F, 0.6F, 0.7F}, {0.7F, 0.4F, 0.9F}, {0.2F, 0.4F, 0.8F},
		{0.5F, 0.4F, 0.3F}, {0.4F, 0.5F, 0.2F}, {0.8F, 0.3F, 0.3F}, {0.1F, 0.1F, 0.1F}};

	private DyeColor fleeceColor = DyeColor.WHITE;
	private boolean sheared;

	public SheepMob(World world) {
		super(world);
	}

	public DyeColor getFleeceColor() {
		return this.fleeceColor;
	}

	public void setFleeceColor(DyeColor color) {
		this.fleeceColor = color;
	}

	public boolean getSheared() {
		return this.sheared;
	}

	public void setSheared(boolean sheared) {
		this.sheared = sheared;
	}
}
