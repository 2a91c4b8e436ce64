/*
 * Groups two nested holders, an abstract binds method typed to return a ViewModel for a
 * RoadRatingViewModel and a KeyModule whose provide always returns true; all constructors are
 * private.
 */
package co.brivarix.ui.roadrating;

import androidx.lifecycle.ViewModel;

public final class RoadRatingViewModel_HiltModules {
    public abstract static class BindsModule {

        public abstract ViewModel binds(RoadRatingViewModel roadRatingViewModel);

        private BindsModule() {
        }
    }

    public static final class KeyModule {

        public static boolean provide() {
            return true;
        }

        private KeyModule() {
        }
    }

    private RoadRatingViewModel_HiltModules() {
    }
}
