/*
 * Holds one shared char array pool, chosen once when the class loads and never changed afterwards.
 */
package unnamed;

/**
 * A pool of char arrays.
 */
public abstract class CharArrayPool {
    public static final ObjectPool POOL;

    static {
        String property = System.getProperty("ktor.internal.cio.disable.chararray.pooling");
        // A property that parses as true selects CharBufferPool; an unset property or any other
        // text selects SizedCharArrayPool with size 4096.
        POOL = (property != null ? Boolean.parseBoolean(property) : false) ? new CharBufferPool() : new SizedCharArrayPool(4096);
    }
}
