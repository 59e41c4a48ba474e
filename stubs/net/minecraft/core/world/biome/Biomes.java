// Stand-in for the game's biome list (host): each biome registered under its key in Registries.BIOMES.
package net.minecraft.core.world.biome;

import net.minecraft.core.data.registry.Registries;

public class Biomes {
	public static final Biome OVERWORLD_GLACIER = register("overworld.glacier", 0xE8F4FF);
	public static final Biome OVERWORLD_TUNDRA = register("overworld.tundra", 0xB4D2C8);
	public static final Biome OVERWORLD_TAIGA = register("overworld.taiga", 0x3C7864);
	public static final Biome OVERWORLD_BOREAL_FOREST = register("overworld.boreal_forest", 0x285A46);
	public static final Biome OVERWORLD_PLAINS = register("overworld.plains", 0x8CC850);
	public static final Biome OVERWORLD_MEADOW = register("overworld.meadow", 0xA0DC64);
	public static final Biome OVERWORLD_BIRCH_FOREST = register("overworld.birch_forest", 0x6EAA46);
	public static final Biome OVERWORLD_SWAMPLAND = register("overworld.swampland", 0x4B5A32);
	public static final Biome OVERWORLD_SWAMPLAND_MUDDY = register("overworld.swampland_muddy", 0x5A4B32);
	public static final Biome OVERWORLD_GRASSLANDS = register("overworld.grasslands", 0xBEC85A);
	public static final Biome OVERWORLD_SHRUBLAND = register("overworld.shrubland", 0x96A046);
	public static final Biome OVERWORLD_FOREST = register("overworld.forest", 0x2D8C2D);
	public static final Biome OVERWORLD_SEASONAL_FOREST = register("overworld.seasonal_forest", 0xC8822D);
	public static final Biome OVERWORLD_DESERT = register("overworld.desert", 0xF0DC96);
	public static final Biome OVERWORLD_OUTBACK = register("overworld.outback", 0xD2783C);
	public static final Biome OVERWORLD_OUTBACK_GRASSY = register("overworld.outback_grassy", 0xB48C46);
	public static final Biome OVERWORLD_CAATINGA = register("overworld.caatinga", 0xAAA064);
	public static final Biome OVERWORLD_CAATINGA_PLAINS = register("overworld.caatinga_plains", 0xC8BE78);
	public static final Biome OVERWORLD_RAINFOREST = register("overworld.rainforest", 0x0A6E1E);
	public static final Biome OVERWORLD_RETRO = register("overworld.retro", 0x64B43C);
	public static final Biome OVERWORLD_HELL = register("overworld.hell", 0x783C28);
	public static final Biome NETHER_NETHER = register("nether.nether", 0x8C1E1E);
	public static final Biome PARADISE_PARADISE = register("paradise.paradise", 0xDCE6FF);

	private static Biome register(String key, int color) {
		return Registries.BIOMES.register("minecraft:" + key, new Biome(color));
	}
}
