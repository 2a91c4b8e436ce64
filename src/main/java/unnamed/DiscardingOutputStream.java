/*
 * An output stream that discards every byte. The array writes still throw on a null array, and the
 * ranged write still passes off, off + len and the array length to ArgChecks.checkFromToIndex.
 */
package unnamed;

import java.io.OutputStream;

public final class DiscardingOutputStream extends OutputStream {
    @Override
    public final String toString() {
        return "ByteStreams.nullOutputStream()";
    }

    @Override
    public final void write(byte[] b, int off, int len) {
        b.getClass();
        ArgChecks.checkFromToIndex(off, off + len, b.length);
    }

    @Override
    public final void write(byte[] b) {
        b.getClass();
    }

    @Override
    public final void write(int i) {
    }
}
