/*
 * Groups two holders for DestinationViewModel's registration: BindsModule declares it as a
 * ViewModel, and KeyModule's provide answers true for it. All three classes have private
 * constructors, so none is created here.
 */
package co.brivarix.ui.destination;

import androidx.lifecycle.ViewModel;

/**
 * Holds the binding and key modules that register DestinationViewModel in the view model map.
 */
public final class DestinationViewModel_HiltModules {

    public abstract static class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(DestinationViewModel destinationViewModel);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        /**
         * Always returns true, marking DestinationViewModel as present in the key set.
         */
        public static boolean provide() {
            return true;
        }
    }

    private DestinationViewModel_HiltModules() {
    }
}
