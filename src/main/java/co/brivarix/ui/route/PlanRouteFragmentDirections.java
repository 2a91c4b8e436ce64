package co.brivarix.ui.route;

import kotlin.jvm.internal.DefaultConstructorMarker;
import co.brivarix.R;

import unnamed.ActionDirections;
import unnamed.NavigationDirections;

/**
 * Navigation actions available from the plan-route screen; each wraps a destination id and carries
 * no arguments.
 */
public final class PlanRouteFragmentDirections {
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 0;

    public static final class Companion {
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public final NavigationDirections plusSignUp() {
            return new ActionDirections(R.id.plusSignUp);
        }

        public final NavigationDirections showFirmwareUpdateScreen() {
            return new ActionDirections(R.id.showFirmwareUpdateScreen);
        }

        public final NavigationDirections showRidingScreen() {
            return new ActionDirections(R.id.showRidingScreen);
        }

        public final NavigationDirections signUp() {
            return new ActionDirections(R.id.signUp);
        }

        private Companion() {
        }
    }

    private PlanRouteFragmentDirections() {
    }
}
