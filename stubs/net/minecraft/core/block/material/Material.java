// Stand-in for the game's block materials (host): the two liquids the camera can be in.
package net.minecraft.core.block.material;

public class Material {
	public static final Material water = new Material(), lava = new Material();
}
