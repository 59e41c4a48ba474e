// Stand-in for the game's painting (host): its art, the wall side it faces (0 to 3) and the item framing it.
package net.minecraft.core.entity;

import net.minecraft.core.enums.ArtType;
import net.minecraft.core.item.ItemStack;
import net.minecraft.core.util.collection.NamespaceID;
import net.minecraft.core.world.World;

public class PaintingEntity extends Entity {
	public ArtType art;
	public int direction;
	public ItemStack borderStack;

	public PaintingEntity(World world, ArtType art, int direction) {
		super(world);
		this.art = art;
		this.direction = direction;
	}

	public ItemStack getBorderStack() {
		return this.borderStack;
	}

	/**
	 * The border is named by the framing item: a stack of item.dye gives minecraft:dye.
	 */
	public static NamespaceID getBorder(ItemStack border) {
		return new NamespaceID(border.getItem().getKey().substring("item.".length()));
	}
}
