/*
 * Holds a single shared ByteArrayPool, built once with the argument 128.
 */
package unnamed;

public abstract class BufferPools {
    public static final ByteArrayPool DEFAULT_POOL = new ByteArrayPool(128);
}
