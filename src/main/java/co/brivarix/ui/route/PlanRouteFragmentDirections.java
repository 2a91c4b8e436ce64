/*
 * Offers a screen's navigation actions through a companion object; each one names a destination id
 * and carries no arguments.
 */
package co.brivarix.ui.route;

import androidx.navigation.NavDirections;
import androidx.navigation.ActionOnlyNavDirections;
import kotlin.jvm.internal.DefaultConstructorMarker;
import co.brivarix.R;


public final class PlanRouteFragmentDirections {
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 0;

    public static final class Companion {
        /**
         * Takes a marker parameter and only delegates to the private constructor.
         */
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public final NavDirections plusSignUp() {
            return new ActionOnlyNavDirections(R.id.plusSignUp);
        }

        public final NavDirections showFirmwareUpdateScreen() {
            return new ActionOnlyNavDirections(R.id.showFirmwareUpdateScreen);
        }

        public final NavDirections showRidingScreen() {
            return new ActionOnlyNavDirections(R.id.showRidingScreen);
        }

        public final NavDirections signUp() {
            return new ActionOnlyNavDirections(R.id.signUp);
        }

        private Companion() {
        }
    }

    private PlanRouteFragmentDirections() {
    }
}
