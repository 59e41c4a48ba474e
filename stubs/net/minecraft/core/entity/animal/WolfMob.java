// Stand-in for the game's wolf mob (host): registered in EntityDispatcher; wild, tamed or angry, with the armour it wears and the item in its mouth.
package net.minecraft.core.entity.animal;

import net.minecraft.core.entity.Mob;
import net.minecraft.core.item.ItemStack;
import net.minecraft.core.item.material.ArmorMaterial;
import net.minecraft.core.world.World;

public class WolfMob extends Mob {
	public boolean angry, tamed;
	public ArmorMaterial armorMaterial;
	public ItemStack heldItem;

	public WolfMob(World world) {
		super(world);
	}

	public boolean isWolfAngry() {
		return this.angry;
	}

	public boolean isWolfTamed() {
		return this.tamed;
	}

	public ArmorMaterial getArmorMaterial() {
		return this.armorMaterial;
	}

	public ItemStack getWolfHeldItem() {
		return this.heldItem;
	}
}
