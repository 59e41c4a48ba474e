// Stand-in for the game's entity base (host): position, look, motion and size in a world; it moves by axis and stops at solid blocks (unless it has no physics); its synced data, what it holds and its name; a server's entity has its number and place on the server, glides to where the server moves it and rides what the server says.
package net.minecraft.core.entity;

import com.mojang.nbt.CompoundTag;

import net.minecraft.core.block.Block;
import net.minecraft.core.item.ItemStack;
import net.minecraft.core.util.phys.AABB;
import net.minecraft.core.world.IVehicle;
import net.minecraft.core.world.World;

public class Entity {
	public World world;
	public int id;
	public double x, y, z, xo, yo, zo;
	// The place on the server, in 32nds of a block.
	public int serverPosX, serverPosY, serverPosZ;
	public final AABB bb = new AABB();
	public IVehicle vehicle;
	private final SynchedEntityData entityData = new SynchedEntityData();
	// Where the entity glides to, and in how many ticks.
	private double lerpX, lerpY, lerpZ;
	private float lerpYRot, lerpXRot;
	private int lerpSteps;
	public double xd, yd, zd;
	public float yRot, xRot, yRotO, xRotO;
	public float bbWidth = 0.6F, bbHeight = 1.8F;
	public boolean onGround, removed;
	// Moved by nothing: no fall, no steps.
	public boolean noPhysics;
	public int tickCount;

	public Entity(World world) {
		this.world = world;
	}

	public void moveTo(double x, double y, double z, float yRot, float xRot) {
		this.x = this.xo = x;
		this.y = this.yo = y;
		this.z = this.zo = z;
		this.yRot = this.yRotO = yRot;
		this.xRot = this.xRotO = xRot;
		this.setBounds();
	}

	private void setBounds() {
		this.bb.set(this.x - this.bbWidth / 2.0, this.y, this.z - this.bbWidth / 2.0, this.x + this.bbWidth / 2.0, this.y + this.bbHeight, this.z + this.bbWidth / 2.0);
	}

	public void absMoveTo(double x, double y, double z, float yRot, float xRot) {
		this.moveTo(x, y, z, yRot, xRot);
	}

	public void lerpTo(double x, double y, double z, float yRot, float xRot, int steps) {
		this.lerpX = x;
		this.lerpY = y;
		this.lerpZ = z;
		this.lerpYRot = yRot;
		this.lerpXRot = xRot;
		this.lerpSteps = steps;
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
	 * The stand-in entities keep nothing more than their base data.
	 */
	public void readAdditionalSaveData(CompoundTag tag) {
	}

	public void startRiding(IVehicle vehicle) {
		this.vehicle = vehicle;
	}

	/**
	 * An event the server tells of (a mob's hurt or death); the base entity shows none.
	 */
	public void handleEntityEvent(byte status, float attackedAtYaw) {
	}

	public void animateHurt() {
	}

	/**
	 * An item held or worn, as a server sends it; the base entity wears nothing.
	 */
	public void setEquippedSlot(int slot, int itemId, int meta, CompoundTag data) {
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

	/**
	 * A glide goes a share of the way each tick; a rider sits on top of its vehicle until the vehicle is gone.
	 */
	public void tick() {
		this.tickCount++;
		this.xo = this.x;
		this.yo = this.y;
		this.zo = this.z;
		this.yRotO = this.yRot;
		this.xRotO = this.xRot;
		if (this.lerpSteps > 0) {
			this.x += (this.lerpX - this.x) / this.lerpSteps;
			this.y += (this.lerpY - this.y) / this.lerpSteps;
			this.z += (this.lerpZ - this.z) / this.lerpSteps;
			this.yRot += (this.lerpYRot - this.yRot) / this.lerpSteps;
			this.xRot += (this.lerpXRot - this.xRot) / this.lerpSteps;
			this.lerpSteps--;
		}
		if (this.vehicle instanceof Entity && ((Entity) this.vehicle).removed) {
			this.vehicle = null;
		}
		if (this.vehicle instanceof Entity) {
			Entity ridden = (Entity) this.vehicle;
			this.x = ridden.x;
			this.y = ridden.y + ridden.bbHeight;
			this.z = ridden.z;
		}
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
		this.setBounds();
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
