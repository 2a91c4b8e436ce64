/*
 * lists the three kinds of chip in the route details sheet; getEntries returns the cached
 * EnumEntries built once from values().
 */
package co.brivarix.ui.route.components.bottomSheet.routeDetails;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RouteDetailsChipType {
    ActivityType,
    RouteRestriction,
    RoadRating;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
