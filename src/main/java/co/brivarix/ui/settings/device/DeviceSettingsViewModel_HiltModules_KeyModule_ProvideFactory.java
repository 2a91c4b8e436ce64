/*
 * Supplies KeyModule's constant true as a Provider of Boolean. create returns one shared instance
 * held in InstanceHolder, which is built when that holder class first initialises. get boxes the
 * value on each call.
 */
package co.brivarix.ui.settings.device;

import javax.inject.Provider;

public final class DeviceSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {

    public static final class InstanceHolder {
        static final DeviceSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeviceSettingsViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    public static DeviceSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return DeviceSettingsViewModel_HiltModules.KeyModule.provide();
    }

    @Override // javax.inject.Provider
    public Boolean get() {
        return Boolean.valueOf(provide());
    }
}
