// Stand-in for the game's moving block of a piston (host): the block carried one cell along a side, from the cell before this one (extending) or toward it (retracting).
package net.minecraft.core.block.piston;

import net.minecraft.core.block.entity.BlockEntity;
import net.minecraft.core.util.helper.Side;

public class MovingPistonBlockEntity extends BlockEntity {
	private final int movedId;
	private final Side direction;
	private final boolean extending, sourcePiston;
	private float progress, lastProgress;

	public MovingPistonBlockEntity(int movedId, Side direction, boolean extending, boolean sourcePiston) {
		this.movedId = movedId;
		this.direction = direction;
		this.extending = extending;
		this.sourcePiston = sourcePiston;
	}

	public int getMovedId() {
		return this.movedId;
	}

	public boolean isExtending() {
		return this.extending;
	}

	public boolean isSourcePiston() {
		return this.sourcePiston;
	}

	/**
	 * 0 at the start of the move, 1 at its end.
	 */
	public float getProgress(float partialTick) {
		return Math.min(1.0F, this.lastProgress + (this.progress - this.lastProgress) * partialTick);
	}

	public float getXOff(float partialTick) {
		return this.offset(partialTick) * this.direction.getOffsetX();
	}

	public float getYOff(float partialTick) {
		return this.offset(partialTick) * this.direction.getOffsetY();
	}

	public float getZOff(float partialTick) {
		return this.offset(partialTick) * this.direction.getOffsetZ();
	}

	private float offset(float partialTick) {
		return this.extending ? this.getProgress(partialTick) - 1.0F : 1.0F - this.getProgress(partialTick);
	}

	/**
	 * The move takes ten ticks.
	 */
	public void tick() {
		this.lastProgress = this.progress;
		this.progress = Math.min(1.0F, this.progress + 0.1F);
	}
}
