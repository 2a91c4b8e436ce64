/*
 * Navigation actions available from the ride summary screen, each returned as a directions object
 * that carries only an action id and no arguments. Callers reach them through the static Companion
 * instance.
 */
package co.brivarix.ui.ride;

import androidx.navigation.NavDirections;
import androidx.navigation.ActionOnlyNavDirections;
import kotlin.jvm.internal.DefaultConstructorMarker;
import co.brivarix.R;


public final class RideSummaryFragmentDirections {

    public static final int $stable = 0;
    /**
     * Single shared instance through which the four action methods are called.
     */
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    private RideSummaryFragmentDirections() {}

    public static final class Companion {
        /**
         * The marker argument only distinguishes this constructor; it delegates to the private
         * no-argument one.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final NavDirections plusSignUp() {
            // ActionOnlyNavDirections carries the action id with an empty argument bundle, so the
            // destination receives no arguments.
            return new ActionOnlyNavDirections(R.id.action_rideSummaryFragment_to_plusFragment);
        }

        public final NavDirections reauthenticateKomoot() {
            return new ActionOnlyNavDirections(R.id.action_rideSummaryFragment_to_reauthenticate_komoot);
        }

        public final NavDirections reauthenticateStrava() {
            return new ActionOnlyNavDirections(R.id.action_rideSummaryFragment_to_reauthenticate_strava);
        }

        public final NavDirections signUp() {
            return new ActionOnlyNavDirections(R.id.action_rideSummaryFragment_to_signUp);
        }

        private Companion() {}
    }
}
