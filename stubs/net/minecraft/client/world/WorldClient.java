// Stand-in for the game's world of a server as this client sees it (host): chunks are empty until the server sends
// their blocks; entities by the server's numbers; sounds and note blocks through the client; each tick reads the server's packets.
package net.minecraft.client.world;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.net.handler.ClientPacketHandler;
import net.minecraft.core.entity.Entity;
import net.minecraft.core.sound.SoundCategory;
import net.minecraft.core.world.Dimension;
import net.minecraft.core.world.World;
import net.minecraft.core.world.chunk.Chunk;
import net.minecraft.core.world.chunk.provider.IChunkProvider;
import net.minecraft.core.world.save.LevelStorage;
import net.minecraft.core.world.save.SaveHandlerClientMP;
import net.minecraft.core.world.type.WorldTypes;

public class WorldClient extends World {
	private static final String[] INSTRUMENTS = {"harp", "bd", "snare", "hat", "bassattack"};
	private final Minecraft mc;
	private final ClientPacketHandler sendQueue;
	private final Map<Long, Chunk> chunks = new HashMap<>();
	private final Map<Integer, Entity> entitiesById = new HashMap<>();

	/**
	 * Dimension 1 is the Nether, 2 Paradise, any other the overworld; the stand-in has one world type a dimension.
	 */
	public WorldClient(Minecraft mc, ClientPacketHandler sendQueue, long seed, int dimension, int worldType) {
		super(new SaveHandlerClientMP(), "MpServer", dimension == 1 ? Dimension.nether : dimension == 2 ? Dimension.paradise : Dimension.overworld,
			dimension == 1 ? WorldTypes.NETHER_DEFAULT : WorldTypes.OVERWORLD_EXTENDED, seed);
		this.mc = mc;
		this.sendQueue = sendQueue;
	}

	private static long key(int x, int z) {
		return (long) x << 32 | (z & 0xFFFFFFFFL);
	}

	@Override
	protected IChunkProvider createChunkProvider(LevelStorage storage) {
		return (x, z) -> this.chunks.computeIfAbsent(key(x, z), k -> new Chunk(x, z, null));
	}

	@Override
	public boolean isBlockLoaded(int x, int y, int z) {
		return super.isBlockLoaded(x, y, z) && this.chunks.containsKey(key(x >> 4, z >> 4));
	}

	/**
	 * The server's packets are read first.
	 */
	@Override
	public void tick() {
		this.sendQueue.tick();
		super.tick();
	}

	/**
	 * A chunk the server is about to send, or one it no longer sends: that one is dropped, and an empty one takes
	 * its place when next looked at (the renderer sees the change by its count).
	 */
	public void doPreChunk(int x, int z, boolean load) {
		if (load) {
			this.getChunkFromChunkCoords(x, z);
		} else {
			this.chunks.remove(key(x, z));
		}
	}

	/**
	 * The stand-in world keeps no block updates waiting, so none in the region are dropped.
	 */
	public void func_711_c(int minX, int minY, int minZ, int maxX, int maxY, int maxZ) {
	}

	/**
	 * A region's blocks as the server sends them: every block id as a big-endian short, then every metadata byte,
	 * block i at ((x * zSize) + z) * ySize + y.
	 */
	public void setChunkData(int x, int y, int z, int xSize, int ySize, int zSize, byte[] data) {
		int count = xSize * ySize * zSize;
		for (int i = 0; i < count; i++) {
			int bx = x + i / (zSize * ySize), bz = z + i / ySize % zSize, by = y + i % ySize;
			int id = (data[2 * i] & 0xFF) << 8 | data[2 * i + 1] & 0xFF;
			this.setBlockAndMetadataWithNotify(bx, by, bz, id, data[2 * count + i]);
		}
	}

	public void blockChange(int x, int y, int z, int type, int meta) {
		this.setBlockAndMetadataWithNotify(x, y, z, type, meta);
	}

	public void addEntityToWorld(int id, Entity entity) {
		Entity old = this.entitiesById.put(id, entity);
		if (old != null) this.loadedEntityList.remove(old);
		entity.id = id;
		this.spawnEntity(entity);
	}

	public Entity getEntityFromId(int id) {
		return this.entitiesById.get(id);
	}

	public void removeEntityFromWorld(int id) {
		Entity entity = this.entitiesById.remove(id);
		if (entity != null) entity.remove();
	}

	public void addWeatherEffect(Entity entity) {
		this.spawnEntity(entity);
	}

	public void playSoundAtEntity(Entity player, Entity entity, String sound, float volume, float pitch) {
		this.mc.sndManager.playSoundAt(sound, SoundCategory.WORLD_SOUNDS, (float) entity.x, (float) entity.y, (float) entity.z, volume, pitch);
	}

	/**
	 * A note block's note: its instrument's sound at its pitch (12 is the middle), and a note above the block.
	 */
	@Override
	public void triggerEvent(int x, int y, int z, int instrument, int pitch) {
		String sound = "note." + INSTRUMENTS[Math.floorMod(instrument, INSTRUMENTS.length)];
		this.mc.sndManager.playSoundAt(sound, SoundCategory.WORLD_SOUNDS, x + 0.5F, y + 0.5F, z + 0.5F, 3.0F, (float) Math.pow(2.0, (pitch - 12) / 12.0));
		this.mc.renderGlobal.addParticle("note", x + 0.5, y + 1.2, z + 0.5, pitch / 24.0, 0.0, 0.0, 0, 64.0);
	}
}
