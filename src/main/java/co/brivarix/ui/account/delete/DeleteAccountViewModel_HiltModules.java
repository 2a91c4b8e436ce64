/*
 * Groups two nested holders for DeleteAccountViewModel. BindsModule declares an abstract binds
 * method that maps the view model to ViewModel, and KeyModule.provide always returns true. Private
 * constructors stop outside instantiation.
 */
package co.brivarix.ui.account.delete;

import androidx.lifecycle.ViewModel;

public final class DeleteAccountViewModel_HiltModules {
    private DeleteAccountViewModel_HiltModules() {
    }

    public abstract static class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(DeleteAccountViewModel viewModel);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static boolean provide() {
            return true;
        }
    }
}
