/*
 * Fourteen track point fields, each with the header text it is written or read under and whether
 * it must be present. Timestamp, Latitude and Longitude are the only required fields; EnumEntries
 * lists all fields in declaration order.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TrackPointField {
    Timestamp("timestamp", true),
    Latitude("latitude", true),
    Longitude("longitude", true),
    Altitude("altitude", false),
    WaypointLatitude("waypoint.latitude", false),
    WaypointLongitude("waypoint.longitude", false),
    AccuracyHorizontal("accuracy.horizontal", false),
    AccuracyVertical("accuracy.vertical", false),
    Speed("speed", false),
    Bearing("bearing", false),
    ActivityType("activityType", false),
    DeviceLockState("deviceLockState", false),
    DeviceLockConfidence("deviceLockConfidence", false),
    IsAutoPaused("isAutoPaused", false);

    private final String header;
    /**
     * True only for Timestamp, Latitude and Longitude.
     */
    private final boolean required;
    private static final EnumEntries ENTRIES;

    private TrackPointField(String header, boolean required) {
        this.header = header;
        this.required = required;
    }

    public final String getHeader() {
        return this.header;
    }

    public final boolean getRequired() {
        return this.required;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    static {
        // Built once from values(), so every getEntries call returns the same list in declaration
        // order.
        ENTRIES = EnumEntriesKt.enumEntries(values());
    }
}
