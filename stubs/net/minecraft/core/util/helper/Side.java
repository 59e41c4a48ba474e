// Stand-in for the game's block faces (host): the six sides by id, 0 bottom to 5 east, with the step each one points.
package net.minecraft.core.util.helper;

public enum Side {
	BOTTOM(0, -1, 0), TOP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);

	public static final Side[] sides = values();
	private final int offsetX, offsetY, offsetZ;

	Side(int offsetX, int offsetY, int offsetZ) {
		this.offsetX = offsetX;
		this.offsetY = offsetY;
		this.offsetZ = offsetZ;
	}

	public int getId() {
		return this.ordinal();
	}

	public static Side getSideById(int id) {
		return sides[id];
	}

	public int getOffsetX() {
		return this.offsetX;
	}

	public int getOffsetY() {
		return this.offsetY;
	}

	public int getOffsetZ() {
		return this.offsetZ;
	}
}
