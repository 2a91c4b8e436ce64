/*
 * Presents a queue of ByteStream segments as one readable stream, with readableBytes holding the
 * bytes still readable. Reads, skips, buffer copies and stream writes all go through readInternal.
 * It applies a per-kind operation object segment by segment from the head and drops each emptied
 * head with advanceHead. After release() sets a mark, emptied segments are kept in pendingBuffers
 * instead of being closed, so reset() can rewind them and put them back in front. close() closes
 * the segments in both queues.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.InvalidMarkException;
import java.util.ArrayDeque;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.CompositionLocalMap;

public final class SegmentedBuffer extends ByteStream {
    /**
     * Shared operation objects, one per kind of read, that readSafely and readInternal apply to
     * each segment in turn. Being static, they serve every instance.
     */
    public static final EventHelper readByteOp = new EventHelper(11);
    public static final CompositionLocalMap skipOp = new CompositionLocalMap(11);
    public static final FactoryConfig readBytesOp = new FactoryConfig(11);
    public static final Alignment readBufferOp = new Alignment(11);
    public static final StreamWriteOp writeToOp = new StreamWriteOp(11);
    /**
     * Stays null until release() first runs. After that it holds segments fully read since the
     * mark, oldest first, so reset() can restore them.
     */
    public ArrayDeque pendingBuffers;
    public final ArrayDeque buffers;
    /**
     * Sum of available() over the segments in buffers. Every read, split, reset and add adjusts it
     * incrementally rather than recounting.
     */
    public int readableBytes;
    public boolean marked;

    public SegmentedBuffer() {
        new ArrayDeque(2);
        this.buffers = new ArrayDeque();
    }

    public SegmentedBuffer(int initialCapacity) {
        new ArrayDeque(2);
        this.buffers = new ArrayDeque(initialCapacity);
    }

    /**
     * Precondition: buffers is not empty, since remove() throws on an empty deque. When marked,
     * the consumed head is kept for reset(), and the new head is marked at its current position so
     * it can be rewound as well.
     */
    public final void advanceHead() throws IOException {
        if (this.marked) {
            this.pendingBuffers.add(this.buffers.remove());
            ByteStream buf = (ByteStream)this.buffers.peek();
            if (buf != null) {
                buf.release();
            }
        } else {
            ((ByteStream)this.buffers.remove()).close();
        }
    }

    public final void addBuffer(ByteStream buf) {
        // This is computed before adding. With a mark set and no segments, the first new segment
        // has no mark of its own yet, so release() is called on it below.
        boolean wasEmpty = this.marked && this.buffers.isEmpty();
        if (!(buf instanceof SegmentedBuffer)) {
            this.buffers.add(buf);
            this.readableBytes = this.readableBytes + buf.available();
        } else {
            SegmentedBuffer other = (SegmentedBuffer)buf;
            ArrayDeque otherBuf = other.buffers;

            // Segments of another SegmentedBuffer are moved over one by one. Its count is moved
            // and zeroed before it is closed, and by then its deque is empty, so closing it closes
            // none of the moved segments.
            while(!otherBuf.isEmpty()) {
                this.buffers.add((ByteStream)otherBuf.remove());
            }

            this.readableBytes = this.readableBytes + other.readableBytes;
            other.readableBytes = 0;
            other.close();
        }

        if (wasEmpty) {
            ((ByteStream)this.buffers.peek()).release();
        }

    }

    @Override
    public final void copyToBuffer(ByteBuffer dst) {
        // Fills all of dst's remaining space, so at least that many bytes must be readable.
        int len = dst.remaining();
        this.readSafely(readBufferOp, len, dst, 0);
    }

    @Override
    public final void readInto(byte[] dst, int off, int len) {
        this.readSafely(readBytesOp, len, dst, off);
    }

    /**
     * First rewinds the head to its own mark and adjusts the count by how much it grew. For
     * example, if the head had 3 bytes left and 10 at its mark, the count rises by 7. The mark
     * stays set afterward.
     */
    @Override
    public final void reset() {
        if (this.marked) {
            ArrayDeque buf = this.buffers;
            ByteStream pendingBuf = (ByteStream)buf.peek();
            if (pendingBuf != null) {
                int prevSize = pendingBuf.available();
                pendingBuf.reset();
                this.readableBytes = this.readableBytes + pendingBuf.available() - prevSize;
            }

            // Segments are taken newest first and each is pushed to the front, which restores the
            // original order. For example, pending [A, B] and buffers [C] become [B, C] and then
            // [A, B, C].
            while(true) {
                pendingBuf = (ByteStream)this.pendingBuffers.pollLast();
                if (pendingBuf == null) {
                    return;
                }

                pendingBuf.reset();
                buf.addFirst(pendingBuf);
                this.readableBytes = this.readableBytes + pendingBuf.available();
            }
        } else {
            throw new InvalidMarkException();
        }
    }

    /**
     * Consumes one byte through readByteOp and returns the value the operation yields for it.
     */
    @Override
    public final int position() {
        return this.readSafely(readByteOp, 1, (Object)null, 0);
    }

    @Override
    public final int available() {
        return this.readableBytes;
    }

    @Override
    public final void skip(int n) {
        this.readSafely(skipOp, n, (Object)null, 0);
    }

    /**
     * Sets a mark at the current position. Segments kept from an earlier mark are closed first
     * because they can no longer be rewound to. The head is then marked. Checked exceptions from
     * close() propagate unchecked.
     */
    @Override
    public final void release() {
        try {
            ArrayDeque pendingBuf = this.pendingBuffers;
            ArrayDeque buf = this.buffers;
            if (pendingBuf == null) {
                // Created lazily, sized to the current segment count but at most 16.
                this.pendingBuffers = new ArrayDeque(Math.min(this.buffers.size(), 16));
            }

            while(!this.pendingBuffers.isEmpty()) {
                ((ByteStream)this.pendingBuffers.remove()).close();
            }

            this.marked = true;
            ByteStream buffer = (ByteStream)buf.peek();
            if (buffer != null) {
                buffer.release();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }

    }

    @Override
    public final boolean isComposite() {
        // True only if every segment reports true; an empty queue yields true.
        for (ByteStream buffer : (ArrayDeque<ByteStream>)this.buffers) {
            if (!buffer.isComposite()) {
                return false;
            }
        }

        return true;
    }

    /**
     * Detaches the next n bytes as a separate stream. n <= 0 returns the shared EmptyBuffer, and
     * readableBytes drops by n before the loop. A head larger than what is left is split.
     * Otherwise the whole head is taken: it is polled directly when unmarked, but when marked it
     * is split off and the original is kept for reset(). For example, with segments of 4 and 6 and
     * n = 7, the 4-byte head is taken and n becomes 3; then 3 bytes are split from the 6. Both
     * pieces are wrapped in a new SegmentedBuffer.
     */
    @Override
    public final ByteStream split(int n) throws IOException {
        if (n <= 0) {
            return EmptyBuffer.INSTANCE;
        } else {
            this.requireAvailable(n);
            this.readableBytes -= n;
            ByteStream separated = null;
            SegmentedBuffer composite = null;

            do {
                ArrayDeque buf = this.buffers;
                ByteStream sub = (ByteStream)buf.peek();
                int subAvailable = sub.available();
                ByteStream polled;
                if (subAvailable > n) {
                    polled = sub.split(n);
                    n = 0;
                } else {
                    if (this.marked) {
                        polled = sub.split(subAvailable);
                        this.advanceHead();
                    } else {
                        polled = (ByteStream)buf.poll();
                    }

                    n -= subAvailable;
                }

                if (separated == null) {
                    separated = polled;
                } else {
                    if (composite == null) {
                        // The wrapper is sized 2 if this was the last piece (n is 0). Otherwise it
                        // is sized for the rest of the queue plus 2, capped at 16.
                        composite = new SegmentedBuffer(n != 0 ? Math.min(buf.size() + 2, 16) : 2);
                        composite.addBuffer(separated);
                        separated = composite;
                    }

                    composite.addBuffer(polled);
                }
            } while(n > 0);

            return separated;
        }
    }

    @Override
    public final void writeTo(OutputStream out, int length) throws IOException {
        // Unlike the other reads, this calls readInternal directly, so an IOException reaches the
        // caller.
        this.readInternal(writeToOp, length, out, 0);
    }

    @Override
    public final void close() {
        try {
            while(!this.buffers.isEmpty()) {
                ((ByteStream)this.buffers.remove()).close();
            }

            if (this.pendingBuffers != null) {
                while(!this.pendingBuffers.isEmpty()) {
                    ((ByteStream)this.pendingBuffers.remove()).close();
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }

    }

    /**
     * Calls requireAvailable before consuming anything. An already-empty head is dropped first so
     * the operation never runs on a zero-byte segment. Each step takes min(pending, head
     * available). The value the operation returns becomes the offset for the next segment, and the
     * last such value is returned.
     */
    public final int readInternal(ByteSink2 reader, int length, Object target, int offset) throws IOException {
        this.requireAvailable(length);
        ArrayDeque buf = this.buffers;
        if (!buf.isEmpty() && ((ByteStream)buf.peek()).available() == 0) {
            this.advanceHead();
        }

        int pending = length;
        int current = offset;

        while(pending > 0 && !buf.isEmpty()) {
            ByteStream buffer = (ByteStream)buf.peek();
            int read = Math.min(pending, buffer.available());
            current = reader.read(buffer, read, target, current);
            pending -= read;
            this.readableBytes -= read;
            if (((ByteStream)buf.peek()).available() == 0) {
                this.advanceHead();
            }
        }

        // Bytes are still pending here only if the segments ran out before length was met. That
        // case is passed to Logger3.fail and 0 is returned.
        if (pending <= 0) {
            return current;
        } else {
            Logger3.fail("Failed executing read operation");
            return 0;
        }
    }

    /**
     * Used by every read except writeTo. An IOException is passed to Logger3.fail and 0 is
     * returned instead of throwing.
     */
    public final int readSafely(ByteReader2 reader, int length, Object target, int offset) {
        try {
            int read = this.readInternal(reader, length, target, offset);
            return read;
        } catch (IOException e) {
            Logger3.fail(e);
            return 0;
        }
     }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
