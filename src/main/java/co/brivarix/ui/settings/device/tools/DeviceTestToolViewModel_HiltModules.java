/*
 * Groups two Hilt modules for DeviceTestToolViewModel: BindsModule declares a method mapping the
 * view model to ViewModel, and KeyModule.provide answers true.
 */
package co.brivarix.ui.settings.device.tools;

import androidx.lifecycle.ViewModel;

public final class DeviceTestToolViewModel_HiltModules {

    public static abstract class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(DeviceTestToolViewModel deviceTestToolViewModel);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static boolean provide() {
            return true;
        }
    }

    private DeviceTestToolViewModel_HiltModules() {
    }
}
