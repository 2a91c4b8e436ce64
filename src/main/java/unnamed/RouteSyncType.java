/*
 * Lists the three route sync triggers, each tied to a fixed string name returned by getUniqueName.
 * getEntries returns an entry list built once from values() when the class loads.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RouteSyncType {
    PERIODIC_SYNC("route_periodic_sync"),
    MANUAL_SYNC("route_manual_sync"),
    UPLOAD_SYNC("route_upload_sync");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String uniqueName;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    RouteSyncType(String uniqueName) {
        this.uniqueName = uniqueName;
    }

    public final String getUniqueName() {
        return this.uniqueName;
    }
}
