/*
 * Implements ImageCache with no fields and a no-argument constructor.
 */
package unnamed;

/**
 * In-memory image cache (AppComponent id 155).
 */
public final class MemoryImageCache implements ImageCache {
    public MemoryImageCache() {
    }
}
