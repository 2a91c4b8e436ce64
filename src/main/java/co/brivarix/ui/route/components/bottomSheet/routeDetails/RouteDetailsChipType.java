package co.brivarix.ui.route.components.bottomSheet.routeDetails;

import unnamed.EnumEntries;
import unnamed.EnumEntriesFactory;

/**
 * Kinds of chip shown in the route details sheet; getEntries lists them in declaration order.
 */
public enum RouteDetailsChipType {
    ActivityType,
    RouteRestriction,
    RoadRating;

    private static final EnumEntries $ENTRIES = EnumEntriesFactory.entriesOf(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
