/*
 * Wraps a stream and counts the bytes that each read returns. It throws an IOException if end of
 * stream arrives before expectedLength bytes have been counted. Both read paths pass their counts
 * through verifyLength.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class LengthLimitedInputStream extends FilterInputStream {
    public final long expectedLength;
    public int bytesRead;

    public LengthLimitedInputStream(InputStream in, long length) {
        super(in);
        this.expectedLength = length;
    }


    @Override
    public synchronized int available() throws IOException {
        // Reports whichever is larger: the bytes still expected or what the wrapped stream says is
        // available.
        return (int) Math.max(expectedLength - bytesRead, in.available());
    }

    /**
     * A non-negative delta is added to bytesRead. A negative one signals end of stream and throws
     * while bytes remain; for example, with 10 expected and 6 read, 4 are missing.
     */
    public final void verifyLength(int delta) throws IOException {
        int oldRead = bytesRead;
        if (delta >= 0) {
            this.bytesRead += delta;
        } else // End of stream
        if (expectedLength - oldRead > 0) {
            throw new IOException(HashCombiner.join("Failed to read all expected "
                    + "data, expected: ", expectedLength, ", but read: ").append(this.bytesRead)
                    .toString());
        }
    }

    @Override
    public synchronized int read() throws IOException {
        int value = super.read();
        verifyLength(value >= 0 ? 1 : -1);
        return value;
    }

    @Override
    public int read(byte[] buffer) throws IOException {
        // Forwards to the three-argument read so that bytes are counted in one place.
        return read(buffer, 0, buffer.length);
    }

    @Override
    public synchronized int read(byte[] buffer, int offset, int count)
            throws IOException {
        int numRead = super.read(buffer, offset, count);
        verifyLength(numRead);
        return numRead;
    }
}
