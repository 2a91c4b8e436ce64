/*
 * A closed family of focus targets: Start, End and AddStop are shared singletons reached through
 * INSTANCE, while Via carries the index of the waypoint it edits.
 */
package co.brivarix.ui.route.viewmodels.data;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Identifies which slot the search is currently editing.
 */
public abstract class SearchFocus {
    public static final int $stable;

    static {
        $stable = 8;
    }

    /**
     * Ignores the marker and delegates to the private constructor; every nested subclass passes
     * null.
     */
    public SearchFocus(DefaultConstructorMarker marker) {
        this();
    }

    private SearchFocus() {}

    public static final class Start extends SearchFocus {
        public static final int $stable = 0;
        public static final Start INSTANCE = new Start();
        private Start() { super(null); }
    }

    public static final class End extends SearchFocus {
        public static final int $stable = 0;
        public static final End INSTANCE = new End();
        private End() { super(null); }
    }

    public static final class Via extends SearchFocus {
        public static final int $stable = 0;
        private final int waypointIndex;
        /**
         * Unlike the other cases, Via is built per use, and since equals is not overridden, two
         * Via objects with the same index are distinct, so compare them by getWaypointIndex.
         */
        public Via(int waypointIndex) {
            super(null);
            this.waypointIndex = waypointIndex;
        }
        public final int getWaypointIndex() { return waypointIndex; }
    }

    /** "Add stop" entry. */
    public static final class AddStop extends SearchFocus {
        public static final int $stable = 0;
        public static final AddStop INSTANCE = new AddStop();
        private AddStop() { super(null); }
    }
}
