// Stand-in for the game's shared byte buffer (host): one direct buffer, grown when asked for more, reset to its whole length.
package net.minecraft.core.util.helper;

import java.nio.ByteBuffer;

import org.lwjgl.BufferUtils;

public class Buffer {
	public static ByteBuffer buffer = BufferUtils.createByteBuffer(1024);

	public static void checkBufferSize(int size) {
		if (buffer.capacity() < size) {
			buffer = BufferUtils.createByteBuffer(size);
		}
	}

	public static void reset() {
		buffer.clear();
	}
}
