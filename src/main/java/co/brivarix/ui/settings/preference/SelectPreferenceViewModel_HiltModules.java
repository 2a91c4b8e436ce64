/*
 * Groups two modules. BindsModule exposes SelectPreferenceViewModel as a ViewModel, and
 * KeyModule.provide always returns true. Both modules have private constructors and hold no state.
 */
package co.brivarix.ui.settings.preference;

import androidx.lifecycle.ViewModel;

public final class SelectPreferenceViewModel_HiltModules {

    public static abstract class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(SelectPreferenceViewModel selectPreferenceViewModel);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static boolean provide() {
            return true;
        }
    }

    private SelectPreferenceViewModel_HiltModules() {
    }
}
