// Stand-in for the game's packet handler base (host): one handleX per packet; those a side does not override fall to
// handleInvalidPacket, which ignores the packet.
package net.minecraft.core.net.handler;

import net.minecraft.core.net.packet.*;

public abstract class PacketHandler {
	public abstract void addToSendQueue(Packet packet);

	public abstract boolean isServerHandler();

	// A network error or shutdown; the title is a translation key, the lines its arguments.
	public abstract void handleErrorMessage(String title, Object[] lines);

	public void handleInvalidPacket(Packet packet) {
	}

	public void handleAnimation(AnimatePacket packet) { handleInvalidPacket(packet); }
	public void handleAttachEntity(SetRidingPacket packet) { handleInvalidPacket(packet); }
	public void handleBed(BedMessagePacket packet) { handleInvalidPacket(packet); }
	public void handleBlockChange(BlockUpdatePacket packet) { handleInvalidPacket(packet); }
	public void handleBlockItemSwitch(SetCarriedItemPacket packet) { handleInvalidPacket(packet); }
	public void handleChat(ChatPacket packet) { handleInvalidPacket(packet); }
	public void handleCloseWindow(ContainerClosePacket packet) { handleInvalidPacket(packet); }
	public void handleCollect(TakeItemEntityPacket packet) { handleInvalidPacket(packet); }
	public void handleCustomPayload(CustomPayloadPacket packet) { handleInvalidPacket(packet); }
	public void handleDestroyEntity(RemoveEntityPacket packet) { handleInvalidPacket(packet); }
	public void handleEntity(MoveEntityPacket packet) { handleInvalidPacket(packet); }
	public void handleEntityMetadata(SetEntityDataPacket packet) { handleInvalidPacket(packet); }
	public void handleEntityNickname(EntityNicknamePacket packet) { handleInvalidPacket(packet); }
	public void handleEntityPainting(AddPaintingPacket packet) { handleInvalidPacket(packet); }
	public void handleEntityPlayerGamemode(PlayerGamemodePacket packet) { handleInvalidPacket(packet); }
	public void handleEntityStatus(EnitityEventPacket packet) { handleInvalidPacket(packet); }
	public void handleEntityTagData(EntityTagDataPacket packet) { handleInvalidPacket(packet); }
	public void handleEntityTeleport(TeleportEntityPacket packet) { handleInvalidPacket(packet); }
	public void handleEntityVelocity(SetEntityMotionPacket packet) { handleInvalidPacket(packet); }
	public void handleExplosion(ExplosionPacket packet) { handleInvalidPacket(packet); }
	public void handleFlying(MovePlayerPacket packet) { handleInvalidPacket(packet); }
	public void handleGameRule(GameRulePacket packet) { handleInvalidPacket(packet); }
	public void handleHandshake(PreLoginPacket packet) { handleInvalidPacket(packet); }
	public void handleIds(SyncIDsPacket packet) { handleInvalidPacket(packet); }
	public void handleKickDisconnect(DisconnectPacket packet) { handleInvalidPacket(packet); }
	public void handleLogin(LoginPacket packet) { handleInvalidPacket(packet); }
	public void handleMapChunk(BlockRegionUpdatePacket packet) { handleInvalidPacket(packet); }
	public void handleMapData(MapDataPacket packet) { handleInvalidPacket(packet); }
	public void handleMobSpawn(AddMobPacket packet) { handleInvalidPacket(packet); }
	public void handleMultiBlockChange(ChunkBlocksUpdatePacket packet) { handleInvalidPacket(packet); }
	public void handleNamedEntitySpawn(AddPlayerPacket packet) { handleInvalidPacket(packet); }
	public void handleOpenFlagWindow(FlagOpenPacket packet) { handleInvalidPacket(packet); }
	public void handleOpenWindow(ContainerOpenPacket packet) { handleInvalidPacket(packet); }
	public void handlePhotoMode(PhotoModePacket packet) { handleInvalidPacket(packet); }
	public void handlePickupSpawn(AddItemEntityPacket packet) { handleInvalidPacket(packet); }
	public void handlePingHandshake(PingHandshakePacket packet) { handleInvalidPacket(packet); }
	public void handlePlayNoteBlock(BlockEventPacket packet) { handleInvalidPacket(packet); }
	public void handlePlaySoundDirectly(PlaySoundEffectDirectPacket packet) { handleInvalidPacket(packet); }
	public void handlePlaySoundEffect(PlaySoundEffectPacket packet) { handleInvalidPacket(packet); }
	public void handlePlayerInventory(SetEquippedItemPacket packet) { handleInvalidPacket(packet); }
	public void handlePlayerJoin(ChatPacket packet) { handleInvalidPacket(packet); }
	public void handlePlayerLeave(ChatPacket packet) { handleInvalidPacket(packet); }
	public void handlePlayerList(PlayerListPacket packet) { handleInvalidPacket(packet); }
	public void handlePreChunk(ChunkVisibilityPacket packet) { handleInvalidPacket(packet); }
	public void handleRespawn(RespawnPacket packet) { handleInvalidPacket(packet); }
	public void handleSendKey(AESSendKeyPacket packet) { handleInvalidPacket(packet); }
	public void handleSetMobSpawner(SetMobSpawnerPacket packet) { handleInvalidPacket(packet); }
	public void handleSetSlot(ContainerSetSlotPacket packet) { handleInvalidPacket(packet); }
	public void handleSleep(SleepPacket packet) { handleInvalidPacket(packet); }
	public void handleSpawnParticle(AddParticlePacket packet) { handleInvalidPacket(packet); }
	public void handleSpawnPosition(SetSpawnPositionPacket packet) { handleInvalidPacket(packet); }
	public void handleStatistic(StatisticPacket packet) { handleInvalidPacket(packet); }
	public void handleSyncedRecipe(RecipeSyncPacket packet) { handleInvalidPacket(packet); }
	public void handleTileEntityData(BlockEntityDataPacket packet) { handleInvalidPacket(packet); }
	public void handleTransaction(ContainerAckPacket packet) { handleInvalidPacket(packet); }
	public void handleUpdateHealth(SetHealthPacket packet) { handleInvalidPacket(packet); }
	public void handleUpdatePlayerProfile(UpdatePlayerProfilePacket packet) { handleInvalidPacket(packet); }
	public void handleUpdateProgressbar(ContainerSetDataPacket packet) { handleInvalidPacket(packet); }
	public void handleUpdateTime(SetTimePacket packet) { handleInvalidPacket(packet); }
	public void handleVehicleSpawn(AddEntityPacket packet) { handleInvalidPacket(packet); }
	public void handleWeather(WeatherEffectPacket packet) { handleInvalidPacket(packet); }
	public void handleWeatherStatus(WeatherStatusPacket packet) { handleInvalidPacket(packet); }
	public void handleWindowItems(ContainerSetContentPacket packet) { handleInvalidPacket(packet); }
}
