/*
 * Hashes a byte stream in 16-byte little-endian blocks. Input is staged in buffer, and each full
 * block is mixed into the running h1 and h2 state. putBytes keeps fewer than 16 bytes pending
 * after each call, and length counts only the bytes already mixed in.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class Murmur3Hasher128 {
    private static final long C3 = -8663945395140668459L;

    private static final long C4 = 5545529020109919103L;

    private static final long C6 = 1390208809L;

    private static final long C7 = 944331445L;

    /**
     * 16 bytes for one block plus 7 spare, so the fast path in putBytes can take a few bytes
     * beyond a full block before draining.
     */
    public final ByteBuffer buffer = ByteBuffer.allocate(16 + 7).order(ByteOrder.LITTLE_ENDIAN);

    public long h1 = 0L;

    public long h2 = 0L;

    public int length = 0;

    /**
     * flip exposes the staged bytes, every full block is processed, and compact moves any leftover
     * of under 16 bytes back to the front for the next put.
     */
    public final void drainBlocks() {
        ByteBuffer buffer = this.buffer;
        buffer.flip();
        while (buffer.remaining() >= 16) {
            processBlock(buffer);
        }
        buffer.compact();
    }

    /**
     * Reads two longs as one block; h1 is mixed from the first and then folded with h2, and h2 is
     * mixed from the second and then folded with the new h1, so the two updates must run in this
     * order.
     */
    public final void processBlock(ByteBuffer buffer) {
        long majorByteChunk = buffer.getLong();
        long minorByteChunk = buffer.getLong();
        h1 ^= Long.rotateLeft(majorByteChunk * C3, 31) * C4;
        h1 = Long.rotateLeft(h1, 27);
        h1 += h2;
        h1 = h1 * 5 + C6;
        h2 ^= Long.rotateLeft(minorByteChunk * C4, 33) * C3;
        h2 = Long.rotateLeft(h2, 31);
        h2 += h1;
        h2 = h2 * 5 + C7;
        length += 16;
    }

    public final Murmur3Hasher128 putBytes(byte[] bytes) {
        ByteBuffer data = ByteBuffer.wrap(bytes, 0, bytes.length).order(ByteOrder.LITTLE_ENDIAN);
        ByteBuffer buffer = this.buffer;
        // In the fast path the data fits in the buffer; it drains once fewer than 8 bytes remain,
        // which means at least 16 are staged.
        if (data.remaining() <= buffer.remaining()) {
            buffer.put(data);
            if (buffer.remaining() < 8) {
                drainBlocks();
            }
            return this;
        }
        // Since under 16 bytes are pending, this is at least 1. For example, with 10 pending and
        // 20 new bytes, 6 bytes complete a block, that block is drained, no further full block
        // remains, and the last 14 bytes are staged.
        int bytesToFillBlock = 16 - buffer.position();
        for (int i = 0; i < bytesToFillBlock; i++) {
            buffer.put(data.get());
        }
        drainBlocks();
        while (data.remaining() >= 16) {
            processBlock(data);
        }
        buffer.put(data);
        return this;
    }
}
