/*
 * Byte source that never has data: read always reports end of input with -1, close does nothing,
 * and timeout is Timeout.NONE.
 */
package unnamed;

public final class EmptySource implements ByteSource {

    @Override
    public final void close() {
    }

    @Override
    public final long read(ByteBuffer2 byteBuffer2, long j) {
        return -1L;
    }

    @Override
    public final Timeout timeout() {
        return Timeout.NONE;
    }
}
