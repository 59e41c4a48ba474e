// Stand-in for the game's save format (host), in a plain text form: <world>/level.txt holds the lines
// LevelName=<name> and RandomSeed=<number>; <world>/chunks/c.<chunkX>.<chunkZ>.txt holds 16 lines (z 0-15)
// of 16 biome keys (x 0-15), e.g. minecraft:overworld.desert, split by spaces.
package net.minecraft.core.world.save.mcregion;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Properties;

import net.minecraft.core.data.registry.Registries;
import net.minecraft.core.world.Dimension;
import net.minecraft.core.world.biome.Biome;
import net.minecraft.core.world.chunk.Chunk;
import net.minecraft.core.world.chunk.IChunkLoader;
import net.minecraft.core.world.save.LevelData;
import net.minecraft.core.world.save.LevelStorage;
import net.minecraft.core.world.save.SaveFormatBase;

public class SaveFormat19134 extends SaveFormatBase {
	public SaveFormat19134(File savesDir) {
		super(savesDir);
	}

	@Override
	public LevelStorage getSaveHandler(String worldDirName, boolean createPlayersDir) {
		File worldDir = new File(savesDir, worldDirName);
		return new LevelStorage() {
			@Override
			public LevelData getLevelData() {
				Properties level = new Properties();
				try (Reader reader = Files.newBufferedReader(new File(worldDir, "level.txt").toPath(), StandardCharsets.UTF_8)) {
					level.load(reader);
				} catch (IOException e) {
					throw new RuntimeException("No level data in " + worldDir, e);
				}
				return new LevelData(level.getProperty("LevelName", worldDirName), Long.parseLong(level.getProperty("RandomSeed", "0")));
			}

			@Override
			public IChunkLoader getChunkLoader(Dimension dimension) {
				return (world, x, z) -> {
					File file = new File(worldDir, "chunks/c." + x + "." + z + ".txt");
					if (!file.exists()) return null;
					String[] keys = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).trim().split("\\s+");
					Biome[] biomes = new Biome[256];
					for (int i = 0; i < biomes.length && i < keys.length; i++) biomes[i] = Registries.BIOMES.getItem(keys[i]);
					// Only each column's biome is read back, so the chunk starts with no blocks,
					// metadata or block entities; the game's region-file loader restores all of
					// these from the save.
					return new Chunk(x, z, biomes);
				};
			}
		};
	}
}
