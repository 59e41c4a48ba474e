// Stand-in for the game's living entity (host): health, hurt time, falling and walking round (held still with no physics), its skin (its kind's, one of a pack's variants by its skin index, or one fetched from the web), its variant (data slot 1, chosen at random) and nickname; at no health it falls over and is gone.
package net.minecraft.core.entity;

import net.minecraft.core.Global;
import net.minecraft.core.world.World;

public class Mob extends Entity {
	protected int health;
	public int hurtTime;
	// Ticks since it died, and the speed it walks round a circle at (0 stands).
	public int deathTime;
	public float walkSpeed;
	public String nickname = "";
	public byte chatColor;
	// Sent by a server.
	public boolean isMultiplayerEntity;
	// Where its skin is fetched from; null for the skin of its kind.
	public String skinURL;

	public Mob(World world) {
		super(world);
		this.health = this.getMaxHealth();
		this.setSkinVariant((int) (Math.random() * 256));
	}

	public int getHealth() {
		return this.health;
	}

	public int getMaxHealth() {
		return 10;
	}

	@Override
	public boolean hurt(Entity attacker, int damage) {
		if (this.removed || this.health <= 0) return false;
		this.health -= damage;
		this.hurtTime = 10;
		if (this.health <= 0) {
			this.onDeath();
		}
		return true;
	}

	public void setHealth(int health) {
		this.health = health;
		if (health <= 0) {
			this.onDeath();
		}
	}

	public void onDeath() {
	}

	@Override
	public void animateHurt() {
		this.hurtTime = 10;
	}

	/**
	 * Status 2: hurt; 3: dead.
	 */
	@Override
	public void handleEntityEvent(byte status, float attackedAtYaw) {
		if (status == 2) this.animateHurt();
		if (status == 3) this.setHealth(0);
	}

	@Override
	public void tick() {
		super.tick();
		if (this.hurtTime > 0) this.hurtTime--;
		// A dead mob falls over and is gone a second later.
		if (this.health <= 0 && ++this.deathTime >= 20) this.remove();
		if (this.walkSpeed > 0.0F && this.health > 0) {
			this.yRot += 3.0F;
			this.xd = -Math.sin(Math.toRadians(this.yRot)) * this.walkSpeed;
			this.zd = Math.cos(Math.toRadians(this.yRot)) * this.walkSpeed;
		}
		if (this.world != null && !this.noPhysics) {
			this.move(this.xd, this.yd, this.zd);
			this.yd = (this.yd - 0.08) * 0.98;
			// A push (a server's velocity) dies away.
			this.xd *= 0.6;
			this.zd *= 0.6;
		}
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	/**
	 * The skin variant is kept in data slot 1.
	 */
	public void setSkinVariant(int variant) {
		this.getEntityData().set(1, (byte) variant);
	}

	/**
	 * The skin: a file named by the kind of mob, as PigMob's entity/pig.png (the default key), or the one the skin
	 * variant list picks by the skin index (data slot 1, 0 to 255) from the kind's entity/pig/variants.json: a key in that folder, as
	 * entity/pig/1.png or entity/pig/spotted.png.
	 */
	public String getEntityTexture() {
		String kind = "/assets/minecraft/textures/entity/" + this.getClass().getSimpleName().replaceFirst("Mob$", "").toLowerCase();
		String key = Global.accessor.getSkinVariantList().getSkinReference(kind + "/variants.json", kind + ".png", this.getEntityData().getByte(1) & 255);
		return key.equals(kind + ".png") ? key : kind + "/" + key + ".png";
	}
}
