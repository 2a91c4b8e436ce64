/*
 * Builds the navigation actions leaving the riding screen: home, ride summary, plus sign-up and
 * sign-up. Each is a new ActionOnlyNavDirections carrying only an action id.
 */
package co.brivarix.ui.riding;

import androidx.navigation.NavDirections;
import androidx.navigation.ActionOnlyNavDirections;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RidingFragmentDirections {
    public static final int $stable = 0;
    public static final Companion Companion = new Companion(null);

    private RidingFragmentDirections() {
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final NavDirections home() {
            return new ActionOnlyNavDirections(2131427689);
        }

        /**
         * Same action id as RidesFragmentDirections.showRideSummary, so both screens reach the
         * summary through one action.
         */
        public final NavDirections showRideSummary() {
            return new ActionOnlyNavDirections(2131428105);
        }

        public final NavDirections plusSignUp() {
            return new ActionOnlyNavDirections(2131427978);
        }

        public final NavDirections signUp() {
            return new ActionOnlyNavDirections(2131428108);
        }
    }
}
