package co.brivarix.ui.roadrating;

import unnamed.Binding;

/**
 * Binding modules that register the view model under its class key.
 */
public final class RoadRatingViewModel_HiltModules {
    public abstract static class BindsModule {

        public abstract Binding binds(RoadRatingViewModel roadRatingViewModel);

        private BindsModule() {
        }
    }

    public static final class KeyModule {

        /**
         * Always returns true, so the key is always present.
         */
        public static boolean provide() {
            return true;
        }

        private KeyModule() {
        }
    }

    private RoadRatingViewModel_HiltModules() {
    }
}
