/*
 * Kinds of route events, each mapped by getPath to a path string; entries lists the five constants
 * in declaration order.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RouteEventType {
    Reroute,
    ActivityChange,
    WaypointSwitch,
    TrafficReroute,
    EditRoute;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }

    public final String getPath() {
        switch (this) {
            case Reroute: {
                return "reroute-events";
            }
            // ActivityChange and WaypointSwitch share the "route-events" path.
            case ActivityChange:
            case WaypointSwitch: {
                return "route-events";
            }
            case TrafficReroute: {
                return "traffic-reroute-events";
            }
            case EditRoute: {
                return "edit-route-events";
            }
            // Throws NoWhenBranchMatchedException for any constant not listed above.
            default: {
                throw new NoWhenBranchMatchedException();
            }
        }
    }
}
