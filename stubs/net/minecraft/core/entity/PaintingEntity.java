// Stand-in for the game's painting (host): its art, the wall side it faces (0 to 3: +z, +x, -z, -x), the block it hangs in and the item framing it.
package net.minecraft.core.entity;

import net.minecraft.core.enums.ArtType;
import net.minecraft.core.item.ItemStack;
import net.minecraft.core.util.collection.NamespaceID;
import net.minecraft.core.world.World;

public class PaintingEntity extends Entity {
	public ArtType art;
	public int direction;
	public ItemStack borderStack;
	public int blockX, blockY, blockZ;

	/**
	 * The first art, facing side 0.
	 */
	public PaintingEntity(World world) {
		this(world, ArtType.values.get(0), 0);
	}

	public PaintingEntity(World world, ArtType art, int direction) {
		super(world);
		this.art = art;
		this.direction = direction;
	}

	public PaintingEntity(World world, int x, int y, int z, int direction, String key) {
		this(world, ArtType.map.getOrDefault(key, ArtType.Kebab), direction);
		this.blockX = x;
		this.blockY = y;
		this.blockZ = z;
		this.setDirection(direction);
	}

	/**
	 * Hangs in its block against the wall behind; art an even number of blocks wide or high is centred on a block
	 * edge. The width runs along +x, -z, -x, +z.
	 */
	public void setDirection(int direction) {
		this.direction = direction;
		int fx = direction == 1 ? 1 : direction == 3 ? -1 : 0, fz = direction == 0 ? 1 : direction == 2 ? -1 : 0;
		double w = this.art.sizeX / 16 % 2 == 0 ? 0.5 : 0.0, h = this.art.sizeY / 16 % 2 == 0 ? 0.5 : 0.0;
		this.moveTo(this.blockX + 0.5 - fx * 15.0 / 32.0 + fz * w, this.blockY + 0.5 + h, this.blockZ + 0.5 - fz * 15.0 / 32.0 - fx * w, 180.0F - 90.0F * direction, 0.0F);
	}

	public void setStack(ItemStack stack) {
		this.borderStack = stack;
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
