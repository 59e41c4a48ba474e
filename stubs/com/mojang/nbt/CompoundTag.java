// Stand-in for the game's tag compound (host): named values, read and written in the binary tag format
// (a type byte, a UTF name, then the big-endian payload; compounds end with a 0 byte; files are gzipped).
package com.mojang.nbt;

import java.io.DataInput;
import java.io.DataInputStream;
import java.io.DataOutput;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class CompoundTag {
	// Payload classes in the order of their type ids 1 to 11.
	private static final Class<?>[] TYPES = { Byte.class, Short.class, Integer.class, Long.class, Float.class, Double.class,
		byte[].class, String.class, List.class, CompoundTag.class, int[].class };

	private final Map<String, Object> values = new LinkedHashMap<>();

	/**
	 * Only int, byte, string and boolean setters exist in this stub, unlike the game's compound
	 * tag, which also stores other kinds such as longs, floats and nested compounds.
	 */
	public void putInt(String key, int value) {
		values.put(key, value);
	}

	public void putByte(String key, byte value) {
		values.put(key, value);
	}

	public void putString(String key, String value) {
		values.put(key, value);
	}

	public void putBoolean(String key, boolean value) {
		values.put(key, (byte) (value ? 1 : 0));
	}

	public int getInteger(String key) {
		return getIntegerOrDefault(key, 0);
	}

	public int getIntegerOrDefault(String key, int fallback) {
		Object value = values.get(key);
		return value instanceof Number ? ((Number) value).intValue() : fallback;
	}

	public byte getByte(String key) {
		Object value = values.get(key);
		return value instanceof Number ? ((Number) value).byteValue() : 0;
	}

	public boolean getBooleanOrDefault(String key, boolean fallback) {
		Object value = values.get(key);
		return value instanceof Number ? ((Number) value).byteValue() != 0 : fallback;
	}

	public String getString(String key) {
		Object value = values.get(key);
		return value instanceof String ? (String) value : "";
	}

	// Writes this compound as a named root tag with an empty name.
	public void write(DataOutput out) throws IOException {
		out.writeByte(10);
		out.writeUTF("");
		writePayload(out, this);
	}

	public static CompoundTag read(DataInput in) throws IOException {
		if (in.readByte() != 10) {
			throw new IOException("Root tag must be a compound");
		}
		in.readUTF();
		return (CompoundTag) readPayload(in, 10);
	}

	public void writeCompressed(OutputStream out) throws IOException {
		try (DataOutputStream data = new DataOutputStream(new GZIPOutputStream(out))) {
			write(data);
		}
	}

	public static CompoundTag readCompressed(InputStream in) throws IOException {
		try (DataInputStream data = new DataInputStream(new GZIPInputStream(in))) {
			return read(data);
		}
	}

	private static int typeOf(Object value) {
		for (int i = 0; i < TYPES.length; i++) {
			if (TYPES[i].isInstance(value)) {
				return i + 1;
			}
		}
		throw new IllegalArgumentException("No tag type for " + value.getClass());
	}

	private static void writePayload(DataOutput out, Object value) throws IOException {
		switch (typeOf(value)) {
			case 1: out.writeByte((Byte) value); break;
			case 2: out.writeShort((Short) value); break;
			case 3: out.writeInt((Integer) value); break;
			case 4: out.writeLong((Long) value); break;
			case 5: out.writeFloat((Float) value); break;
			case 6: out.writeDouble((Double) value); break;
			case 7: out.writeInt(((byte[]) value).length); out.write((byte[]) value); break;
			case 8: out.writeUTF((String) value); break;
			case 9:
				List<?> list = (List<?>) value;
				out.writeByte(list.isEmpty() ? 0 : typeOf(list.get(0)));
				out.writeInt(list.size());
				for (Object element : list) {
					writePayload(out, element);
				}
				break;
			case 10:
				for (Map.Entry<String, Object> entry : ((CompoundTag) value).values.entrySet()) {
					out.writeByte(typeOf(entry.getValue()));
					out.writeUTF(entry.getKey());
					writePayload(out, entry.getValue());
				}
				out.writeByte(0);
				break;
			default:
				int[] ints = (int[]) value;
				out.writeInt(ints.length);
				for (int i : ints) {
					out.writeInt(i);
				}
		}
	}

	private static Object readPayload(DataInput in, int type) throws IOException {
		switch (type) {
			case 1: return in.readByte();
			case 2: return in.readShort();
			case 3: return in.readInt();
			case 4: return in.readLong();
			case 5: return in.readFloat();
			case 6: return in.readDouble();
			case 7: byte[] bytes = new byte[in.readInt()]; in.readFully(bytes); return bytes;
			case 8: return in.readUTF();
			case 9:
				int elementType = in.readByte();
				List<Object> list = new ArrayList<>();
				for (int n = in.readInt(); n > 0; n--) {
					list.add(readPayload(in, elementType));
				}
				return list;
			case 10:
				CompoundTag tag = new CompoundTag();
				for (int t; (t = in.readByte()) != 0; ) {
					String name = in.readUTF();
					tag.values.put(name, readPayload(in, t));
				}
				return tag;
			case 11:
				int[] ints = new int[in.readInt()];
				for (int i = 0; i < ints.length; i++) {
					ints[i] = in.readInt();
				}
				return ints;
			default:
				throw new IOException("Unknown tag type " + type);
		}
	}
}
