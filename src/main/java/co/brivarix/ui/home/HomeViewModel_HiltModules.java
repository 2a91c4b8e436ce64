/*
 * All three classes have private constructors, so none is created from outside; they only carry
 * signatures and one constant.
 */
package co.brivarix.ui.home;

import androidx.lifecycle.ViewModel;

/**
 * Holds the binding and key modules that register HomeViewModel in the view model map.
 */
public final class HomeViewModel_HiltModules {

    public abstract static class BindsModule {
        private BindsModule() {
        }

        /**
         * Has no body: the signature alone pairs HomeViewModel with the ViewModel type it is filed
         * under.
         */
        public abstract ViewModel binds(HomeViewModel homeViewModel);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        /**
         * Always returns true, marking HomeViewModel as present in the key set.
         */
        public static boolean provide() {
            return true;
        }
    }

    private HomeViewModel_HiltModules() {
    }
}
