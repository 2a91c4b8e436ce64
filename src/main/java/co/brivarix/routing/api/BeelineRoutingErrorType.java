/*
 * Lists the error kinds the routing service can report, each with the string id used in responses,
 * a readable message and whether a retry is allowed. The decoder picks the first entry whose id
 * equals the response type and falls back to Unknown, so ids have to match the service's strings
 * exactly. Only Unknown, NoRoutes and NoRoutesGenerated allow a retry; every other entry goes
 * through the masked constructor, which yields false.
 */
package co.brivarix.routing.api;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Error types reported by the routing service, keyed by their service id.
 */
public enum BeelineRoutingErrorType {
    /**
     * Unknown is also the decoder's fallback, so any type string with no matching id maps here.
     */
    Unknown("Unknown", "An unknown error occurred", true),
    /**
     * Mask 4 sets isRetryAllowed to false whatever value is passed.
     */
    UnsupportedArea("UnsupportedArea", "The area does not support this feature", false, 4, null),
    NoRoutes("NoRoutes", "No routes could be found", true),
    NoRoutesGenerated("NoRoutesGenerated", "No routes could be generated", true),
    WaypointMaxTotalDistanceExceeded("Waypoint/MaxTotalDistanceExceeded", "The maximum total distance between waypoints was exceeded", false, 4, null),
    WaypointMaxAmountExceeded("Waypoint/MaxAmountExceeded", "The maximum number of waypoints was exceeded", false, 4, null),
    VehicleInvalid("Vehicle/Invalid", "The vehicle was invalid", false, 4, null),
    StartLocationInvalid("StartLocation/Invalid", "The start location was invalid", false, 4, null),
    EndLocationInvalid("EndLocation/Invalid", "The end location was invalid", false, 4, null),
    WaypointInvalid("Waypoint/Invalid", "A waypoint was invalid", false, 4, null),
    StartBearingInvalid("StartBearing/Invalid", "The start bearing was invalid", false, 4, null),
    AvoidInvalid("Avoid/Invalid", "An avoid was invalid", false, 4, null),
    RoadRatingSourceInvalid("RoadRatingSource/Invalid", "The road rating source was invalid", false, 4, null),
    GenerateInvalid("Generate/Invalid", "The generate type was invalid", false, 4, null),
    GenerateDistanceInvalid("GenerateDistance/Invalid", "The generate distance was invalid", false, 4, null),
    UserIdInvalid("UserId/Invalid", "The user ID was invalid", false, 4, null),
    FileMissing("File/Missing", "The file was missing", false, 4, null),
    FileInvalidType("File/InvalidType", "The file was not in a compatible format", false, 4, null),
    FileUnableToParse("File/UnableToParse", "The file could not be parsed", false, 4, null),
    FileMaxTotalDistanceExceeded("File/MaxTotalDistanceExceeded", "The route exceeds the maximum distance", false, 4, null);

    /**
     * Built once from values(), so getEntries returns the entries in declaration order and a
     * lookup by id meets Unknown first.
     */
    private static final EnumEntries<BeelineRoutingErrorType> ENTRIES = EnumEntriesKt.enumEntries(BeelineRoutingErrorType.values());
    private final String id;
    private final String message;
    private final boolean isRetryAllowed;

    public static EnumEntries<BeelineRoutingErrorType> getEntries() {
        return ENTRIES;
    }

    BeelineRoutingErrorType(String id, String message, boolean isRetryAllowed, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Only bit 4 is read; the id and message always pass through unchanged.
        this(id, message, (mask & 4) != 0 ? false : isRetryAllowed);
    }

    BeelineRoutingErrorType(final String id, final String message, final boolean isRetryAllowed) {
        this.id = id;
        this.message = message;
        this.isRetryAllowed = isRetryAllowed;
    }

    public final String getId() {
        return this.id;
    }

    public final String getMessage() {
        return this.message;
    }

    public final boolean isRetryAllowed() {
        return this.isRetryAllowed;
    }
}
