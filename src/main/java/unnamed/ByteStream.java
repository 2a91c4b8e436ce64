/*
 * Abstract readable byte source with a position, bounded reads, skipping, splitting off a
 * sub-stream and copying out to a buffer or output stream. By default reset is unsupported, close
 * and release do nothing, and isComposite is true only for CompositeByteStream instances.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;

public abstract class ByteStream implements Closeable {
    public void reset() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void close() {
    }

    public boolean isComposite() {
        return this instanceof CompositeByteStream;
    }

    public void release() {
    }

    public final void requireAvailable(int count) {
        // For example, with 3 bytes left a request for 4 throws IndexOutOfBoundsException.
        if (this.available() < count) throw new IndexOutOfBoundsException();
    }

    public abstract int available();

    public abstract void copyToBuffer(ByteBuffer dest);

    public abstract int position();

    public abstract void readInto(byte[] dest, int off, int len);

    public abstract void skip(int amount);

    public abstract ByteStream split(int length) throws IOException;

    public abstract void writeTo(OutputStream stream, int amount) throws IOException;
}
