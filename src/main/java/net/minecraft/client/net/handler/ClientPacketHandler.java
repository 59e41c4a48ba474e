/*
 * Connects to a server over a TCP socket and applies each incoming packet to the client world, the
 * local player, the GUI and global registries. The constructor hands this handler to a
 * NetworkManager, and tick() has that manager process read packets, which reach the handle methods
 * below. handleLogin creates worldClient, and handleRespawn replaces it on a dimension change, so
 * most world handlers assume login has already arrived. The started flag makes the first
 * MovePlayerPacket after login or a dimension change close the terrain-loading screen. The
 * handshake runs in order: handleHandshake stores a fresh RSA key pair and sends a LoginPacket,
 * handleSendKey decrypts the AES key with it, and handleChat then uses that key for encrypted
 * chat. Once the disconnected flag is set, reads, sends and further error screens stop.
 */
package net.minecraft.client.net.handler;

import com.b100.utils.StringUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.Socket;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.particle.TakeAnimationParticle;
import net.minecraft.client.entity.player.LocalPlayer;
import net.minecraft.client.entity.player.RemotePlayer;
import net.minecraft.client.gui.GuiConnectFailed;
import net.minecraft.client.gui.GuiDownloadTerrain;
import net.minecraft.client.gui.GuiIngameMenu;
import net.minecraft.client.gui.guidebook.GuiGuidebook;
import net.minecraft.client.gui.guidebook.PageManager;
import net.minecraft.client.gui.guidebook.search.SearchPage;
import net.minecraft.client.player.controller.PlayerControllerMP;
import net.minecraft.client.world.WorldClient;
import net.minecraft.core.achievement.stat.StatList;
import net.minecraft.core.block.entity.BlastFurnaceBlockEntity;
import net.minecraft.core.block.entity.BlockEntity;
import net.minecraft.core.block.entity.DispenserBlockEntity;
import net.minecraft.core.block.entity.FlagBlockEntity;
import net.minecraft.core.block.entity.FurnaceBlockEntity;
import net.minecraft.core.block.entity.MobSpawnerBlockEntity;
import net.minecraft.core.block.entity.TrommelBlockEntity;
import net.minecraft.core.data.DataLoader;
import net.minecraft.core.data.registry.Registries;
import net.minecraft.core.data.registry.recipe.RecipeRegistry;
import net.minecraft.core.data.registry.recipe.SearchQuery;
import net.minecraft.core.entity.Entity;
import net.minecraft.core.entity.EntityDispatcher;
import net.minecraft.core.entity.ItemEntity;
import net.minecraft.core.entity.LightningEntity;
import net.minecraft.core.entity.Mob;
import net.minecraft.core.entity.PaintingEntity;
import net.minecraft.core.entity.player.Player;
import net.minecraft.core.entity.projectile.Projectile;
import net.minecraft.core.enums.ArtType;
import net.minecraft.core.item.ItemStack;
import net.minecraft.core.item.Items;
import net.minecraft.core.item.MapItem;
import net.minecraft.core.net.NetworkManager;
import net.minecraft.core.net.PlayerProfile;
import net.minecraft.core.net.entity.NetEntityHandler;
import net.minecraft.core.net.handler.PacketHandler;
import net.minecraft.core.net.packet.AESSendKeyPacket;
import net.minecraft.core.net.packet.AddEntityPacket;
import net.minecraft.core.net.packet.AddItemEntityPacket;
import net.minecraft.core.net.packet.AddMobPacket;
import net.minecraft.core.net.packet.AddPaintingPacket;
import net.minecraft.core.net.packet.AddParticlePacket;
import net.minecraft.core.net.packet.AddPlayerPacket;
import net.minecraft.core.net.packet.AnimatePacket;
import net.minecraft.core.net.packet.BedMessagePacket;
import net.minecraft.core.net.packet.BlockEntityDataPacket;
import net.minecraft.core.net.packet.BlockEventPacket;
import net.minecraft.core.net.packet.BlockRegionUpdatePacket;
import net.minecraft.core.net.packet.BlockUpdatePacket;
import net.minecraft.core.net.packet.ChatPacket;
import net.minecraft.core.net.packet.ChunkBlocksUpdatePacket;
import net.minecraft.core.net.packet.ChunkVisibilityPacket;
import net.minecraft.core.net.packet.ContainerAckPacket;
import net.minecraft.core.net.packet.ContainerClosePacket;
import net.minecraft.core.net.packet.ContainerOpenPacket;
import net.minecraft.core.net.packet.ContainerSetContentPacket;
import net.minecraft.core.net.packet.ContainerSetDataPacket;
import net.minecraft.core.net.packet.ContainerSetSlotPacket;
import net.minecraft.core.net.packet.CustomPayloadPacket;
import net.minecraft.core.net.packet.DisconnectPacket;
import net.minecraft.core.net.packet.EnitityEventPacket;
import net.minecraft.core.net.packet.EntityNicknamePacket;
import net.minecraft.core.net.packet.EntityTagDataPacket;
import net.minecraft.core.net.packet.ExplosionPacket;
import net.minecraft.core.net.packet.FlagOpenPacket;
import net.minecraft.core.net.packet.GameRulePacket;
import net.minecraft.core.net.packet.LoginPacket;
import net.minecraft.core.net.packet.MapDataPacket;
import net.minecraft.core.net.packet.MoveEntityPacket;
import net.minecraft.core.net.packet.MovePlayerPacket;
import net.minecraft.core.net.packet.Packet;
import net.minecraft.core.net.packet.PhotoModePacket;
import net.minecraft.core.net.packet.PlaySoundEffectDirectPacket;
import net.minecraft.core.net.packet.PlaySoundEffectPacket;
import net.minecraft.core.net.packet.PlayerGamemodePacket;
import net.minecraft.core.net.packet.PlayerListPacket;
import net.minecraft.core.net.packet.PreLoginPacket;
import net.minecraft.core.net.packet.RecipeSyncPacket;
import net.minecraft.core.net.packet.RemoveEntityPacket;
import net.minecraft.core.net.packet.RespawnPacket;
import net.minecraft.core.net.packet.SetCarriedItemPacket;
import net.minecraft.core.net.packet.SetEntityDataPacket;
import net.minecraft.core.net.packet.SetEntityMotionPacket;
import net.minecraft.core.net.packet.SetEquippedItemPacket;
import net.minecraft.core.net.packet.SetHealthPacket;
import net.minecraft.core.net.packet.SetMobSpawnerPacket;
import net.minecraft.core.net.packet.SetRidingPacket;
import net.minecraft.core.net.packet.SetSpawnPositionPacket;
import net.minecraft.core.net.packet.SetTimePacket;
import net.minecraft.core.net.packet.SleepPacket;
import net.minecraft.core.net.packet.StatisticPacket;
import net.minecraft.core.net.packet.SyncIDsPacket;
import net.minecraft.core.net.packet.TakeItemEntityPacket;
import net.minecraft.core.net.packet.TeleportEntityPacket;
import net.minecraft.core.net.packet.UpdatePlayerProfilePacket;
import net.minecraft.core.net.packet.WeatherEffectPacket;
import net.minecraft.core.net.packet.WeatherStatusPacket;
import net.minecraft.core.player.gamemode.Gamemode;
import net.minecraft.core.player.inventory.container.SimpleContainer;
import net.minecraft.core.player.inventory.menu.AbstractContainerMenu;
import net.minecraft.core.sound.SoundTypes;
import net.minecraft.core.util.helper.AES;
import net.minecraft.core.util.helper.MathHelper;
import net.minecraft.core.util.helper.RSA;
import net.minecraft.core.world.Explosion;
import net.minecraft.core.world.ExplosionCannonball;
import net.minecraft.core.world.IVehicle;
import net.minecraft.core.world.chunk.ChunkCoordinates;
import net.minecraft.core.world.save.LevelData;
import net.minecraft.core.world.saveddata.SavedDataStorage;
import net.minecraft.core.world.weather.Weather;
import net.minecraft.core.world.weather.Weathers;

public class ClientPacketHandler extends PacketHandler {
	/**
	 * Set by handleKickDisconnect, handleErrorMessage and disconnect, and never cleared, so one
	 * handler instance serves at most one connection.
	 */
	private boolean disconnected;
	private final NetworkManager netManager;
	public String message;
	private final Minecraft mc;
	/**
	 * Null until handleLogin runs; handleRespawn swaps in a new world when the dimension changes.
	 */
	private WorldClient worldClient;
	/**
	 * False until the first position packet after login or a dimension change; handleFlying uses
	 * it to close the loading screen exactly once per world.
	 */
	private boolean started;
	public SavedDataStorage savedDataStorage;
	/**
	 * Profiles in arrival order, matched only by playerName through linear scans; maintained by
	 * handleUpdatePlayerProfile.
	 */
	public List<PlayerProfile> players;
	/**
	 * Name to score text, cleared and refilled as a whole by each handlePlayerList call.
	 */
	public HashMap<String, String> playerList = new HashMap<>();
	/**
	 * Shared random source for the pickup sound pitch in handleCollect and the particle scatter in
	 * handleSpawnParticle.
	 */
	Random rand;

	/**
	 * Resolves the host and opens the socket before returning, so a bad host or refused connection
	 * surfaces to the caller as UnknownHostException or IOException and no handler is built.
	 */
	public ClientPacketHandler(Minecraft minecraft, String host, int port) throws UnknownHostException, IOException {
		this.disconnected = false;
		this.started = false;
		this.savedDataStorage = new SavedDataStorage(null);
		this.rand = new Random();
		this.mc = minecraft;
		Socket socket = new Socket(InetAddress.getByName(host), port);
		this.netManager = new NetworkManager(socket, "Client", this);
		players = new ArrayList<>();
	}

	/**
	 * Incoming packets are processed only while connected, but wakeThreads runs on every call,
	 * even after a disconnect.
	 */
	public void tick() {
		if(!this.disconnected) {
			this.netManager.processReadPackets();
		}

		this.netManager.wakeThreads();
	}

	/**
	 * Returns the index of the first stored profile whose playerName equals the given one, or -1;
	 * other fields of the profile play no part in the match.
	 */
	public int findPlayerInList(PlayerProfile profile)
	{
		for (int i = 0; i < players.size(); i++)
		{
			if (players.get(i).playerName.equals(profile.playerName))
			{
				return i;
			}
		}

		return -1;
	}

	public void addPlayer(PlayerProfile profile)
	{
		players.add(profile);
	}

	/**
	 * Same name match as findPlayerInList but returns the profile itself, or null when no name
	 * matches.
	 */
	public PlayerProfile getPlayer(String name)
	{
		for (PlayerProfile player : players)
		{
			if (player.playerName.equals(name))
			{
				return player;
			}
		}

		return null;
	}

	/**
	 * The index must come from findPlayerInList; an index outside the list makes the list throw
	 * IndexOutOfBoundsException.
	 */
	public void removePlayer(int index)
	{
		players.remove(index);
	}

	/**
	 * Installs the multiplayer controller and a client-side world built from the packet's seed,
	 * dimension and world type, then shows GuiDownloadTerrain until handleFlying sees the first
	 * position packet. The player id set here is what getEntityByID compares against. PACKET_DELAY
	 * is static, so the server's value applies to every NetworkManager.
	 */
	public void handleLogin(LoginPacket loginPacket) {
		this.mc.playerController = new PlayerControllerMP(this.mc, this);
		this.mc.statsCounter.add(StatList.joinMultiplayerStat, 1);
		this.worldClient = new WorldClient(this.mc, this, loginPacket.worldSeed, loginPacket.dimensionId, loginPacket.worldTypeId);
		this.worldClient.isClientSide = true;
		this.mc.changeWorld(this.worldClient);
		this.mc.thePlayer.dimension = loginPacket.dimensionId;
		this.mc.displayGuiScreen(new GuiDownloadTerrain(this));
		this.mc.thePlayer.id = loginPacket.playerEntityIdAndProtocolVersion;
		NetworkManager.PACKET_DELAY = loginPacket.packetDelay;

		// A fresh, empty recipe registry lets handleSyncedRecipe count received recipes from zero
		// up to the announced total.
		Registries.RECIPES = new RecipeRegistry();
	}

	/**
	 * Positions arrive as fixed-point integers in 1/32 block units and motion in 1/128 units: for
	 * example xPosition 80 becomes 2.5 and xd 64 becomes 0.5.
	 */
	public void handlePickupSpawn(AddItemEntityPacket addItemEntityPacket) {
		double x = (double) addItemEntityPacket.xPosition / 32.0D;
		double y = (double) addItemEntityPacket.yPosition / 32.0D;
		double z = (double) addItemEntityPacket.zPosition / 32.0D;
		ItemEntity itemEntity = new ItemEntity(this.worldClient, x, y, z, new ItemStack(addItemEntityPacket.itemID, addItemEntityPacket.count, addItemEntityPacket.itemDamage, addItemEntityPacket.tag));
		itemEntity.xd = (double) addItemEntityPacket.xd / 128.0D;
		itemEntity.yd = (double) addItemEntityPacket.yd / 128.0D;
		itemEntity.zd = (double) addItemEntityPacket.zd / 128.0D;
		// The raw integer position is kept so later MoveEntityPacket deltas in handleEntity can be
		// added to it exactly.
		itemEntity.serverPosX = addItemEntityPacket.xPosition;
		itemEntity.serverPosY = addItemEntityPacket.yPosition;
		itemEntity.serverPosZ = addItemEntityPacket.zPosition;
		this.worldClient.addEntityToWorld(addItemEntityPacket.entityId, itemEntity);
	}

	/**
	 * Packets whose type has no NetEntityHandler entry are dropped before anything is built.
	 */
	public void handleVehicleSpawn(AddEntityPacket addEntityPacket) {
		if (!NetEntityHandler.hasType(addEntityPacket.type)) {
			return;
		}
		double xPosition = (double)addEntityPacket.xPosition / 32.0D;
		double yPosition = (double)addEntityPacket.yPosition / 32.0D;
		double zPosition = (double)addEntityPacket.zPosition / 32.0D;
		Entity owner;
		// A negative ownerId means no owner; otherwise the owner is looked up and may still be
		// null if it is not loaded.
		if (addEntityPacket.ownerId >= 0) {
			owner = this.getEntityByID(addEntityPacket.ownerId);
		} else {
			owner = null;
		}

		// Velocities use 1/8000 units, so a packet value of 4000 becomes 0.5; the type entry may
		// return null, in which case nothing is added.
		Entity newEntity = NetEntityHandler.getTypeEntry(addEntityPacket.type).getEntity(
			this.worldClient,
			xPosition, yPosition, zPosition,
			addEntityPacket.metaData,
			addEntityPacket.hasVelocity,
			(double)addEntityPacket.xVelocity / 8000.0D,
			(double)addEntityPacket.yVelocity / 8000.0D,
			(double)addEntityPacket.zVelocity / 8000.0D,
			owner
		);
		if (newEntity != null) {
			newEntity.serverPosX = addEntityPacket.xPosition;
			newEntity.serverPosY = addEntityPacket.yPosition;
			newEntity.serverPosZ = addEntityPacket.zPosition;
			// Angles arrive as 256 steps per full turn: a yaw of 64 gives 64 * 360 / 256 = 90
			// degrees.
			newEntity.yRot = (float)(addEntityPacket.yaw * 360) / 256.0F;
			newEntity.xRot = (float)(addEntityPacket.pitch * 360) / 256.0F;
			newEntity.id = addEntityPacket.entityId;
			this.worldClient.addEntityToWorld(addEntityPacket.entityId, newEntity);
			// Only a Mob owner can be stored on a Projectile; any other owner is passed only to
			// the type entry's constructor call.
			if (owner instanceof Mob && newEntity instanceof Projectile) {
				((Projectile)newEntity).owner = (Mob)owner;
			}

			// Motion is applied again after the entity is in the world, and only when the packet
			// says it carries a velocity.
			if (addEntityPacket.hasVelocity) {
				newEntity.lerpMotion((double)addEntityPacket.xVelocity / 8000.0D, (double)addEntityPacket.yVelocity / 8000.0D, (double)addEntityPacket.zVelocity / 8000.0D);
			}
		}
	}

	/**
	 * Only effectId 1 produces an entity (lightning); any other id is ignored. Weather entities go
	 * through addWeatherEffect rather than addEntityToWorld.
	 */
	public void handleWeather(WeatherEffectPacket weatherEffectPacket) {
		double x = (double)weatherEffectPacket.x / 32.0D;
		double y = (double)weatherEffectPacket.y / 32.0D;
		double z = (double)weatherEffectPacket.z / 32.0D;
		Entity weatherEntity = null;
		if (weatherEffectPacket.effectId == 1) {
			weatherEntity = new LightningEntity(this.worldClient, x, y, z);
		}
		if (weatherEntity != null) {
			weatherEntity.serverPosX = weatherEffectPacket.x;
			weatherEntity.serverPosY = weatherEffectPacket.y;
			weatherEntity.serverPosZ = weatherEffectPacket.z;
			weatherEntity.yRot = 0.0F;
			weatherEntity.xRot = 0.0F;
			weatherEntity.id = weatherEffectPacket.id;
			this.worldClient.addWeatherEffect(weatherEntity);
		}
	}

	/**
	 * Ignored when the packet targets another dimension. Both ids must lie in -1 up to the last
	 * WEATHERS index, so the array lookups stay in range; -1 stands for no weather and becomes
	 * null.
	 */
	public void handleWeatherStatus(WeatherStatusPacket packet) {
		if (worldClient.dimension.id != packet.dimId) return;
		if (packet.id < -1 || packet.id >= Weathers.WEATHERS.length) return;
		if (packet.newId < -1 || packet.newId >= Weathers.WEATHERS.length) return;
		Weather weather = packet.id == -1 ? null : Weathers.WEATHERS[packet.id];
		Weather newWeather = packet.newId == -1 ? null : Weathers.WEATHERS[packet.newId];
		worldClient.weatherManager.overrideWeather(weather, newWeather, packet.duration, packet.intensity, packet.power);
	}

	/**
	 * An existing painting with this id is updated in place; otherwise a new painting is built and
	 * added. The art changes only when ArtType.map knows the key, and an itemID above zero
	 * attaches a one-item stack with the packet's meta.
	 */
	public void handleEntityPainting(AddPaintingPacket addPaintingPacket) {
		Entity entity = this.worldClient.getEntityFromId(addPaintingPacket.entityId);
		if(entity instanceof PaintingEntity) {
			PaintingEntity paintingEntity = (PaintingEntity)entity;
			paintingEntity.blockX = addPaintingPacket.xPosition;
			paintingEntity.blockY = addPaintingPacket.yPosition;
			paintingEntity.blockZ = addPaintingPacket.zPosition;
			if (ArtType.map.containsKey(addPaintingPacket.key)) {
				paintingEntity.art = ArtType.map.get(addPaintingPacket.key);
			}
			paintingEntity.setDirection(addPaintingPacket.direction);
			if (addPaintingPacket.itemID > 0 ) {
				paintingEntity.setStack(new ItemStack(addPaintingPacket.itemID, 1, addPaintingPacket.meta));
			}
		} else {
			PaintingEntity newPainting = new PaintingEntity(this.worldClient, addPaintingPacket.xPosition, addPaintingPacket.yPosition, addPaintingPacket.zPosition, addPaintingPacket.direction, addPaintingPacket.key);
			this.worldClient.addEntityToWorld(addPaintingPacket.entityId, newPainting);
			if (addPaintingPacket.itemID > 0 ) {
				newPainting.setStack(new ItemStack(addPaintingPacket.itemID, 1, addPaintingPacket.meta));
			}
		}
	}

	/**
	 * Motion uses the same 1/8000 scale as handleVehicleSpawn; unknown ids are ignored.
	 */
	public void handleEntityVelocity(SetEntityMotionPacket setEntityMotionPacket) {
		Entity entity = this.getEntityByID(setEntityMotionPacket.entityId);
		if(entity != null) {
			entity.lerpMotion((double)setEntityMotionPacket.motionX / 8000.0D, (double)setEntityMotionPacket.motionY / 8000.0D, (double)setEntityMotionPacket.motionZ / 8000.0D);
		}
	}

	public void handleEntityMetadata(SetEntityDataPacket setEntityDataPacket) {
		Entity entity = this.getEntityByID(setEntityDataPacket.entityId);
		// Nothing is assigned when the entity is unknown or the packet unpacks to null.
		if(entity != null && setEntityDataPacket.getUnpackedData() != null) {
			entity.getEntityData().assignValues(setEntityDataPacket.getUnpackedData());
		}
	}

	/**
	 * Position uses the 1/32 fixed-point scale and angles the 256-steps-per-turn scale, as in
	 * handleVehicleSpawn.
	 */
	public void handleNamedEntitySpawn(AddPlayerPacket addPlayerPacket) {
		double x = (double)addPlayerPacket.xPosition / 32.0D;
		double y = (double)addPlayerPacket.yPosition / 32.0D;
		double z = (double)addPlayerPacket.zPosition / 32.0D;
		float yaw = (float)(addPlayerPacket.rotation * 360) / 256.0F;
		float pitch = (float)(addPlayerPacket.pitch * 360) / 256.0F;
		RemotePlayer remotePlayer = new RemotePlayer(this.mc.theWorld, addPlayerPacket.name);
		remotePlayer.xo = remotePlayer.serverPosX = addPlayerPacket.xPosition;
		remotePlayer.yo = remotePlayer.serverPosY = addPlayerPacket.yPosition;
		remotePlayer.zo = remotePlayer.serverPosZ = addPlayerPacket.zPosition;
		int itemId = addPlayerPacket.currentItem;
		// An item id of 0 empties the selected slot; any other id puts a one-item stack with meta
		// 0 there.
		if(itemId == 0) {
			remotePlayer.inventory.mainInventory[remotePlayer.inventory.currentItem] = null;
		} else {
			remotePlayer.inventory.mainInventory[remotePlayer.inventory.currentItem] = new ItemStack(itemId, 1, 0);
		}

		remotePlayer.absMoveTo(x, y, z, yaw, pitch);
		this.worldClient.addEntityToWorld(addPlayerPacket.entityId, remotePlayer);
		// The nickname is cut with StringUtils.substring(…, 0, 32), and set only after the player
		// is in the world.
		remotePlayer.nickname = StringUtils.substring(addPlayerPacket.nickname, 0, 32);
		remotePlayer.chatColor = addPlayerPacket.chatColor;
	}

	/**
	 * Absolute position: serverPos is overwritten rather than offset, so it resynchronises any
	 * drift left by relative moves.
	 */
	public void handleEntityTeleport(TeleportEntityPacket teleportEntityPacket) {
		Entity entity = this.getEntityByID(teleportEntityPacket.id);
		if(entity == null) {
			return;
		}
		
		entity.serverPosX = teleportEntityPacket.x;
		entity.serverPosY = teleportEntityPacket.y;
		entity.serverPosZ = teleportEntityPacket.z;
		double x = (double)entity.serverPosX / 32.0D;
		// The target height is raised by 1/64 of a block above the decoded position; the
		// horizontal axes are used as decoded.
		double y = (double)entity.serverPosY / 32.0D + 1.0D / 64.0D;
		double z = (double)entity.serverPosZ / 32.0D;
		float yaw = (float)(teleportEntityPacket.yaw * 360) / 256.0F;
		float pitch = (float)(teleportEntityPacket.pitch * 360) / 256.0F;
		entity.lerpTo(x, y, z, yaw, pitch, 3);
	}

	/**
	 * Relative move: the packet's deltas are added to serverPos, which must therefore already hold
	 * the spawn or teleport position. Example: serverPosX 320 plus delta 8 gives 328, which
	 * decodes to 10.25.
	 */
	public void handleEntity(MoveEntityPacket moveEntityPacket) {
		Entity entity = this.getEntityByID(moveEntityPacket.id);
		if(entity == null) {
			return;
		}

		entity.serverPosX += moveEntityPacket.x;
		entity.serverPosY += moveEntityPacket.y;
		entity.serverPosZ += moveEntityPacket.z;
		double x = (double)entity.serverPosX / 32.0D;
		double y = (double)entity.serverPosY / 32.0D;
		double z = (double)entity.serverPosZ / 32.0D;
		// Without rotation data the entity keeps its current yaw and pitch.
		float yaw = moveEntityPacket.rotating ? (float)(moveEntityPacket.yaw * 360) / 256.0F : entity.yRot;
		float pitch = moveEntityPacket.rotating ? (float)(moveEntityPacket.pitch * 360) / 256.0F : entity.xRot;
		entity.lerpTo(x, y, z, yaw, pitch, 3);
	}

	/**
	 * Unknown entity ids are ignored; known ones read the packet's tag through
	 * readAdditionalSaveData.
	 */
	public void handleEntityTagData(EntityTagDataPacket entityTagDataPacket) {
		Entity entity = this.getEntityByID(entityTagDataPacket.entityId);
		if(entity != null) {
			entity.readAdditionalSaveData(entityTagDataPacket.tag);
		}
	}

	/**
	 * Only acts on a loaded block that holds a mob spawner; setChanged follows the new mob id.
	 */
	public void handleSetMobSpawner(SetMobSpawnerPacket setMobSpawnerPacket) {
		if(this.mc.theWorld.isBlockLoaded(setMobSpawnerPacket.xPosition, setMobSpawnerPacket.yPosition, setMobSpawnerPacket.zPosition)) {
			BlockEntity tile = this.mc.theWorld.getBlockEntity(setMobSpawnerPacket.xPosition, setMobSpawnerPacket.yPosition, setMobSpawnerPacket.zPosition);
			if(tile instanceof MobSpawnerBlockEntity) {
				MobSpawnerBlockEntity spawner = (MobSpawnerBlockEntity)tile;
				spawner.setMobId(setMobSpawnerPacket.spawnType);
				spawner.setChanged();
			}
		}
	}

	/**
	 * Removal is by id only; no lookup or type check happens first.
	 */
	public void handleDestroyEntity(RemoveEntityPacket removeEntityPacket) {
		this.worldClient.removeEntityFromWorld(removeEntityPacket.entityId);
	}

	/**
	 * Starts from the local player's current position and rotation and overrides only the parts
	 * the packet carries, then clears all motion and moves the player there.
	 */
	public void handleFlying(MovePlayerPacket movePlayerPacket) {
		LocalPlayer localPlayer = this.mc.thePlayer;
		double x = localPlayer.x;
		double y = localPlayer.y;
		double z = localPlayer.z;
		float yaw = localPlayer.yRot;
		float pitch = localPlayer.xRot;
		if(movePlayerPacket.hasPosition) {
			x = movePlayerPacket.x;
			y = movePlayerPacket.y;
			z = movePlayerPacket.z;
		}

		if(movePlayerPacket.hasRotation) {
			yaw = movePlayerPacket.yaw;
			pitch = movePlayerPacket.pitch;
		}

		localPlayer.ySlideOffset = 0.0F;
		localPlayer.zd = 0.0D;
		localPlayer.yd = 0.0D;
		localPlayer.xd = 0.0D;
		localPlayer.absMoveTo(x, y, z, yaw, pitch);
		// The same packet object is rewritten with the resolved position, y taken from the
		// bounding box bottom and yView from the player's y, and sent back to the server.
		movePlayerPacket.x = localPlayer.x;
		movePlayerPacket.y = localPlayer.bb.minY;
		movePlayerPacket.z = localPlayer.z;
		movePlayerPacket.yView = localPlayer.y;
		this.netManager.addToSendQueue(movePlayerPacket);
		// On the first position packet after login or a dimension change, the previous-tick
		// position is set equal to the new one and the terrain screen is closed.
		if(!this.started) {
			this.mc.thePlayer.xo = this.mc.thePlayer.x;
			this.mc.thePlayer.yo = this.mc.thePlayer.y;
			this.mc.thePlayer.zo = this.mc.thePlayer.z;
			this.started = true;
			this.mc.displayGuiScreen(null);
		}

	}

	/**
	 * The chunk position and mode are forwarded unchanged to the world.
	 */
	public void handlePreChunk(ChunkVisibilityPacket chunkVisibilityPacket) {
		this.worldClient.doPreChunk(chunkVisibilityPacket.xPosition, chunkVisibilityPacket.yPosition, chunkVisibilityPacket.mode);
	}

	/**
	 * Chunk coordinates become block coordinates by multiplying by 16, so chunk 3 starts at block
	 * 48.
	 */
	public void handleMultiBlockChange(ChunkBlocksUpdatePacket multiBlockChangePacket) {
		int xBase = multiBlockChangePacket.xChunk * 16;
		int zBase = multiBlockChangePacket.zChunk * 16;
		// Iterates over the smallest of the declared size and the three array lengths, so
		// mismatched arrays never index past their end.
		int count = Math.min(multiBlockChangePacket.size, Math.min(multiBlockChangePacket.coordinateArray.length, Math.min(multiBlockChangePacket.typeArray.length, multiBlockChangePacket.metadataArray.length)));
		for (int i = 0; i < count; ++i) {
			int coord = multiBlockChangePacket.coordinateArray[i];
			// Masking with 16383 keeps the low 14 bits of the block type.
			int type = multiBlockChangePacket.typeArray[i] & 16383;
			byte data = multiBlockChangePacket.metadataArray[i];
			// Each coordinate packs x in bits 0-3, z in bits 4-7 and y in bits 8-15: coord 851
			// gives x 3, z 5 and y 3.
			int x = coord >> 0 & 15;
			int y = coord >> 8 & 255;
			int z = coord >> 4 & 15;
			// Each changed block is set, then passed to func_711_c and markBlocksDirty over a box
			// of that single block.
			this.worldClient.setBlockAndMetadataWithNotify(x + xBase, y, z + zBase, type, data);
			this.worldClient.func_711_c(x + xBase, y, z + zBase, x + xBase, y, z + zBase);
			this.worldClient.markBlocksDirty(x + xBase, y, z + zBase, x + xBase, y, z + zBase);
		}
	}

	/**
	 * func_711_c gets the inclusive region box (start plus size minus 1, so x 16 with size 16
	 * spans 16..31) before the chunk data is written.
	 */
	public void handleMapChunk(BlockRegionUpdatePacket mapChunkPacket) {
		this.worldClient.func_711_c(mapChunkPacket.xPosition, mapChunkPacket.yPosition, mapChunkPacket.zPosition, mapChunkPacket.xPosition + mapChunkPacket.xSize - 1, mapChunkPacket.yPosition + mapChunkPacket.ySize - 1, mapChunkPacket.zPosition + mapChunkPacket.zSize - 1);
		this.worldClient.setChunkData(mapChunkPacket.xPosition, mapChunkPacket.yPosition, mapChunkPacket.zPosition, mapChunkPacket.xSize, mapChunkPacket.ySize, mapChunkPacket.zSize, mapChunkPacket.chunk);
	}

	public void handleBlockChange(BlockUpdatePacket blockChangePacket) {
		this.worldClient.blockChange(blockChangePacket.xPosition, blockChangePacket.yPosition, blockChangePacket.zPosition, blockChangePacket.type, blockChangePacket.metadata);
	}

	/**
	 * Shuts the network down first, then marks the handler disconnected, drops the world and shows
	 * the server's reason.
	 */
	public void handleKickDisconnect(DisconnectPacket disconnectPacket) {
		this.netManager.networkShutdown("disconnect.kicked", new Object[0]);
		this.disconnected = true;
		this.mc.changeWorld((WorldClient)null);
		this.mc.displayGuiScreen(new GuiConnectFailed("disconnect.disconnected", "disconnect.genericReason", new Object[]{disconnectPacket.reason}));
	}

	/**
	 * Only the first error is shown; any later error, or one after a kick or disconnect, is
	 * ignored.
	 */
	public void handleErrorMessage(String title, Object[] errorLines) {
		if(!this.disconnected) {
			this.disconnected = true;
			this.mc.changeWorld((WorldClient)null);
			this.mc.displayGuiScreen(new GuiConnectFailed("disconnect.lost", title, errorLines));
		}

	}

	/**
	 * Queues one last packet and then calls serverShutdown on the manager; it does nothing once
	 * disconnected.
	 */
	public void func_28117_a(Packet packet) {
		if(!this.disconnected) {
			this.netManager.addToSendQueue(packet);
			this.netManager.serverShutdown();
		}
	}

	/**
	 * Packets are silently dropped after a disconnect.
	 */
	public void addToSendQueue(Packet packet) {
		if(!this.disconnected) {
			this.netManager.addToSendQueue(packet);
		}

	}

	/**
	 * The collector falls back to the local player when its id is unknown; the cast requires a
	 * known collector id to name a Mob.
	 */
	public void handleCollect(TakeItemEntityPacket takeItemEntityPacket) {
		Entity entity = this.getEntityByID(takeItemEntityPacket.collectedEntityId);
		Object entityLiving = (Mob)this.getEntityByID(takeItemEntityPacket.collectorEntityId);
		if(entityLiving == null) {
			entityLiving = this.mc.thePlayer;
		}

		if(entity != null) {
			// Pitch is ((a - b) * 0.7 + 1) * 2 with a and b uniform in [0, 1), so it lies between
			// 0.6 and 3.4, and equals 2.0 when a equals b.
			this.worldClient.playSoundAtEntity((Entity)null, entity, "random.pop", 0.2F, ((this.rand.nextFloat() - this.rand.nextFloat()) * 0.7F + 1.0F) * 2.0F);
			this.mc.effectRenderer.addEffect(new TakeAnimationParticle(this.mc.theWorld, entity, (Entity)entityLiving, -0.5F));
			// The item is removed only when it was found; an unknown collected id produces no
			// sound, particle or removal.
			this.worldClient.removeEntityFromWorld(takeItemEntityPacket.collectedEntityId);
		}

	}

	public void handleChat(ChatPacket chatPacket) {
		String message;
		// Encrypted chat needs AES.clientKeyChain from handleSendKey; a decryption failure is
		// rethrown as a RuntimeException rather than dropping the message.
		if(chatPacket.encrypted) {
			try {
				message = AES.decrypt(chatPacket.message, AES.clientKeyChain);
			} catch (Exception e) {
				throw new RuntimeException("This crash is caused by outdated Java, please update to 8u161 or newer! If your Java version is out of date due to a technical requirement, "
				+ "please add the JCE Unlimited Strength Jurisdiction Policy Files to your installation. https://www.oracle.com/java/technologies/javase-jce-all-downloads.html", e);
			}
		} else {
			message = chatPacket.message;
		}
		int type = chatPacket.type;
		// Type 1 shows the text as the held-item tooltip; every other type goes to the chat log.
		if (type == 1) {
			this.mc.ingameGUI.guiHeldItemTooltip.setString(message);
		} else {
			mc.ingameGUI.addChatMessage(message);
		}
	}

	/**
	 * Join messages go to chat as received, without the decryption handleChat applies.
	 */
	public void handlePlayerJoin(ChatPacket chatPacket) { //Player Join Message

		mc.ingameGUI.addChatMessage(chatPacket.message);

	}

	/**
	 * Leave messages also go to chat as received, without decryption.
	 */
	public void handlePlayerLeave(ChatPacket chatPacket) //Player Leave Message
	{

		mc.ingameGUI.addChatMessage(chatPacket.message);

	}

	/**
	 * Code 1 swings the item, 2 plays the hurt animation, 3 wakes the player and 4 calls
	 * func_6420_o; any other code does nothing. Codes 1, 3 and 4 cast the entity to Player, so
	 * they need a player id.
	 */
	public void handleAnimation(AnimatePacket animationPacket) {
		Entity entity = this.getEntityByID(animationPacket.entityId);
		if(entity == null) {
			return;
		}

		if(animationPacket.animate == 1) {
			Player swingingPlayer = (Player)entity;
			swingingPlayer.swingItem();
		} else if(animationPacket.animate == 2) {
			entity.animateHurt();
		} else if(animationPacket.animate == 3) {
			Player wakingPlayer = (Player)entity;
			wakingPlayer.wakeUpPlayer(false, false);
		} else if(animationPacket.animate == 4) {
			Player player = (Player)entity;
			player.func_6420_o();
		}

	}

	public void handleSleep(SleepPacket sleepPacket) {
		Entity entity = this.getEntityByID(sleepPacket.entityID);
		if(entity == null) {
			return;
		}

		// Only a field_22046_e of 0 acts, putting the player to sleep at the packet's bed
		// position.
		if(sleepPacket.field_22046_e == 0) {
			Player player = (Player)entity;
			player.sleepInBedAt(sleepPacket.x, sleepPacket.y, sleepPacket.z);
		}

	}

	/**
	 * A username of "-" skips the session check and replies at once; any other value is sent as
	 * serverId to the session service, and the reply must read "ok", case ignored.
	 */
	public void handleHandshake(PreLoginPacket preLoginPacket) {
		if(preLoginPacket.username.equals("-")) {
			try {
				// The key pair is stored in the static RSA.RSAKeyChain, whose private half
				// handleSendKey needs later; here a key error escapes as a RuntimeException.
				RSA.RSAKeyChain = RSA.generateKeyPair();
				this.addToSendQueue(new LoginPacket(this.mc.session.username, 29184, RSA.getPublicKey(RSA.RSAKeyChain.getPublic())));
			} catch (Exception e) {
				throw new RuntimeException(e);
			}

		} else {
			try {
				URL url = new URL("http://session.minecraft.net/game/joinserver.jsp?user=" + this.mc.session.username + "&sessionId=" + this.mc.session.sessionId + "&serverId=" + preLoginPacket.username);
				BufferedReader reader = new BufferedReader(new InputStreamReader(url.openStream()));
				String response = reader.readLine();
				reader.close();
				// A reply other than "ok" shuts the connection with that reply as the login
				// failure detail.
				if(response.equalsIgnoreCase("ok")) {
					try {
						RSA.RSAKeyChain = RSA.generateKeyPair();
						this.addToSendQueue(new LoginPacket(this.mc.session.username, 29184, RSA.getPublicKey(RSA.RSAKeyChain.getPublic())));
					} catch (Exception e) {
						throw new RuntimeException(e);
					}
				} else {
					this.netManager.networkShutdown("disconnect.loginFailedInfo", new Object[]{response});
				}
			} catch (Exception exception) {
				exception.printStackTrace();
				this.netManager.networkShutdown("disconnect.genericReason", new Object[]{"Internal client error: " + exception.toString()});
			}

		}
	}

	/**
	 * Must follow handleHandshake, since the AES key arrives encrypted with the RSA public key
	 * sent then and is decrypted with the matching private key.
	 */
	public void handleSendKey(AESSendKeyPacket aesSendKeyPacket) {
		try {
			AES.clientKeyChain = AES.getKey(RSA.decrypt(aesSendKeyPacket.KEY, RSA.RSAKeyChain.getPrivate()));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void handlePlayerList(PlayerListPacket playerListPacket)
	{
		playerList.clear();
		String[] players = playerListPacket.players;
		String[] scores = playerListPacket.scores;
		// Only pairs present in both arrays are stored; with duplicate names the later score wins.
		int count = Math.min(players.length, scores.length);
		for(int i = 0; i < count; i++){
			playerList.put(players[i], scores[i]);
		}
	}

	/**
	 * The flag is set before shutdown so later sends through addToSendQueue are dropped.
	 */
	public void disconnect() {
		this.disconnected = true;
		this.netManager.wakeThreads();
		this.netManager.networkShutdown("disconnect.closed", new Object[0]);
	}

	/**
	 * The created entity is cast to Mob, so the type must name a mob; position and angles use the
	 * 1/32 and 256-steps-per-turn scales.
	 */
	public void handleMobSpawn(AddMobPacket addMobPacket) {
		double x = (double)addMobPacket.x / 32.0D;
		double y = (double)addMobPacket.y / 32.0D;
		double z = (double)addMobPacket.z / 32.0D;
		float yaw = (float)(addMobPacket.yaw * 360) / 256.0F;
		float pitch = (float)(addMobPacket.pitch * 360) / 256.0F;
		Mob mob = (Mob)EntityDispatcher.createEntity(addMobPacket.type, this.mc.theWorld);
		mob.serverPosX = addMobPacket.x;
		mob.serverPosY = addMobPacket.y;
		mob.serverPosZ = addMobPacket.z;
		mob.id = addMobPacket.id;
		mob.absMoveTo(x, y, z, yaw, pitch);
		mob.isMultiplayerEntity = true;
		this.worldClient.addEntityToWorld(addMobPacket.id, mob);
		// Synced entity data is applied after the mob is in the world, and skipped when the packet
		// unpacks to null.
		List data = addMobPacket.getUnpackedData();
		if(data != null) {
			mob.getEntityData().assignValues(data);
		}
		mob.nickname = StringUtils.substring(addMobPacket.nickname, 0, 32);
		mob.chatColor = addMobPacket.chatColor;
	}

	public void handleUpdateTime(SetTimePacket setTimePacket) {
		this.mc.theWorld.setWorldTime(setTimePacket.time);
	}

	/**
	 * The spawn point is stored both on the local player and in the world's level data.
	 */
	public void handleSpawnPosition(SetSpawnPositionPacket spawnPositionPacket) {
		this.mc.thePlayer.setPlayerSpawnCoordinate(new ChunkCoordinates(spawnPositionPacket.x, spawnPositionPacket.y, spawnPositionPacket.z));
		this.mc.theWorld.getLevelData().setSpawn(spawnPositionPacket.x, spawnPositionPacket.y, spawnPositionPacket.z);
	}

	public void handleAttachEntity(SetRidingPacket setRidingPacket) {
		Entity passenger = this.getEntityByID(setRidingPacket.passengerId);
		// The local player's own id always resolves to mc.thePlayer.
		if (setRidingPacket.passengerId == mc.thePlayer.id) {
			passenger = mc.thePlayer;
		}
		IVehicle vehicle;
		// The vehicle is either the block entity at x, y, z or an entity by id; in both cases it
		// must implement IVehicle, and riding starts only when both sides were found.
		if (setRidingPacket.isTileEntity) {
			vehicle = (IVehicle)this.worldClient.getBlockEntity(setRidingPacket.x, setRidingPacket.y, setRidingPacket.z);
		} else {
			vehicle = (IVehicle)this.getEntityByID(setRidingPacket.vehicleId);
		}

		if(passenger != null && vehicle != null) {
			passenger.startRiding(vehicle);
		}
	}

	/**
	 * Unknown ids are ignored; the event code and attack yaw go straight to the entity.
	 */
	public void handleEntityStatus(EnitityEventPacket enitityEventPacket) {
		Entity entity = this.getEntityByID(enitityEventPacket.entityId);
		if(entity != null) {
			entity.handleEntityEvent(enitityEventPacket.entityStatus, enitityEventPacket.attackedAtYaw);
		}

	}

	/**
	 * Checks the local player's id first, so packets about the local player reach mc.thePlayer
	 * rather than the world's entity table; mc.thePlayer must be set.
	 */
	protected Entity getEntityByID(int id) {
		return id == mc.thePlayer.id ? mc.thePlayer : this.worldClient.getEntityFromId(id);
	}

	public void handleUpdateHealth(SetHealthPacket setHealthPacket) {
		this.mc.thePlayer.setHealth(setHealthPacket.healthMP);
	}

	public void handleUpdatePlayerProfile(UpdatePlayerProfilePacket updatePlayerProfilePacket)
	{
		// The packet is copied into a new profile, which replaces any stored profile with the same
		// name.
		PlayerProfile profile = new PlayerProfile(updatePlayerProfilePacket.username, updatePlayerProfilePacket.nickname,
						updatePlayerProfilePacket.score, updatePlayerProfilePacket.chatColor, updatePlayerProfilePacket.isOperator);
		// Updates about the local user also copy the total score onto mc.thePlayer.
		if (profile.playerName.equals(mc.thePlayer.username))
		{
			mc.thePlayer.score = profile.scoreTotal;
		}
		int id = findPlayerInList(profile);
		// A known name is removed when offline and replaced when online; an unknown name is added
		// whatever its online flag.
		if (id != -1)
		{
			if (!updatePlayerProfilePacket.isOnline)
			{
				removePlayer(id);
			} else
			{
				players.set(id, profile);
			}
		} else
		{
			addPlayer(profile);
		}
	}

	/**
	 * On a dimension change a new client world reuses the old world's seed, started is reset so
	 * handleFlying closes the new loading screen, and the terrain screen is shown; mc.respawn runs
	 * in both cases.
	 */
	public void handleRespawn(RespawnPacket respawnPacket)
	{

		if (respawnPacket.respawnDimensionId != this.mc.thePlayer.dimension)
		{
			this.started = false;
			this.worldClient = new WorldClient(this.mc, this, this.worldClient.getLevelData().getRandomSeed(), respawnPacket.respawnDimensionId, respawnPacket.respawnWorldTypeId);
			this.worldClient.isClientSide = true;
			this.mc.changeWorld(this.worldClient);
			this.mc.thePlayer.dimension = respawnPacket.respawnDimensionId;
			this.mc.displayGuiScreen(new GuiDownloadTerrain(this));
		}

		this.mc.respawn(true, respawnPacket.respawnDimensionId);
	}

	/**
	 * The explosion has no source entity; the server's destroyed positions are copied in before
	 * addEffects(true) runs.
	 */
	public void handleExplosion(ExplosionPacket explosionPacket) {
		Explosion explosion;
		if (explosionPacket.isCannonball) {
			explosion = new ExplosionCannonball(this.mc.theWorld, (Entity)null, explosionPacket.explosionX, explosionPacket.explosionY, explosionPacket.explosionZ, explosionPacket.explosionSize);
		} else {
			explosion = new Explosion(this.mc.theWorld, (Entity)null, explosionPacket.explosionX, explosionPacket.explosionY, explosionPacket.explosionZ, explosionPacket.explosionSize);
		}

		explosion.destroyedBlockPositions = explosionPacket.destroyedBlockPositions;
		explosion.addEffects(true);
	}

	/**
	 * Type 0 opens a chest with the packet's title and slot count, 1 a workbench at the floored
	 * player position, 2 a furnace, 3 a dispenser, 4 a blast furnace, 5 a trommel and 7 the
	 * painting picker; other types do nothing. Setting containerId is what lets later slot,
	 * content, progress and ack packets with this windowId find the open menu; type 7 does not set
	 * it.
	 */
	public void handleOpenWindow(ContainerOpenPacket openWindowPacket) {
		if(openWindowPacket.inventoryType == 0) {
			SimpleContainer container = new SimpleContainer(openWindowPacket.windowTitle, openWindowPacket.slotsCount);
			this.mc.thePlayer.displayGUIChest(container);
			this.mc.thePlayer.craftingInventory.containerId = openWindowPacket.windowId;
		} else if(openWindowPacket.inventoryType == 2) {
			FurnaceBlockEntity furnace = new FurnaceBlockEntity();
			this.mc.thePlayer.displayGUIFurnace(furnace);
			this.mc.thePlayer.craftingInventory.containerId = openWindowPacket.windowId;
		} else if (openWindowPacket.inventoryType == 3) {
			DispenserBlockEntity dispenser = new DispenserBlockEntity();
			this.mc.thePlayer.displayGUIDispenser(dispenser);
			this.mc.thePlayer.craftingInventory.containerId = openWindowPacket.windowId;
		} else if(openWindowPacket.inventoryType == 4) {
			BlastFurnaceBlockEntity blastFurnace = new BlastFurnaceBlockEntity();
			this.mc.thePlayer.displayGUIFurnace(blastFurnace);
			this.mc.thePlayer.craftingInventory.containerId = openWindowPacket.windowId;
		} else if (openWindowPacket.inventoryType == 5) {
			TrommelBlockEntity trommel = new TrommelBlockEntity();
			this.mc.thePlayer.displayGUITrommel(trommel);
			this.mc.thePlayer.craftingInventory.containerId = openWindowPacket.windowId;
		} else if(openWindowPacket.inventoryType == 7) {
			this.mc.thePlayer.displayGUIPaintingPicker();
		} else if(openWindowPacket.inventoryType == 1) {
			LocalPlayer localPlayer = this.mc.thePlayer;
			this.mc.thePlayer.displayGUIWorkbench(MathHelper.floor(localPlayer.x), MathHelper.floor(localPlayer.y), MathHelper.floor(localPlayer.z));
			this.mc.thePlayer.craftingInventory.containerId = openWindowPacket.windowId;
		}

	}

	/**
	 * Opens the flag editor only when a flag block entity exists at the position, then binds the
	 * packet's window id to it.
	 */
	public void handleOpenFlagWindow(FlagOpenPacket flagOpenPacket) {
		BlockEntity blockEntity = this.worldClient.getBlockEntity(flagOpenPacket.x, flagOpenPacket.y, flagOpenPacket.z);
		if (blockEntity instanceof FlagBlockEntity) {
			FlagBlockEntity flag = (FlagBlockEntity) blockEntity;
			this.mc.thePlayer.displayGUIEditFlag(flag);
			this.mc.thePlayer.craftingInventory.containerId = flagOpenPacket.windowId;
		}
	}

	/**
	 * The static flag applies to every later pause menu until another packet changes it.
	 */
	public void handlePhotoMode(PhotoModePacket photoModePacket) {
		GuiIngameMenu.photoModeDisabled = photoModePacket.disabled;
	}

	/**
	 * Window -1 sets the held stack. Window 0 slots 36 to 44 update inventorySlots, and a stack
	 * that is new or larger than the old one gets animationsToGo 5. Other window-0 slots fall
	 * through to the check against the open container's id.
	 */
	public void handleSetSlot(ContainerSetSlotPacket setSlotPacket) {
		if(setSlotPacket.windowId == -1) {
			this.mc.thePlayer.inventory.setHeldItemStack(setSlotPacket.myItemStack);
		} else if(setSlotPacket.windowId == 0 && setSlotPacket.itemSlot >= 36 && setSlotPacket.itemSlot < 45) {
			ItemStack currentStack = this.mc.thePlayer.inventorySlots.getSlot(setSlotPacket.itemSlot).getItem();
			if(setSlotPacket.myItemStack != null && (currentStack == null || currentStack.stackSize < setSlotPacket.myItemStack.stackSize)) {
				setSlotPacket.myItemStack.animationsToGo = 5;
			}

			this.mc.thePlayer.inventorySlots.setItem(setSlotPacket.itemSlot, setSlotPacket.myItemStack);
		} else if(setSlotPacket.windowId == this.mc.thePlayer.craftingInventory.containerId) {
			this.mc.thePlayer.craftingInventory.setItem(setSlotPacket.itemSlot, setSlotPacket.myItemStack);
		}

	}

	/**
	 * Window 0 means inventorySlots, otherwise the open container must match; unknown windows are
	 * ignored.
	 */
	public void handleTransaction(ContainerAckPacket transactionPacket) {
		AbstractContainerMenu inventoryContainer = null;
		if(transactionPacket.windowId == 0) {
			inventoryContainer = this.mc.thePlayer.inventorySlots;
		} else if(transactionPacket.windowId == this.mc.thePlayer.craftingInventory.containerId) {
			inventoryContainer = this.mc.thePlayer.craftingInventory;
		}

		if(inventoryContainer != null) {
			// An accepted action drops its backup; a rejected one is rolled back to the backup and
			// an accepted ack is sent back for the same action number.
			if(transactionPacket.accepted) {
				inventoryContainer.deleteBackup(transactionPacket.shortWindowId);
			} else {
				inventoryContainer.rollbackToBackup(transactionPacket.shortWindowId);
				this.addToSendQueue(new ContainerAckPacket(transactionPacket.windowId, transactionPacket.shortWindowId, true));
			}
		}

	}

	/**
	 * Window 0 refills inventorySlots; a matching open container is refilled instead; other ids
	 * are ignored.
	 */
	public void handleWindowItems(ContainerSetContentPacket windowItemsPacket) {
		if(windowItemsPacket.windowId == 0) {
			this.mc.thePlayer.inventorySlots.setAll(windowItemsPacket.stackList);
		} else if(windowItemsPacket.windowId == this.mc.thePlayer.craftingInventory.containerId) {
			this.mc.thePlayer.craftingInventory.setAll(windowItemsPacket.stackList);
		}

	}

	/**
	 * handleInvalidPacket runs first, then the value is applied only when a container is open with
	 * the same window id.
	 */
	public void handleUpdateProgressbar(ContainerSetDataPacket updateProgressbarPacket) {
		this.handleInvalidPacket(updateProgressbarPacket);
		if(this.mc.thePlayer.craftingInventory != null && this.mc.thePlayer.craftingInventory.containerId == updateProgressbarPacket.windowId) {
			this.mc.thePlayer.craftingInventory.setData(updateProgressbarPacket.progressBar, updateProgressbarPacket.progressBarValue);
		}

	}

	/**
	 * Unknown ids are ignored; slot, item id, meta and data go straight to setEquippedSlot.
	 */
	public void handlePlayerInventory(SetEquippedItemPacket playerInventoryPacket) {
		Entity entity = this.getEntityByID(playerInventoryPacket.entityID);
		if(entity != null) {
			entity.setEquippedSlot(playerInventoryPacket.slot, playerInventoryPacket.itemID, playerInventoryPacket.itemMeta, playerInventoryPacket.itemData);
		}

	}

	/**
	 * Closes whatever screen is open; the packet's window id is not checked.
	 */
	public void handleCloseWindow(ContainerClosePacket closeWindowPacket) {
		this.mc.thePlayer.closeScreen();
	}

	/**
	 * The instrument type and pitch are passed as the two event parameters at the block position.
	 */
	public void handlePlayNoteBlock(BlockEventPacket playNoteBlockPacket) {
		this.mc.theWorld.triggerEvent(playNoteBlockPacket.xLocation, playNoteBlockPacket.yLocation, playNoteBlockPacket.zLocation, playNoteBlockPacket.instrumentType, playNoteBlockPacket.pitch);
	}

	/**
	 * States outside the key table, or with a null key, produce no message.
	 */
	public void handleBed(BedMessagePacket bedPacket) {
		int state = bedPacket.bedState;
		if (state >= 0 && state < BedMessagePacket.BED_MESSAGE_KEYS.length) {
			String key = BedMessagePacket.BED_MESSAGE_KEYS[state];
			if (key != null) {
				mc.thePlayer.sendTranslatedChatMessage(key);
			}
		}
	}

	/**
	 * Only data for the map item is applied, colouring the saved data for that meta and scale; any
	 * other item id is just logged.
	 */
	public void handleMapData(MapDataPacket mapDataPacket) {
		if(mapDataPacket.itemId == Items.MAP.id) {
			MapItem.getOrCreateSavedData(mapDataPacket.meta, mapDataPacket.scale, this.mc.theWorld).setColors(mapDataPacket.mapData);
		} else {
			System.out.println("Unknown itemid: " + mapDataPacket.itemId);
		}

	}

	public void handlePlaySoundEffect(PlaySoundEffectPacket playSoundEffectPacket) {
		this.mc.theWorld.playSoundEffect(playSoundEffectPacket.soundID, playSoundEffectPacket.x, playSoundEffectPacket.y, playSoundEffectPacket.z, playSoundEffectPacket.data);
	}

	/**
	 * The sound id is resolved through the table set by handleIds; unknown ids are ignored, and
	 * coordinates are narrowed to float.
	 */
	public void handlePlaySoundDirectly(PlaySoundEffectDirectPacket playSoundEffectDirectPacket) {
		String sound = SoundTypes.getSoundById(playSoundEffectDirectPacket.soundId);
		if (sound == null) return;
		mc.sndManager.playSoundAt(sound, playSoundEffectDirectPacket.soundType, (float)playSoundEffectDirectPacket.x, (float)playSoundEffectDirectPacket.y, (float)playSoundEffectDirectPacket.z, playSoundEffectDirectPacket.volume, playSoundEffectDirectPacket.pitch);
	}

	public void handleSpawnParticle(AddParticlePacket addParticlePacket) {
		// A group spawns amount particles, none when amount is zero or below; each position is
		// shifted by nextDouble in [0, 1) times the offset, so only in the positive direction, and
		// motion gets Gaussian noise scaled by the random motion values.
		if(addParticlePacket.isGroup) {
			for(int i = 0; i < addParticlePacket.amount; ++i) {
				this.mc.renderGlobal.addParticle(
					addParticlePacket.particleKey,
					addParticlePacket.x + this.rand.nextDouble() * addParticlePacket.randOffX,
					addParticlePacket.y + this.rand.nextDouble() * addParticlePacket.randOffY,
					addParticlePacket.z + this.rand.nextDouble() * addParticlePacket.randOffZ,
					addParticlePacket.motionX + this.rand.nextGaussian() * addParticlePacket.randMotionX,
					addParticlePacket.motionY + this.rand.nextGaussian() * addParticlePacket.randMotionY,
					addParticlePacket.motionZ + this.rand.nextGaussian() * addParticlePacket.randMotionZ,
					addParticlePacket.data, addParticlePacket.maxDistance);
			}

		} else {
			this.mc.renderGlobal.addParticle(addParticlePacket.particleKey, addParticlePacket.x, addParticlePacket.y, addParticlePacket.z, addParticlePacket.motionX, addParticlePacket.motionY, addParticlePacket.motionZ, addParticlePacket.data, addParticlePacket.maxDistance);
		}
	}

	public void handleStatistic(StatisticPacket statisticPacket) {
		this.mc.thePlayer.addStat(StatList.getStat(statisticPacket.statID), statisticPacket.valueChange);
	}

	/**
	 * The gamemode id is range-checked before the entity is looked at; non-players are ignored.
	 */
	public void handleEntityPlayerGamemode(PlayerGamemodePacket entityPlayerGamemodePacket) {
		Entity entity = getEntityByID(entityPlayerGamemodePacket.entityId);
		int gamemodeId = entityPlayerGamemodePacket.gamemodeId;
		if (gamemodeId < 0 || gamemodeId >= Gamemode.gamemodesList.length) return;
		if (entity instanceof Player) {
			((Player)entity).setGamemode(Gamemode.gamemodesList[gamemodeId]);
		}
	}

	public void handleEntityNickname(EntityNicknamePacket entityNicknamePacket) {
		Entity entity = this.getEntityByID(entityNicknamePacket.entityId);
		// Only mobs take nicknames, cut with StringUtils.substring(…, 0, 32) as in the spawn
		// handlers.
		if (entity instanceof Mob) {
			((Mob)entity).nickname = StringUtils.substring(entityNicknamePacket.nickname, 0, 32);
			((Mob)entity).chatColor = entityNicknamePacket.chatColor;
		}
	}

	public boolean isServerHandler() {
		return false;
	}

	/**
	 * The packet id is written directly into inventory.currentItem.
	 */
	public void handleBlockItemSwitch(SetCarriedItemPacket blockItemSwitchPacket) {
		this.mc.thePlayer.inventory.currentItem = blockItemSwitchPacket.id;
	}

	/**
	 * A tag id with no registered class ends the call before any dirty marking. An existing block
	 * entity of exactly that class, not a subclass, reads the tag in place; otherwise a new one is
	 * created from the tag and placed at its own coordinates.
	 */
	public void handleTileEntityData(BlockEntityDataPacket tileEntityDataPacket) {
		Class clazz = BlockEntity.getClassFromID(tileEntityDataPacket.tag.getString("id"));
		if (clazz == null) return;
		BlockEntity blockEntity = this.worldClient.getBlockEntity(tileEntityDataPacket.tag.getInteger("x"), tileEntityDataPacket.tag.getInteger("y"), tileEntityDataPacket.tag.getInteger("z"));
		if (blockEntity != null && blockEntity.getClass() == clazz) {
			blockEntity.readFromNBT(tileEntityDataPacket.tag);
		} else {
			blockEntity = BlockEntity.createAndLoadEntity(tileEntityDataPacket.tag);
			if (blockEntity != null) {
				this.mc.theWorld.setBlockTileEntity(blockEntity.x, blockEntity.y, blockEntity.z, blockEntity);
			}
		}
		this.worldClient.markBlockDirty(tileEntityDataPacket.tag.getInteger("x"), tileEntityDataPacket.tag.getInteger("y"), tileEntityDataPacket.tag.getInteger("z"));
	}

	public void handleGameRule(GameRulePacket gameRulePacket) {
		LevelData worldData = this.mc.theWorld.getLevelData();
		// Rules are applied only when the packet carries any.
		if (gameRulePacket.getGameRules() != null) {
			worldData.getGameRules().setValues(gameRulePacket.getGameRules());
		}
	}

	/**
	 * Recipes arrive over several packets; the start message prints only while the registry
	 * handleLogin reset is still empty. Completion is detected only when the count equals
	 * maxRecipes exactly.
	 */
	public void handleSyncedRecipe(RecipeSyncPacket recipeSyncPacket) {
		if (Registries.RECIPES.getAllSerializableRecipes().isEmpty()) System.out.println("Receiving " + recipeSyncPacket.maxRecipes + " recipes from server..");
		DataLoader.loadRecipeFromServer(recipeSyncPacket);
		if (Registries.RECIPES.getAllSerializableRecipes().size() == recipeSyncPacket.maxRecipes) {
			System.out.println("All recipes received!");
			Registries.RECIPES.invalidateCaches();
			// Setting the query to "_" and rebuilding the pages, then back to "" and rebuilding
			// again, forces the guidebook pages to be rebuilt from the new recipes and leaves the
			// search empty.
			SearchPage.searchField.setText("_"); // dirty workaround to refresh recipe UI for guidebook
			PageManager.searchQuery = SearchQuery.resolve(SearchPage.searchField.getText());
			GuiGuidebook.getPageManager().updatePages();
			SearchPage.searchField.setText("");
			PageManager.searchQuery = SearchQuery.resolve(SearchPage.searchField.getText());
			GuiGuidebook.getPageManager().updatePages();
		}
	}

	/**
	 * Installs the server's sound id table that handlePlaySoundDirectly resolves ids against.
	 */
	public void handleIds(SyncIDsPacket packet) {
		SoundTypes.setSoundIds(packet.soundIds);
	}

	/**
	 * Custom payloads are accepted and ignored.
	 */
	@Override
	public void handleCustomPayload(CustomPayloadPacket packet) {

	}
}
