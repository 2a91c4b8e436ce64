/*
 * Exposes four factory methods on a static Companion. Each returns a new x6 built from a fixed
 * int. The outer class has only a private constructor, so callers go through the Companion field.
 */
package co.brivarix.ui.freeRide;

import unnamed.n52;
import unnamed.x6;
import unnamed.x96;

public final class FreeRideFragmentDirections {
    public static final int $stable = 0;
    public static final Companion Companion = new Companion(null);

    private FreeRideFragmentDirections() {
    }

    public static final class Companion {
        /**
         * Ignores the marker and delegates to the private no-argument constructor.
         */
        public Companion(n52 marker) {
            this();
        }

        public final x96 signUp() {
            return new x6(2131428108);
        }

        public final x96 plusSignUp() {
            return new x6(2131427978);
        }

        public final x96 showRideSummary() {
            return new x6(2131428105);
        }

        public final x96 showFirmwareUpdateScreen() {
            return new x6(2131428097);
        }

        private Companion() {
        }
    }
}
