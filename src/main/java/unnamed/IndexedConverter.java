/*
 * Converts a sync preference value to and from its stored name, choosing the direction by the id
 * given at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The encoder and decoder of RouteSyncSettings' network preference, one class for both as R8
 * merged them: id 2 writes a {@link SyncRequestData} as its name, id 3 reads a name back (null when
 * no entry has that name, so the preference's default applies).
 */
public final class IndexedConverter implements Function1 {
    private final int id;

    public IndexedConverter(int id) {
        this.id = id;
    }

    @Override
    public Object invoke(Object value) {
        // Only id 2 writes; every other id reads. Writing casts the value to SyncRequestData, so
        // any other type fails with a cast error.
        if (id == 2) {
            return ((SyncRequestData) value).name();
        }
        // A null or unknown name matches no entry.
        for (SyncRequestData entry : SyncRequestData.getEntries()) {
            if (entry.name().equals(value)) {
                return entry;
            }
        }
        return null;
    }
}
