/*
 * Navigation directions for the Komoot screen. Companion.complete() returns an
 * ActionOnlyNavDirections for one fixed action id, with no arguments. The outer constructor is
 * private, so calls go through the static Companion instance.
 */
package co.brivarix.ui.integrations.komoot;

import androidx.navigation.NavDirections;
import androidx.navigation.ActionOnlyNavDirections;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class KomootOnboardingFragmentDirections {
    public static final int $stable = 0;
    public static final Companion Companion = new Companion(null);

    private KomootOnboardingFragmentDirections() {
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public final NavDirections complete() {
            return new ActionOnlyNavDirections(2131427532);
        }

        private Companion() {
        }
    }
}
