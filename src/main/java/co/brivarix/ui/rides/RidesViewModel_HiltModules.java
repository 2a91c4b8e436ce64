/*
 * Groups two nested holders, each with a private constructor: BindsModule declares an abstract
 * binding from RidesViewModel to ViewModel, and KeyModule.provide returns true on every call.
 */
package co.brivarix.ui.rides;

import androidx.lifecycle.ViewModel;

public final class RidesViewModel_HiltModules {

    public abstract static class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(RidesViewModel ridesViewModel);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static boolean provide() {
            return true;
        }
    }

    private RidesViewModel_HiltModules() {
    }
}
