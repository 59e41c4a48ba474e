// Stand-in for the game's world (host): its level data, dimension, type and chunk provider; blocks by position through the chunks (and marked for drawing again), and their block entities, sky light, time, and the entities in it; particles through the client; its weather, season, climate, light and colours as drawn.
package net.minecraft.core.world;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.render.camera.ICamera;
import net.minecraft.core.Global;
import net.minecraft.core.block.Block;
import net.minecraft.core.block.FluidBlock;
import net.minecraft.core.block.entity.BlockEntity;
import net.minecraft.core.entity.Entity;
import net.minecraft.core.entity.player.Player;
import net.minecraft.core.enums.EnumBlockSoundEffectType;
import net.minecraft.core.enums.LightLayer;
import net.minecraft.core.util.helper.Side;
import net.minecraft.core.util.phys.HitResult;
import net.minecraft.core.util.phys.Vec3;
import net.minecraft.core.world.biome.Biome;
import net.minecraft.core.world.biome.provider.BiomeProvider;
import net.minecraft.core.world.chunk.Chunk;
import net.minecraft.core.world.chunk.DisplayChunk;
import net.minecraft.core.world.chunk.provider.IChunkProvider;
import net.minecraft.core.world.save.LevelData;
import net.minecraft.core.world.save.LevelStorage;
import net.minecraft.core.world.season.SeasonManager;
import net.minecraft.core.world.type.WorldType;
import net.minecraft.core.world.type.WorldTypes;
import net.minecraft.core.world.weather.Weather;
import net.minecraft.core.world.weather.WeatherManager;

public class World implements WorldSource {
	public final Dimension dimension;
	public final WorldType worldType;
	private final LevelData levelData;
	private final IChunkProvider chunkProvider;
	private final Map<List<Integer>, BlockEntity> blockEntities = new HashMap<>();
	public final List<Entity> loadedEntityList = new ArrayList<>();
	public final Random rand = new Random();
	public boolean isClientSide;
	public int skyDarken;
	public int lightningFlicker;
	private long worldTime;
	public LevelListener listener;

	public World(LevelStorage storage, String name, Dimension dimension, WorldType worldType, long seed) {
		this(storage, new LevelData(name, seed), dimension, worldType);
	}

	/**
	 * A world read from storage: its level data gives name and seed; a null dimension or type takes the
	 * overworld's.
	 */
	public World(LevelStorage storage, String name, long seed, Dimension dimension, WorldType worldType) {
		this(storage, storage.getLevelData(), dimension, worldType);
	}

	private World(LevelStorage storage, LevelData levelData, Dimension dimension, WorldType worldType) {
		this.levelData = levelData;
		this.dimension = dimension != null ? dimension : Dimension.overworld;
		this.worldType = worldType != null ? worldType : WorldTypes.OVERWORLD_EXTENDED;
		this.chunkProvider = this.createChunkProvider(storage);
	}

	protected IChunkProvider createChunkProvider(LevelStorage storage) {
		return Global.accessor.createChunkProvider(this, storage.getChunkLoader(this.dimension));
	}

	public LevelData getLevelData() {
		return levelData;
	}

	public WorldType getWorldType() {
		return worldType;
	}

	public IChunkProvider getChunkProvider() {
		return chunkProvider;
	}

	public void setBlockTileEntity(int x, int y, int z, BlockEntity blockEntity) {
		this.setBlockEntity(x, y, z, blockEntity);
	}

	/**
	 * A block event, as a note block's note; the local world's blocks have none.
	 */
	public void triggerEvent(int x, int y, int z, int type, int data) {
	}

	public boolean isBlockLoaded(int x, int y, int z) {
		return y >= 0 && y < Chunk.HEIGHT;
	}

	public void markBlockDirty(int x, int y, int z) {
		this.markBlocksDirty(x, y, z, x, y, z);
	}

	/**
	 * The chunks holding the blocks are drawn again.
	 */
	public void markBlocksDirty(int minX, int minY, int minZ, int maxX, int maxY, int maxZ) {
		for (int cx = minX >> 4; cx <= maxX >> 4; cx++) {
			for (int cz = minZ >> 4; cz <= maxZ >> 4; cz++) {
				this.getChunkFromChunkCoords(cx, cz).modCount++;
			}
		}
	}

	public Chunk getChunkFromChunkCoords(int chunkX, int chunkZ) {
		return this.chunkProvider.provideChunk(chunkX, chunkZ);
	}

	@Override
	public int getBlockId(int x, int y, int z) {
		if (y < 0 || y >= Chunk.HEIGHT) return 0;
		return this.getChunkFromChunkCoords(x >> 4, z >> 4).getBlockID(x & 15, y, z & 15);
	}

	@Override
	public int getBlockMetadata(int x, int y, int z) {
		if (y < 0 || y >= Chunk.HEIGHT) return 0;
		return this.getChunkFromChunkCoords(x >> 4, z >> 4).getBlockMetadata(x & 15, y, z & 15);
	}

	/**
	 * Sky light is full where no solid block stands higher in the column, else none; no stand-in block gives
	 * light.
	 */
	@Override
	public int getSavedLightValue(LightLayer layer, int x, int y, int z) {
		if (layer == LightLayer.Block) return 0;
		for (int i = Math.max(y + 1, 0); i < Chunk.HEIGHT; i++) {
			Block block = Block.getBlock(this.getBlockId(x, i, z));
			if (block != null && block.isSolidRender()) return 0;
		}
		return 15;
	}

	public boolean setBlockWithNotify(int x, int y, int z, int id) {
		return this.setBlockAndMetadataWithNotify(x, y, z, id, 0);
	}

	/**
	 * A change at a chunk's edge also counts as a change of the chunk beside it, whose faces it may show or hide.
	 */
	public boolean setBlockAndMetadataWithNotify(int x, int y, int z, int id, int meta) {
		if (y < 0 || y >= Chunk.HEIGHT || !this.getChunkFromChunkCoords(x >> 4, z >> 4).setBlockIDWithMetadata(x & 15, y, z & 15, id, meta)) {
			return false;
		}
		for (Side side : Side.sides) {
			int nx = x + side.getOffsetX(), nz = z + side.getOffsetZ();
			if (nx >> 4 != x >> 4 || nz >> 4 != z >> 4) {
				this.getChunkFromChunkCoords(nx >> 4, nz >> 4).modCount++;
			}
		}
		return true;
	}

	/**
	 * The first block cell a ray from x, y, z along the unit vector dx, dy, dz enters within reach, and the
	 * face it enters by; null for none.
	 */
	public HitResult clip(double x, double y, double z, double dx, double dy, double dz, double reach) {
		int bx = (int) Math.floor(x), by = (int) Math.floor(y), bz = (int) Math.floor(z);
		int stepX = dx > 0 ? 1 : -1, stepY = dy > 0 ? 1 : -1, stepZ = dz > 0 ? 1 : -1;
		// The distance along the ray to the next cell boundary on each axis, and between boundaries.
		double tX = dx == 0 ? Double.MAX_VALUE : ((dx > 0 ? bx + 1 - x : x - bx) / Math.abs(dx));
		double tY = dy == 0 ? Double.MAX_VALUE : ((dy > 0 ? by + 1 - y : y - by) / Math.abs(dy));
		double tZ = dz == 0 ? Double.MAX_VALUE : ((dz > 0 ? bz + 1 - z : z - bz) / Math.abs(dz));
		double t = 0.0;
		Side side = null;
		while (t <= reach) {
			if (side != null && this.getBlockId(bx, by, bz) != 0) {
				double hx = x + dx * t - bx, hy = y + dy * t - by, hz = z + dz * t - bz;
				boolean vertical = side == Side.TOP || side == Side.BOTTOM;
				return new HitResult(bx, by, bz, side, vertical || side == Side.NORTH || side == Side.SOUTH ? hx : hz, vertical ? hz : hy, t);
			}
			if (tX <= tY && tX <= tZ) {
				t = tX;
				tX += 1.0 / Math.abs(dx);
				bx += stepX;
				side = stepX > 0 ? Side.WEST : Side.EAST;
			} else if (tY <= tZ) {
				t = tY;
				tY += 1.0 / Math.abs(dy);
				by += stepY;
				side = stepY > 0 ? Side.BOTTOM : Side.TOP;
			} else {
				t = tZ;
				tZ += 1.0 / Math.abs(dz);
				bz += stepZ;
				side = stepZ > 0 ? Side.NORTH : Side.SOUTH;
			}
		}
		return null;
	}

	public void spawnEntity(Entity entity) {
		this.loadedEntityList.add(entity);
	}

	public void entityJoinedWorld(Entity entity) {
		this.loadedEntityList.add(entity);
	}

	public void spawnParticle(String key, double x, double y, double z, double xd, double yd, double zd, int data) {
		this.spawnParticle(key, x, y, z, xd, yd, zd, data, 16.0);
	}

	/**
	 * Particles are the client's: its world renderer makes one, if it is within maxDistance of the player.
	 */
	public void spawnParticle(String key, double x, double y, double z, double xd, double yd, double zd, int data, double maxDistance) {
		Minecraft.getMinecraft(this).renderGlobal.addParticle(key, x, y, z, xd, yd, zd, data, maxDistance);
	}

	/**
	 * One tick: time runs on, entities move, removed ones leave.
	 */
	public void tick() {
		this.worldTime++;
		this.updateSeasonAndLight();
		for (Entity entity : new ArrayList<>(this.loadedEntityList)) {
			entity.tick();
		}
		this.loadedEntityList.removeIf(entity -> entity.removed);
		for (BlockEntity blockEntity : this.getBlockEntities()) {
			blockEntity.tick();
		}
	}

	public long getWorldTime() {
		return this.worldTime;
	}

	public void setWorldTimeUpdateTicks(long time) {
		this.worldTime = time;
	}

	public void setWorldTime(long time) {
		this.worldTime = time;
	}

	/**
	 * Day is the first half of every 24000 ticks; the sky darkens by 11 at night.
	 */
	public void updateSeasonAndLight() {
		this.skyDarken = this.worldTime % 24000L < 12000L ? 0 : 11;
	}

	public float getAmbientBrightness(float partialTick) {
		return 1.0F - this.skyDarken / 15.0F;
	}

	/**
	 * The stand-in world has no sound device: sounds are not made, their effects go to the listener.
	 */
	public void playSoundEffect(int type, int x, int y, int z, int data) {
		if (this.listener != null) this.listener.playSoundEffect(type, x, y, z, data);
	}

	public void playBlockSoundEffect(Entity entity, float x, float y, float z, Block block, EnumBlockSoundEffectType type) {
	}

	public void onBlockHit(Player player, int x, int y, int z, Side side) {
	}

	public BlockEntity getBlockEntity(int x, int y, int z) {
		return blockEntities.get(Arrays.asList(x, y, z));
	}

	public Collection<BlockEntity> getBlockEntities() {
		return new ArrayList<>(this.blockEntities.values());
	}

	public void setBlockEntity(int x, int y, int z, BlockEntity blockEntity) {
		blockEntity.x = x;
		blockEntity.y = y;
		blockEntity.z = z;
		blockEntity.worldObj = this;
		blockEntities.put(Arrays.asList(x, y, z), blockEntity);
		if (DisplayChunk.isDisplayPlace(x, y, z)) {
			DisplayChunk.displayBlockEntity = blockEntity;
		}
	}

	public void removeBlockEntity(int x, int y, int z) {
		blockEntities.remove(Arrays.asList(x, y, z));
	}

	// The renderers' view of the world: its weather and season, climate, light and colours, and rays between points.
	public final WeatherManager weatherManager = new WeatherManager();
	private final SeasonManager seasonManager = new SeasonManager(this);
	private BiomeProvider biomeProvider;

	public Weather getCurrentWeather() {
		return this.weatherManager.currentWeather;
	}

	public SeasonManager getSeasonManager() {
		return this.seasonManager;
	}

	/**
	 * The column's temperature, 0 (cold) to 1 (hot); negative infinity where the world has no climate.
	 */
	public double getBlockTemperature(int x, int z) {
		return this.getBiomeProvider().getTemperature(x, z);
	}

	/**
	 * The column's humidity, 0 (dry) to 1 (wet); negative infinity where the world has no climate.
	 */
	public double getBlockHumidity(int x, int z) {
		return this.getBiomeProvider().getHumidity(x, z);
	}

	public Biome getBlockBiome(int x, int y, int z) {
		return this.getBiomeProvider().getBiome(x, y, z);
	}

	private BiomeProvider getBiomeProvider() {
		if (this.biomeProvider == null) {
			this.biomeProvider = this.worldType.createBiomeProvider(this);
		}
		return this.biomeProvider;
	}

	/**
	 * The light level of a place: its sky light less the night's darkening, or its block light if that is more.
	 */
	public int getBlockLightValue(int x, int y, int z) {
		return Math.max(this.getSavedLightValue(LightLayer.Sky, x, y, z) - this.skyDarken, this.getSavedLightValue(LightLayer.Block, x, y, z));
	}

	public float getLightBrightness(int x, int y, int z) {
		return this.worldType.getBrightnessRamp()[this.getBlockLightValue(x, y, z)];
	}

	/**
	 * The place's sky and block light packed as a lightmap coordinate (each level times 16), the block light at
	 * least blockLight.
	 */
	public int getLightmapCoord(int x, int y, int z, int blockLight) {
		return this.getSavedLightValue(LightLayer.Sky, x, y, z) << 20 | Math.max(this.getSavedLightValue(LightLayer.Block, x, y, z), blockLight) << 4;
	}

	/**
	 * The sky's colour: blue by day, darker at night; the Nether's is a dim red.
	 */
	public Vec3 getSkyColor(ICamera camera, float partialTick) {
		float light = this.getAmbientBrightness(partialTick);
		return this.dimension == Dimension.nether ? new Vec3(0.2, 0.03, 0.03) : new Vec3(0.5 * light, 0.7 * light, 1.0 * light);
	}

	/**
	 * The colour of the far distance: a pale blue by day, darker at night; the Nether's is a dim red.
	 */
	public Vec3 getFogColor(ICamera camera, float partialTick) {
		float light = this.getAmbientBrightness(partialTick);
		return this.dimension == Dimension.nether ? new Vec3(0.2, 0.03, 0.03) : new Vec3(0.75 * light, 0.85 * light, 1.0 * light);
	}

	public HitResult checkBlockCollisionBetweenPoints(Vec3 from, Vec3 to) {
		return this.checkBlockCollisionBetweenPoints(from, to, false, false);
	}

	/**
	 * The first block a straight line from one point to the other meets, with the point it meets it at; liquids
	 * count only with stopOnLiquid, and blocks that are not solid are passed with ignoreNonSolid.
	 */
	public HitResult checkBlockCollisionBetweenPoints(Vec3 from, Vec3 to, boolean stopOnLiquid, boolean ignoreNonSolid) {
		double length = from.distanceTo(to), travelled = 0.0;
		if (length == 0.0) return null;
		double dx = (to.x - from.x) / length, dy = (to.y - from.y) / length, dz = (to.z - from.z) / length;
		while (true) {
			Vec3 start = from.add(dx * travelled, dy * travelled, dz * travelled);
			HitResult hit = this.clip(start.x, start.y, start.z, dx, dy, dz, length - travelled);
			if (hit == null) return null;
			travelled += hit.distance;
			Block block = Block.getBlock(this.getBlockId(hit.x, hit.y, hit.z));
			boolean liquid = block instanceof FluidBlock;
			if (liquid ? stopOnLiquid : !ignoreNonSolid || block.isSolidRender()) {
				hit.location = from.add(dx * travelled, dy * travelled, dz * travelled);
				return hit;
			}
			// Past the block passed through, to the start of the next cell along the line.
			travelled += 1.0E-4;
		}
	}
}
