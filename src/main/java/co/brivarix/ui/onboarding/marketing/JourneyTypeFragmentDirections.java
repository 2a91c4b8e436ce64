/*
 * Holds the navigation action out of the journey type screen; the single Companion, created in the
 * static initializer, returns a fresh action-only direction with a fixed action id each call.
 */
package co.brivarix.ui.onboarding.marketing;

import androidx.navigation.NavDirections;
import androidx.navigation.ActionOnlyNavDirections;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class JourneyTypeFragmentDirections {

    public static final int $stable = 0;
    public static final Companion Companion;

    static {
        Companion = new Companion(null);
    }

    /**
     * Private so that callers reach the action only through Companion.
     */
    private JourneyTypeFragmentDirections() {
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final NavDirections showMarketingPreferenceScreen() {
            return new ActionOnlyNavDirections(2131428103);
        }

        private Companion() {
        }
    }
}
