/*
 * Declares the Hilt binding of OptionsDialogViewModel as a ViewModel, and a key module whose
 * provide() returns true. Private constructors prevent instantiating any of these classes.
 */
package co.brivarix.ui.common.dialogs.options;

import androidx.lifecycle.ViewModel;

public final class OptionsDialogViewModel_HiltModules {
    private OptionsDialogViewModel_HiltModules() {
    }

    public static abstract class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(OptionsDialogViewModel optionsDialogViewModel);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static boolean provide() {
            return true;
        }
    }
}
