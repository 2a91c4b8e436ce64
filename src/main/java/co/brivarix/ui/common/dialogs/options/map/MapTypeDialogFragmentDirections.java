/*
 * Holds the navigation directions for the map-type dialog: its Companion builds argument-free
 * NavDirections for two actions.
 */
package co.brivarix.ui.common.dialogs.options.map;

import androidx.navigation.NavDirections;
import androidx.navigation.ActionOnlyNavDirections;

public final class MapTypeDialogFragmentDirections {
    public static final int $stable = 0;
    /**
     * Single shared instance through which callers reach the direction builders.
     */
    public static final Companion Companion = new Companion();

    /**
     * Not instantiable; only the Companion is used.
     */
    private MapTypeDialogFragmentDirections() {
    }

    public static final class Companion {
        // navigation action id
        public final NavDirections plusSignUp() {
            return new ActionOnlyNavDirections(2131427978);
        }

        // navigation action id
        public final NavDirections signUp() {
            return new ActionOnlyNavDirections(2131428108);
        }

        private Companion() {
        }
    }
}
