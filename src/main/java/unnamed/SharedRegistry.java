/*
 * Singleton holding concurrent maps of entries by id and by name plus a sorted concurrent map,
 * together with a logger named after the class.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.logging.Logger;

public final class SharedRegistry {
    /**
     * Built eagerly during class initialisation.
     */
    public static final SharedRegistry INSTANCE = new SharedRegistry();
    public static final Logger LOGGER = Logger.getLogger(SharedRegistry.class.getName());

    public final ConcurrentHashMap entriesById;
    public final ConcurrentHashMap entriesByName;
    public final ConcurrentSkipListMap sortedEntries;

    public SharedRegistry() {
        new ConcurrentSkipListMap();
        this.sortedEntries = new ConcurrentSkipListMap();
        this.entriesByName = new ConcurrentHashMap();
        this.entriesById = new ConcurrentHashMap();
        new ConcurrentHashMap();
    }
}
