/*
 * Checks the colour grading values PostProcessingManager computes from the world's climate,
 * season, dimension, player depth, weather and the colour-correction option. Each call to at
 * builds a fresh world and local player on the test's client, then runs update once on the same
 * manager, so each assertion reads what that single update produced. The eight graded values are
 * compared as one float array with a tolerance of 1.0E-4.
 */
package net.minecraft.client.render;

import static org.junit.Assert.*;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.LocalPlayer;
import net.minecraft.client.option.GameSettings;
import net.minecraft.core.world.Dimension;
import net.minecraft.core.world.World;
import net.minecraft.core.world.biome.Biome;
import net.minecraft.core.world.biome.provider.BiomeProvider;
import net.minecraft.core.world.generate.chunk.ChunkGenerator;
import net.minecraft.core.world.save.SaveHandlerClientMP;
import net.minecraft.core.world.type.WorldType;
import net.minecraft.core.world.type.WorldTypes;
import net.minecraft.core.world.weather.Weathers;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class PostProcessingManagerTest {
	/**
	 * World times in ticks from zero, which the weather test treats as the very start of spring;
	 * mid summer is mid spring shifted by 168000.
	 */
	private static final long MID_SPRING = 84000L, MID_SUMMER = 168000L + 84000L;
	private static final double GROUND = ChunkGenerator.GROUND;

	@Rule
	public TemporaryFolder temp = new TemporaryFolder();
	private Minecraft mc;
	private PostProcessingManager grading;

	@Before
	public void makeClient() {
		// The client is only constructed, never started, so no display is needed; it is rebuilt
		// for each test along with its folder.
		this.mc = new Minecraft(this.temp.getRoot());
		this.mc.gameSettings = new GameSettings(this.mc, this.temp.getRoot());
		this.grading = new PostProcessingManager(this.mc);
	}

	/**
	 * The player at height y in a world of the type whose every column has the given climate (the flat world's
	 * range: its ground, where the client places the player, is the surface; three blocks down the depths).
	 */
	private PostProcessingManager at(double temperature, double humidity, long time, double y, WorldType type) {
		// Without a given type, an anonymous WorldType supplies a provider with no biomes and the
		// given temperature and humidity in every column; a given type is used as it is.
		WorldType climate = type != null ? type : new WorldType() {
			@Override
			public BiomeProvider createBiomeProvider(World world) {
				return new BiomeProvider() {
					@Override
					public Biome getBiome(int x, int y, int z) {
						return null;
					}

					@Override
					public double getTemperature(int x, int z) {
						return temperature;
					}

					@Override
					public double getHumidity(int x, int z) {
						return humidity;
					}
				};
			}
		};
		// Any non-null type also puts the world in the nether dimension.
		this.mc.theWorld = new World(new SaveHandlerClientMP(), "World", type != null ? Dimension.nether : Dimension.overworld, climate, 0L);
		this.mc.theWorld.setWorldTimeUpdateTicks(time);
		this.mc.thePlayer = new LocalPlayer(this.mc, this.mc.theWorld, null, 0);
		this.mc.thePlayer.moveTo(0.5, y, 0.5, 0.0F, 0.0F);
		// update reads the world and the player just placed, so it must come after moveTo.
		this.grading.update();
		return this.grading;
	}

	private static void assertGrading(PostProcessingManager p, float brightness, float contrast, float exposure, float saturation, float r, float g, float b, float haze) {
		assertArrayEquals(new float[] {brightness, contrast, exposure, saturation, r, g, b, haze},
			new float[] {p.brightness, p.contrast, p.exposure, p.saturation, p.rMod, p.gMod, p.bMod, p.heatHaze}, 1.0E-4F);
	}

	@Test
	public void climateSeasonAndHellTypesGradeTheSurfaceAndTheOptionScalesIt() {
		// Warm (0.75 counts as 0.5) in mid spring: more saturated, less contrast.
		assertGrading(this.at(0.75, 0.5, MID_SPRING, GROUND, null), 0.0F, -0.05F, 0.0F, 0.225F, 1.0F, 1.0F, 1.0F, 0.0F);
		// Hot and dry in mid summer: warmer light and heat haze, which depth does not take away.
		assertGrading(this.at(1.0, 0.05, MID_SUMMER, GROUND, null), 0.0F, -0.1F, 0.0F, 0.25F, 1.1F, 1.1F, 1.0F, 2.0F / 3.0F);
		// Three blocks below the ground the climate and season grading is neutral, while the heat
		// haze stays at two thirds.
		assertGrading(this.at(1.0, 0.05, MID_SUMMER, GROUND - 3, null), 0.0F, 0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F, 2.0F / 3.0F);
		assertGrading(this.at(0.0, 0.0, 0L, GROUND, WorldTypes.NETHER_DEFAULT), -0.05F, -0.05F, -0.125F, 0.125F, 2.2F, 1.3F, 1.0F, 1.0F);
		// At 0.5 every offset halves and each colour multiplier moves halfway to 1, e.g. red 1 +
		// (2.2 - 1) × 0.5 = 1.6; at 0 all is neutral and the haze goes too.
		this.mc.gameSettings.colorCorrection.value = 0.5F;
		assertGrading(this.at(0.0, 0.0, 0L, GROUND, WorldTypes.NETHER_DEFAULT), -0.025F, -0.025F, -0.0625F, 0.0625F, 1.6F, 1.15F, 1.0F, 1.0F);
		this.mc.gameSettings.colorCorrection.value = 0.0F;
		assertGrading(this.at(0.0, 0.0, 0L, GROUND, WorldTypes.NETHER_DEFAULT), 0.0F, 0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F, 0.0F);
	}

	@Test
	public void weatherGradesByTheSquareOfItsIntensity() {
		// A mild (0.5) climate at the very start of spring grades nothing of itself.
		assertGrading(this.at(0.5, 0.5, 0L, GROUND, null), 0.0F, 0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F, 0.0F);
		// Weather is set on the world already built, and update is run again without rebuilding
		// through at.
		this.mc.theWorld.weatherManager.currentWeather = Weathers.OVERWORLD_RAIN;
		this.mc.theWorld.weatherManager.intensity = 0.5F;
		this.grading.update();
		// Rain at 0.5 counts as 0.5 × 0.5 = 0.25, so full rain would give brightness -0.0625,
		// saturation -0.125 and a blue of 1.1.
		assertGrading(this.grading, -0.015625F, 0.0F, 0.0F, -0.03125F, 1.0F, 1.0F, 1.025F, 0.0F);
		this.mc.theWorld.weatherManager.currentWeather = Weathers.OVERWORLD_FOG;
		this.mc.theWorld.weatherManager.intensity = 1.0F;
		this.grading.update();
		// Fog at intensity 1 is unscaled, since 1 squared is 1.
		assertGrading(this.grading, 0.0F, -0.25F, 0.0F, -0.4F, 1.0F, 1.0F, 1.0F, 0.0F);
	}
}
