/*
 * Holds the three navigation actions out of the marketing preference screen. The single Companion,
 * set up in the static initializer, returns a new action-only direction for home, pair or strava,
 * each with its own fixed action id and an empty argument bundle that callers may fill.
 */
package co.brivarix.ui.onboarding.marketing;

import androidx.navigation.NavDirections;
import androidx.navigation.ActionOnlyNavDirections;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MarketingPreferenceFragmentDirections {

    public static final int $stable = 0;
    public static final Companion Companion;

    static {
        Companion = new Companion(null);
    }

    /**
     * Private so that the actions are reached only through Companion.
     */
    private MarketingPreferenceFragmentDirections() {
    }

    public static final class Companion {
        /**
         * The marker argument is ignored; null is passed from the static initializer, and the call
         * just delegates to the private constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final NavDirections home() {
            return new ActionOnlyNavDirections(2131427689);
        }

        public final NavDirections pair() {
            return new ActionOnlyNavDirections(2131427885);
        }

        public final NavDirections strava() {
            return new ActionOnlyNavDirections(2131428145);
        }

        private Companion() {
        }
    }
}
