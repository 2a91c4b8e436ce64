/*
 * Contract for reading ints, shorts and byte runs, and for skipping bytes, from a source.
 */
package unnamed;

import java.io.IOException;

public interface ByteReader {
    int readInt() throws IOException;

    int read2(byte[] buffer, int length) throws IOException;

    short readShort() throws IOException;

    long skip(long count) throws IOException;
}
