/*
 * Gives access to navigation actions through a Companion singleton. plusSignUp and signUp each
 * build a new x6 around one resource id and return it as an x96.
 */
package co.brivarix.ui.destination;

import co.brivarix.R;

import unnamed.n52;
import unnamed.x6;
import unnamed.x96;

public final class DestinationFragmentDirections {
    public static final int $stable = 0;
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        /**
         * The n52 argument is ignored and only leads to the private constructor.
         */
        public Companion(n52 marker) {
            this();
        }

        public final x96 plusSignUp() {
            return new x6(R.id.plus_signUp);
        }

        public final x96 signUp() {
            return new x6(R.id.signUp);
        }

        private Companion() {
        }
    }

    private DestinationFragmentDirections() {
    }
}
