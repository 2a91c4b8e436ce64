/*
 * Enumerates two activity kinds, each with a string id, and maps each one to a SpeedProfile. The
 * route categories and supported restrictions are read from that profile. validRestrictions
 * narrows a requested set of avoidances to those the mapped vehicle supports. The entries list and
 * the all set are built once, in the static initializer.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;

public enum ActivityType {
    BICYCLE("bicycle"),
    MOTORCYCLE("motorcycle");

    private static final EnumEntries $ENTRIES;
    public static final ActivityTypeCompanion Companion;
    public static final Set<ActivityType> all;
    private final String id;

    static {
        ActivityType[] arr = new ActivityType[]{BICYCLE, MOTORCYCLE};
        $ENTRIES = EnumEntriesKt.enumEntries(arr);
        Companion = new ActivityTypeCompanion();
        all = CollectionsKt.toSet(getEntries());
    }

    ActivityType(String id) {
        this.id = id;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getId() {
        return this.id;
    }

    public final List<RoutingProfile> getRouteCategories() {
        return this.getVehicle().getSupportedRouteCategories();
    }

    public final SpeedProfile getVehicle() {
        SpeedProfile vehicle;
        switch (this) {
            case BICYCLE:
                vehicle = SpeedProfile.BICYCLE;
                break;
            case MOTORCYCLE:
                vehicle = SpeedProfile.MOTORCYCLE;
                break;
            default:
                // Cannot be reached with the two constants; the switch still needs it so that
                // every path assigns a value.
                throw new NoWhenBranchMatchedException();
        }
        return vehicle;
    }

    public final Set<RouteAvoidance> validRestrictions(Set<? extends RouteAvoidance> restrictions) {
        // getClass throws NullPointerException on a null set before any other work is done.
        restrictions.getClass();
        Iterable<? extends RouteAvoidance> entries = restrictions;
        Iterable validRestrictions = (Iterable) this.getVehicle().getSupportedRouteRestrictions();
        validRestrictions.getClass();
        // Copies the supported restrictions into a set, so each membership test below is a set
        // lookup.
        Collection<Object> supportedRestrictions = CollectionsKt.toSet(validRestrictions);
        // LinkedHashSet keeps the order of the input. For example, input {A, B, C} where only A
        // and C are supported gives {A, C}.
        Set result = new LinkedHashSet();
        for (RouteAvoidance restriction : entries) {
            Object item = restriction;
            if (supportedRestrictions.contains(item)) {
                result.add(item);
            }
        }
        return result;
    }
}
