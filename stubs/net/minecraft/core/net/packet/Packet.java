// Stand-in for the game's network packet base (host): one plain wire form for both sides. A packet is its id
// (an unsigned byte: its index in PACKETS), then its own non-static fields in declaration order: primitives as
// DataOutput writes them; any other field is a presence byte, then String as UTF, ItemStack as item id, count
// and metadata ints, CompoundTag in the binary tag format, an enum by name, an array as an int length and its
// elements in the same form.
package net.minecraft.core.net.packet;

import com.mojang.nbt.CompoundTag;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.core.item.ItemStack;
import net.minecraft.core.net.handler.PacketHandler;

public abstract class Packet {
	public static final List<Class<? extends Packet>> PACKETS = Arrays.asList(KeepAlivePacket.class, PreLoginPacket.class,
		LoginPacket.class, AESSendKeyPacket.class, DisconnectPacket.class, PingHandshakePacket.class, ChatPacket.class,
		SetTimePacket.class, SetSpawnPositionPacket.class, RespawnPacket.class, MovePlayerPacket.class, SetHealthPacket.class,
		SetCarriedItemPacket.class, StatisticPacket.class, AddItemEntityPacket.class, AddEntityPacket.class,
		AddPlayerPacket.class, AddMobPacket.class, AddPaintingPacket.class, WeatherEffectPacket.class,
		WeatherStatusPacket.class, RemoveEntityPacket.class, MoveEntityPacket.class, TeleportEntityPacket.class,
		SetEntityMotionPacket.class, SetEntityDataPacket.class, EntityTagDataPacket.class, SetRidingPacket.class,
		AnimatePacket.class, SleepPacket.class, EnitityEventPacket.class, EntityNicknamePacket.class,
		PlayerGamemodePacket.class, SetEquippedItemPacket.class, TakeItemEntityPacket.class, ChunkVisibilityPacket.class,
		BlockRegionUpdatePacket.class, ChunkBlocksUpdatePacket.class, BlockUpdatePacket.class, BlockEntityDataPacket.class,
		SetMobSpawnerPacket.class, BlockEventPacket.class, ExplosionPacket.class, MapDataPacket.class, GameRulePacket.class,
		PhotoModePacket.class, ContainerOpenPacket.class, FlagOpenPacket.class, ContainerSetSlotPacket.class,
		ContainerAckPacket.class, ContainerSetContentPacket.class, ContainerSetDataPacket.class, ContainerClosePacket.class,
		BedMessagePacket.class, PlayerListPacket.class, UpdatePlayerProfilePacket.class, PlaySoundEffectPacket.class,
		PlaySoundEffectDirectPacket.class, AddParticlePacket.class, RecipeSyncPacket.class, SyncIDsPacket.class,
		CustomPayloadPacket.class);

	public void processPacket(PacketHandler handler) {
		handler.handleInvalidPacket(this);
	}

	// The packet's own fields in declaration order.
	public static List<Field> fields(Class<?> type) {
		List<Field> fields = new ArrayList<>();
		for (Field field : type.getDeclaredFields()) {
			if (!Modifier.isStatic(field.getModifiers())) {
				field.setAccessible(true);
				fields.add(field);
			}
		}
		return fields;
	}

	/**
	 * The game gives each packet class its own hand-written read and write methods. This stub
	 * instead writes every packet by reflection over its declared fields, in the one generic form
	 * above.
	 */
	public void writePacket(DataOutputStream out) throws IOException {
		out.writeByte(PACKETS.indexOf(getClass()));
		try {
			for (Field field : fields(getClass())) {
				write(out, field.getType(), field.get(this));
			}
		} catch (IllegalAccessException e) {
			throw new IOException(e);
		}
	}

	public static Packet readPacket(DataInputStream in) throws IOException {
		int id = in.readUnsignedByte();
		if (id >= PACKETS.size()) {
			throw new IOException("Bad packet id " + id);
		}
		try {
			Packet packet = PACKETS.get(id).getDeclaredConstructor().newInstance();
			for (Field field : fields(packet.getClass())) {
				field.set(packet, read(in, field.getType()));
			}
			return packet;
		} catch (ReflectiveOperationException e) {
			throw new IOException(e);
		}
	}

	private static void write(DataOutputStream out, Class<?> type, Object value) throws IOException {
		if (type == int.class) out.writeInt((Integer) value);
		else if (type == short.class) out.writeShort((Short) value);
		else if (type == byte.class) out.writeByte((Byte) value);
		else if (type == long.class) out.writeLong((Long) value);
		else if (type == float.class) out.writeFloat((Float) value);
		else if (type == double.class) out.writeDouble((Double) value);
		else if (type == boolean.class) out.writeBoolean((Boolean) value);
		else {
			out.writeBoolean(value != null);
			if (value == null) return;
			if (type == String.class) out.writeUTF((String) value);
			else if (type == CompoundTag.class) ((CompoundTag) value).write(out);
			else if (type.isEnum()) out.writeUTF(((Enum<?>) value).name());
			else if (type == ItemStack.class) {
				ItemStack stack = (ItemStack) value;
				out.writeInt(stack.itemID);
				out.writeInt(stack.stackSize);
				out.writeInt(stack.getMetadata());
			} else if (type.isArray()) {
				out.writeInt(Array.getLength(value));
				for (int i = 0; i < Array.getLength(value); i++) {
					write(out, type.getComponentType(), Array.get(value, i));
				}
			} else throw new IOException("No wire form for " + type);
		}
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private static Object read(DataInputStream in, Class<?> type) throws IOException {
		if (type == int.class) return in.readInt();
		if (type == short.class) return in.readShort();
		if (type == byte.class) return in.readByte();
		if (type == long.class) return in.readLong();
		if (type == float.class) return in.readFloat();
		if (type == double.class) return in.readDouble();
		if (type == boolean.class) return in.readBoolean();
		if (!in.readBoolean()) return null;
		if (type == String.class) return in.readUTF();
		if (type == CompoundTag.class) return CompoundTag.read(in);
		if (type.isEnum()) return Enum.valueOf((Class) type, in.readUTF());
		if (type == ItemStack.class) return new ItemStack(in.readInt(), in.readInt(), in.readInt());
		if (type.isArray()) {
			Object array = Array.newInstance(type.getComponentType(), in.readInt());
			for (int i = 0; i < Array.getLength(array); i++) {
				Array.set(array, i, read(in, type.getComponentType()));
			}
			return array;
		}
		throw new IOException("No wire form for " + type);
	}
}
