/*
 * Route avoidance options. Each pairs a key string with the isCyclingSmartRoutingAreaOnly flag,
 * which only AVOID_UNPAVED and AVOID_STEPS_AND_BARRIERS set to true. getRouteFeature links tolls
 * and ferries to a RouteFeature and returns null for the other three. getEntries exposes a list of
 * all constants built once.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public enum RouteAvoidance {
    /**
     * These three use the defaulting constructor with bit 2 set, so the false passed in is
     * replaced by the default false.
     */
    AVOID_HIGHWAYS("motorways", false, 2, null),
    AVOID_TOLLS("tolls", false, 2, null),
    AVOID_FERRIES("ferries", false, 2, null),
    AVOID_UNPAVED("unpaved", true),
    AVOID_STEPS_AND_BARRIERS("stepsAndBarriers", true);

    /**
     * Built once from values() when the class loads and returned as is by getEntries.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    private final String key;
    private final boolean isCyclingSmartRoutingAreaOnly;

    // bit 2 of defaults selects the default value of isCyclingSmartRoutingAreaOnly
    RouteAvoidance(String key, boolean isCyclingSmartRoutingAreaOnly, int defaults, DefaultConstructorMarker marker) {
        this(key, (defaults & 2) != 0 ? false : isCyclingSmartRoutingAreaOnly);
    }

    RouteAvoidance(String key, boolean isCyclingSmartRoutingAreaOnly) {
        this.key = key;
        this.isCyclingSmartRoutingAreaOnly = isCyclingSmartRoutingAreaOnly;
    }

    public final String getKey() {
        return this.key;
    }

    public final boolean isCyclingSmartRoutingAreaOnly() {
        return this.isCyclingSmartRoutingAreaOnly;
    }

    public final RouteFeature getRouteFeature() {
        switch (this) {
            case AVOID_HIGHWAYS: return null;
            case AVOID_TOLLS: return RouteFeature.TOLL;
            case AVOID_FERRIES: return RouteFeature.FERRY;
            case AVOID_UNPAVED: return null;
            case AVOID_STEPS_AND_BARRIERS: return null;
            default: {
                // Not reached for any of the five declared constants, since every one has its own
                // case above.
                throw new NoWhenBranchMatchedException();
            }
        }
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
