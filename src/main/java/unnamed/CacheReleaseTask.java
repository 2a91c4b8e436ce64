/*
 * Detaches one listener from a cache entry. When that was the entry's last listener, it disposes
 * the entry's handle and removes the entry from the registry under the key's name.
 */
package unnamed;

public final class CacheReleaseTask implements ReleaseAction {
    public final DescriptorRegistry cache;
    public final LocalDataProvider key;
    public final CacheListener listener;
    public final CacheEntry entry;

    public CacheReleaseTask(DescriptorRegistry descriptorRegistry, LocalDataProvider localDataProvider, CacheListener cacheListener, CacheEntry cacheEntry) {
        this.cache = descriptorRegistry;
        this.key = localDataProvider;
        this.listener = cacheListener;
        this.entry = cacheEntry;
    }

    @Override
    public final void run() {
        DescriptorRegistry cache = this.cache;
        LocalDataProvider key = this.key;
        CacheListener listener = this.listener;
        CacheEntry entry = this.entry;
        // The registry keys entries by this name, so removal uses it rather than the key object.
        String name = key.name;
        // Locking the registry makes the listener removal, the empty check, the dispose and the
        // map removal one step for other code that locks the same object.
        synchronized (cache) {
            entry.listeners.remove(listener);
            // The last listener is gone: release the entry and drop it from the registry
            if (entry.listeners.isEmpty()) {
                entry.handle.dispose();
                cache.entries.remove(name);
            }
        }
    }
}
