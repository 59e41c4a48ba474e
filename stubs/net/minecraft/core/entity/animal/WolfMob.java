// Stand-in for the game's wolf mob (host): registered in EntityDispatcher; wild, tamed, sitting or angry, the armour it wears (its material's identifier in data slot 19) and the item in its mouth.
package net.minecraft.core.entity.animal;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.entity.Mob;
import net.minecraft.core.item.ItemStack;
import net.minecraft.core.item.material.ArmorMaterial;
import net.minecraft.core.world.World;

public class WolfMob extends Mob {
	/**
	 * The materials a wolf's armour comes in, each with its identifier as data slot 19 keeps it.
	 */
	public static final Map<ArmorMaterial, String> ARMOR_MATERIALS = new LinkedHashMap<>();
	public boolean angry, tamed, sitting;
	public ItemStack heldItem;

	static {
		for (ArmorMaterial material : new ArmorMaterial[] {ArmorMaterial.LEATHER, ArmorMaterial.CHAINMAIL, ArmorMaterial.IRON, ArmorMaterial.DIAMOND, ArmorMaterial.GOLD, ArmorMaterial.STEEL}) {
			ARMOR_MATERIALS.put(material, material.identifier.toString());
		}
	}

	public WolfMob(World world) {
		super(world);
	}

	public boolean isWolfAngry() {
		return this.angry;
	}

	public void setWolfAngry(boolean angry) {
		this.angry = angry;
	}

	public boolean isWolfTamed() {
		return this.tamed;
	}

	public void setWolfTamed(boolean tamed) {
		this.tamed = tamed;
	}

	public boolean isWolfSitting() {
		return this.sitting;
	}

	public void setWolfSitting(boolean sitting) {
		this.sitting = sitting;
	}

	/**
	 * The material whose identifier data slot 19 holds; none for any other text.
	 */
	public ArmorMaterial getArmorMaterial() {
		String identifier = this.getEntityData().getString(19);
		for (Map.Entry<ArmorMaterial, String> entry : ARMOR_MATERIALS.entrySet()) {
			if (entry.getValue().equals(identifier)) return entry.getKey();
		}
		return null;
	}

	public ItemStack getWolfHeldItem() {
		return this.heldItem;
	}

	public void setWolfHeldItem(ItemStack heldItem) {
		this.heldItem = heldItem;
	}
}
