package co.brivarix.ui.riding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ActionDirections;
import unnamed.Directions;

/**
 * Navigation actions available from the riding screen.
 */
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

        public final Directions home() {
            return new ActionDirections(2131427689);
        }

        /**
         * Same action id as RidesFragmentDirections.showRideSummary, so both screens open the
         * summary the same way.
         */
        public final Directions showRideSummary() {
            return new ActionDirections(2131428105);
        }

        public final Directions plusSignUp() {
            return new ActionDirections(2131427978);
        }

        public final Directions signUp() {
            return new ActionDirections(2131428108);
        }
    }
}
