package unnamed;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Iterator;

/**
 * An {@link InputStream} that reads from a sequence of {@link ByteBuffer}s, one after the other.
 */
public final class ByteBufferInputStream extends InputStream {

    /** number of chunks; reading ends when {@link #chunkIndex} reaches it */
    public int chunkCount;
    /**
     * Offset of the next byte relative to the buffer's start, not its array offset; starts at the
     * buffer's own position when a chunk is loaded.
     */
    public int position;
    /**
     * Incremented even when no further chunk exists, so the reads can detect the end by comparing
     * against chunkCount.
     */
    public int chunkIndex;

    /** {@code true} if the {@link #buffer} is backed by an accessible array */
    public boolean hasArray;

    /** the memory address of a direct {@link #buffer} */
    public long address;
    /**
     * Null while the current buffer is direct; only read when hasArray is true.
     */
    public byte[] array;

    /** offset of the {@link #buffer}'s first element inside its backing array */
    public int arrayOffset;
    public Iterator chunks;
    public ByteBuffer buffer;

    /**
     * Advances the position inside the current chunk after bytes were read.
     *
     * <p>When the current buffer is exhausted, this switches to the next chunk.
     *
     * @param bytesRead number of bytes read
     */
    public void advance(int bytesRead) {
        position += bytesRead;
        // Uses equality, so a read must never step past the limit; read(byte[],int,int) clamps len
        // to keep this true.
        if (position == buffer.limit()) {
            nextBuffer();
        }
    }

    public boolean nextBuffer() {
        // Counted before the hasNext check so that running out of chunks still makes chunkIndex
        // reach chunkCount.
        chunkIndex++;
        if (!chunks.hasNext()) {
            return false;
        }

        buffer = (ByteBuffer) chunks.next();
        position = buffer.position();

        if (buffer.hasArray()) {
            hasArray = true;
            array = buffer.array();
            arrayOffset = buffer.arrayOffset();
        } else {
            hasArray = false;
            // Reads the direct buffer's base address straight from the object's field at
            // addressOffset; position is added to it on each read.
            address = UnsafeAccess.accessor.unsafe.getLong(buffer, UnsafeAccess.addressOffset);
            array = null;
        }
        return true;
    }

    /**
     * Reads the next byte from the current {@link #buffer}.
     *
     * <p>If this is the last byte of the buffer, the next chunk, if any, becomes the current one.
     */
    @Override
    public int read() {
        if (chunkIndex == chunkCount) {
            return -1;
        }

        final int result;
        if (hasArray) {
            // Masked with 0xff so bytes above 127 come back as 128..255 rather than negative,
            // keeping -1 free to mean end of stream.
            result = (array[position + arrayOffset] & 0xff);
        } else {
            result = (UnsafeAccess.accessor.getByte(position + address) & 0xFF);
        }
        advance(1);
        return result;
    }

    /**
     * Reads into the given byte array at offset {@code off} at most {@code len} bytes from the
     * current buffer. The number of read bytes is returned.  This method calls {@link #advance(int)}
     * at the end to proceed to the next buffer.
     */
    @Override
    public int read(byte[] b, int off, int len) {
        if (chunkIndex == chunkCount) {
            return -1;
        }

        // Never reads across a chunk boundary, so a call may return fewer bytes than asked even
        // when more chunks follow.
        len = Math.min(len, buffer.limit() - position);

        if (hasArray) {
            System.arraycopy(array, position + arrayOffset, b, off, len);
        } else {
            // The buffer's own position is saved and put back, so the shared buffer is left as it
            // was found.
            final int oldPos = buffer.position();
            buffer.position(position);
            buffer.get(b, off, len);
            buffer.position(oldPos);
        }
        advance(len);
        return len;
    }

}
