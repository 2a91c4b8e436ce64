/*
 * Groups two holders for SettingsViewModel: BindsModule declares an abstract binds from
 * SettingsViewModel to ViewModel, and KeyModule's provide answers true. The private constructors
 * keep every class here from being instantiated from outside.
 */
package co.brivarix.ui.settings;

import androidx.lifecycle.ViewModel;

/**
 * Holds the binding and key modules that register SettingsViewModel in the view model map.
 */
public final class SettingsViewModel_HiltModules {

    public abstract static class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(SettingsViewModel settingsViewModel);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        /**
         * Always returns true, marking SettingsViewModel as present in the key set.
         */
        public static boolean provide() {
            return true;
        }
    }

    private SettingsViewModel_HiltModules() {
    }
}
