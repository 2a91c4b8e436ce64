/*
 * Holds a single process-wide BoundedCache, created once when the class loads.
 */
package unnamed;

public final class LruCacheHolder {
    public static final BoundedCache cache = new BoundedCache(16);
}
