/*
 * Groups two holders for the view model's injection wiring. BindsModule declares an abstract bind
 * from DeviceSettingsViewModel.Factory to Object, and KeyModule.provide always returns true.
 */
package co.brivarix.ui.settings.device;

public final class DeviceSettingsViewModel_HiltModules {
    private DeviceSettingsViewModel_HiltModules() {
    }

    public static abstract class BindsModule {
        private BindsModule() {
        }

        public abstract Object bind(DeviceSettingsViewModel.Factory factory);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static boolean provide() {
            return true;
        }
    }
}
