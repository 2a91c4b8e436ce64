/*
 * A destination that takes a given byte count from a buffer, with a timeout.
 */
package unnamed;

import java.io.Closeable;
import java.io.Flushable;

public interface ByteSink extends Closeable, Flushable {
    @Override
    void close();

    @Override
    void flush();

    Timeout timeout();

    void write(ByteBuffer2 source, long byteCount);
}
