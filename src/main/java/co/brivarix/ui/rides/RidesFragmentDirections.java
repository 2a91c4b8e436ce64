/*
 * Builds the two navigation actions leaving the rides screen, heatmap and ride summary, each as a
 * new ActionOnlyNavDirections holding only an action id.
 */
package co.brivarix.ui.rides;

import androidx.navigation.NavDirections;
import androidx.navigation.ActionOnlyNavDirections;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RidesFragmentDirections {
    public static final int $stable = 0;
    /**
     * Single shared instance through which callers such as RidesFragment reach the action
     * builders.
     */
    public static final Companion Companion = new Companion(null);

    private RidesFragmentDirections() {
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final NavDirections showHeatmap() {
            return new ActionOnlyNavDirections(2131428099);
        }

        public final NavDirections showRideSummary() {
            return new ActionOnlyNavDirections(2131428105);
        }
    }
}
