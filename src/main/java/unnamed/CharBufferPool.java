package unnamed;

/**
 * Hands out a fresh 2048-char array on every borrow, so recycle and dispose have nothing to
 * release.
 */
public final class CharBufferPool implements BufferPool {
    @Override
    public final void recycle(Object instance) {
        // Buffers are not kept for reuse.
    }

    @Override
    public final void dispose() {
    }

    @Override
    public final Object borrow() {
        return new char[2048];
    }
}
