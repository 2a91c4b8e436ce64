/*
 * Groups the injection modules for the view model. BindsModule maps it to ViewModel, and
 * KeyModule.provide returns true as the value bound under its key.
 */
package co.brivarix.ui.settings.firmware;

import androidx.lifecycle.ViewModel;

public final class DeviceFirmwareVersionsViewModel_HiltModules {
    private DeviceFirmwareVersionsViewModel_HiltModules() {
    }

    public static abstract class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(DeviceFirmwareVersionsViewModel vm);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static boolean provide() {
            return true;
        }
    }
}
