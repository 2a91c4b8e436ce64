/*
 * Presents one ByteBuffer as a Cronet upload body. getLength reports the buffer's limit. Each read
 * copies as many of the unread bytes as the sink's buffer can hold. A rewind sets the position
 * back to 0, so the next reads start over from the first byte.
 */
package unnamed;

import java.nio.ByteBuffer;

import org.chromium.net.UploadDataProvider;
import org.chromium.net.UploadDataSink;

public final class ByteBufferUploadProvider extends UploadDataProvider {

    public final ByteBuffer body;

    public ByteBufferUploadProvider(ByteBuffer buffer) {
        this.body = buffer;
    }

    @Override
    public final long getLength() {
        // The length counts from index 0 up to the limit, which matches rewind restarting at
        // position 0.
        return (long) this.body.limit();
    }

    @Override
    public final void read(UploadDataSink sink, ByteBuffer buffer) {
        ByteBuffer source = this.body;
        if (buffer.hasRemaining()) {
            if (buffer.remaining() >= source.remaining()) {
                buffer.put(source);
            } else {
                // Copy only as much as fits, then restore the source limit
                int originalLimit = source.limit();
                // Example: source position 10 and limit 100 (90 bytes left), with 32 bytes free in
                // the target; the limit becomes 42, 32 bytes are copied, and the limit goes back
                // to 100.
                source.limit(source.position() + buffer.remaining());
                buffer.put(source);
                source.limit(originalLimit);
            }

            // false tells Cronet that this is not the final chunk.
            sink.onReadSucceeded(false);
        } else {
            // No sink callback is made on this path.
            Logger3.report("Cronet passed a buffer with no bytes remaining");
        }
    }

    @Override
    public final void rewind(UploadDataSink sink) {
        this.body.position(0);
        sink.onRewindSucceeded();
    }
}
