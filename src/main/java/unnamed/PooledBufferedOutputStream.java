/*
 * Buffers writes to a FileOutputStream in a byte array borrowed from a BufferPool. Data reaches
 * the file when the buffer fills, on flush, or on close. close flushes, closes the file and
 * returns the array to the pool.
 */
package unnamed;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class PooledBufferedOutputStream extends OutputStream {
    public final FileOutputStream out;

    public final BufferPool pool;

    public byte[] buffer;
    public int bufferedCount;

    public PooledBufferedOutputStream(FileOutputStream out, BufferPool pool) {
        this.out = out;
        this.pool = pool;
        // A 65536-byte array is requested; the write logic uses buffer.length, whatever size the
        // pool returns.
        this.buffer = (byte[]) pool.get(byte[].class, 65536);
    }

    @Override
    public void close() throws IOException {
        OutputStream out = this.out;
        try {
            // Buffered bytes are flushed first; the finally block closes the file even if flushing
            // throws.
            flush();
        } finally {
            out.close();
        }
        if (buffer != null) {
            pool.put(buffer);
            // Nulling the field means a second close does not hand the same array back to the pool
            // twice.
            buffer = null;
        }
    }

    @Override
    public void flush() throws IOException {
        if (bufferedCount > 0) {
            out.write(buffer, 0, bufferedCount);
            bufferedCount = 0;
        }
        out.flush();
    }

    @Override
    public void write(int i) throws IOException {
        buffer[bufferedCount++] = (byte) i;
        // A full buffer is written out at once, so the next byte always has room.
        if (bufferedCount == buffer.length && bufferedCount > 0) {
            out.write(buffer, 0, bufferedCount);
            bufferedCount = 0;
        }
    }

    @Override
    public void write(byte[] bs) throws IOException {
        write(bs, 0, bs.length);
    }

    @Override
    public void write(byte[] bs, int offset, int count) throws IOException {
        int needed = 0;
        do {
            int len = count - needed;
            int ofs = offset + needed;
            // Large writes skip the copy: with an empty buffer, 100000 bytes go straight to the
            // file in one call.
            if (bufferedCount == 0 && len >= buffer.length) {
                out.write(bs, ofs, len);
                return;
            }

            // For example, with 60000 bytes buffered and 10000 to write, 5536 are copied and the
            // full buffer is written out; the next pass copies the remaining 4464 into the empty
            // buffer. A count of 0 copies nothing and ends after one pass.
            int capacity = buffer.length - bufferedCount;
            int readLen = Math.min(len, capacity);
            System.arraycopy(bs, ofs, buffer, bufferedCount, readLen);
            bufferedCount += readLen;
            needed += readLen;

            if (bufferedCount == buffer.length && bufferedCount > 0) {
                out.write(buffer, 0, bufferedCount);
                bufferedCount = 0;
            }
        } while (needed < count);
    }
}
