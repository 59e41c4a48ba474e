// Stand-in for the game's entity base (host): position, look, motion and size in a world; it moves by axis and stops at solid blocks (unless it has no physics); its synced data, what it holds and its name.
package net.minecraft.core.entity;

import net.minecraft.core.block.Block;
import net.minecraft.core.item.ItemStack;
import net.minecraft.core.world.World;

public class Entity {
	public World world;
	public double x, y, z, xo, yo, zo;
	public double xd, yd, zd;
	public float yRot, xRot, yRotO, xRotO;
	public float bbWidth = 0.6F, bbHeight = 1.8F;
	public boolean onGround, removed;
	// Moved by nothing: no fall, no steps.
	public boolean noPhysics;
	public int tickCount;
	private final SynchedEntityData entityData = new SynchedEntityData();

	public Entity(World world) {
		this.world = world;
	}

	public void moveTo(double x, double y, double z, float yRot, float xRot) {
		this.x = this.xo = x;
		this.y = this.yo = y;
		this.z = this.zo = z;
		this.yRot = this.yRotO = yRot;
		this.xRot = this.xRotO = xRot;
	}

	public void absMoveTo(double x, double y, double z, float yRot, float xRot) {
		this.moveTo(x, y, z, yRot, xRot);
	}

	public void lerpMotion(double xd, double yd, double zd) {
		this.xd = xd;
		this.yd = yd;
		this.zd = zd;
	}

	public SynchedEntityData getEntityData() {
		return this.entityData;
	}

	/**
	 * What the entity holds; the stand-in entities hold nothing unless their kind says so.
	 */
	public ItemStack getHeldItem() {
		return null;
	}

	/**
	 * The entity's name: the key its kind is registered under, else the name of its class.
	 */
	public static String getNameFromEntity(Entity entity, boolean nickname) {
		return EntityDispatcher.classToKeyMap.getOrDefault(entity.getClass(), entity.getClass().getSimpleName());
	}

	public void tick() {
		this.tickCount++;
		this.xo = this.x;
		this.yo = this.y;
		this.zo = this.z;
		this.yRotO = this.yRot;
		this.xRotO = this.xRot;
	}

	/**
	 * Moves along x, then y, then z; a step that would end inside a solid block is not taken, and a fall
	 * stopped that way sets the entity on the block's top.
	 */
	public void move(double dx, double dy, double dz) {
		if (!this.collides(this.x + dx, this.y, this.z)) this.x += dx;
		this.onGround = false;
		if (!this.collides(this.x, this.y + dy, this.z)) {
			this.y += dy;
		} else {
			if (dy < 0.0) {
				this.onGround = true;
				double top = Math.floor(this.y + dy) + 1.0;
				if (top <= this.y && !this.collides(this.x, top, this.z)) this.y = top;
			}
			this.yd = 0.0;
		}
		if (!this.collides(this.x, this.y, this.z + dz)) this.z += dz;
	}

	private boolean collides(double x, double y, double z) {
		double r = this.bbWidth / 2.0;
		for (int bx = (int) Math.floor(x - r); bx <= (int) Math.floor(x + r - 1.0E-4); bx++) {
			for (int by = (int) Math.floor(y); by <= (int) Math.floor(y + this.bbHeight - 1.0E-4); by++) {
				for (int bz = (int) Math.floor(z - r); bz <= (int) Math.floor(z + r - 1.0E-4); bz++) {
					Block block = Block.getBlock(this.world.getBlockId(bx, by, bz));
					if (block != null && block.isSolidRender()) return true;
				}
			}
		}
		return false;
	}

	/**
	 * Entities that cannot be hurt take no damage.
	 */
	public boolean hurt(Entity attacker, int damage) {
		return false;
	}

	public float getBrightness(float partialTick) {
		return this.world == null ? 1.0F : this.world.getAmbientBrightness(partialTick);
	}

	/**
	 * The light at the middle of the entity, packed as a lightmap coordinate.
	 */
	public int getLightmapCoord(float partialTick) {
		return this.world.getLightmapCoord((int) Math.floor(this.x), (int) Math.floor(this.y + this.bbHeight / 2.0F), (int) Math.floor(this.z), 0);
	}

	public void remove() {
		this.removed = true;
	}
}
