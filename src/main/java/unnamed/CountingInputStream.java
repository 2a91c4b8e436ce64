/*
 * Wraps a buffered stream and keeps a running total in bytesRead of the bytes returned by the two
 * read methods. The limit given at construction is kept in a field.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;

public final class CountingInputStream extends FilterInputStream {
    public final long limit;
    public long bytesRead;

    @Override
    public final int read() throws IOException {
        int value = super.read();
        // End of stream returns -1, which adds 0 to the total. Any other value adds 1.
        long count = this.bytesRead + (long)(value != -1 ? 1 : 0);
        this.bytesRead = count;
        return value;
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        int read = super.read(buffer, offset, length);
        // A read that returns 512 adds 512, and -1 at end of stream adds nothing.
        // FilterInputStream's read(byte[]) routes through this method, so it is counted too.
        long count = this.bytesRead + (long)(read != -1 ? read : 0);
        this.bytesRead = count;
        return read;
    }

    public CountingInputStream(BufferedInputStream parent, long maxBytes) {
        super(parent);
        this.limit = maxBytes;
    }
}
