/*
 * Reads an InputStream to its end into one byte array: readBytes fills growing chunks and queues
 * them, then joinChunks copies them into a single array of the bytes actually read.
 */
package app.io;

import app.vkfeed.NumberUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.Arrays;

public abstract class ByteStreams {
	static {
		new ByteStreamsHelper();
	}

	/** Joins the queued chunks into one array of the given total length. */
	public static byte[] joinChunks(ArrayDeque chunks, int totalLength) {
		if (chunks.isEmpty()) {
			return new byte[0];
		}
		byte[] first = (byte[]) chunks.remove();
		if (first.length == totalLength) {
			return first;
		}
		int remaining = totalLength - first.length;
		byte[] joined = Arrays.copyOf(first, totalLength);
		// Each later chunk goes into the next free slot, taking only the bytes still owed, so a
		// partly filled last chunk adds only its read bytes.
		while (remaining > 0) {
			byte[] chunk = (byte[]) chunks.remove();
			int count = Math.min(remaining, chunk.length);
			System.arraycopy(chunk, 0, joined, totalLength - remaining, count);
			remaining -= count;
		}
		return joined;
	}

	/** Reads the whole stream into chunks of growing size, then joins them. */
	public static byte[] readBytes(InputStream inputStream) throws IOException {
		ArrayDeque chunks = new ArrayDeque(20);
		// Works out to 128, since highestOneBit(0) is 0.
		int bufferSize = Math.min(8192, Math.max(128, Integer.highestOneBit(0) * 2));
		int total = 0;
		while (total < 2147483639) {
			int chunkSize = Math.min(bufferSize, 2147483639 - total);
			byte[] chunk = new byte[chunkSize];
			chunks.add(chunk);
			int filled = 0;
			while (filled < chunkSize) {
				int read = inputStream.read(chunk, filled, chunkSize - filled);
				if (read == -1) {
					return joinChunks(chunks, total);
				}
				filled += read;
				total += read;
			}
			// Sizes grow by 4 below 4096, then by 2: 128, 512, 2048, 8192, 16384.
			bufferSize = NumberUtils.toIntClamped((long) bufferSize * (bufferSize < 4096 ? 4 : 2));
		}
		if (inputStream.read() != -1) {
			throw new OutOfMemoryError("input is too large to fit in a byte array");
		}
		return joinChunks(chunks, 2147483639);
	}
}
