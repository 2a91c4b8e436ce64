package co.brivarix.ui.onboarding.marketing;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.NavAction;
import unnamed.SimpleNavAction;

/**
 * Navigation targets reachable from the marketing preference screen.
 */
public final class MarketingPreferenceFragmentDirections {

    public static final int $stable = 0;
    public static final Companion Companion;

    static {
        Companion = new Companion(null);
    }

    private MarketingPreferenceFragmentDirections() {
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final NavAction home() {
            // Each action returns a new object with its own argument bundle, so arguments put on
            // one call are not shared with another.
            return new SimpleNavAction(2131427689);
        }

        public final NavAction pair() {
            return new SimpleNavAction(2131427885);
        }

        public final NavAction strava() {
            return new SimpleNavAction(2131428145);
        }

        private Companion() {
        }
    }
}
