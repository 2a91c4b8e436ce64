/*
 * Provider of the Boolean that KeyModule.provide returns, which is always true. create returns one
 * shared instance, held in InstanceHolder and built when that nested class is first loaded. get
 * boxes the value with Boolean.valueOf.
 */
package co.brivarix.ui.settings.firmware;

import javax.inject.Provider;

public final class DeviceFirmwareVersionsViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {

    public static final class InstanceHolder {
        static final DeviceFirmwareVersionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeviceFirmwareVersionsViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    public static DeviceFirmwareVersionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return DeviceFirmwareVersionsViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        return Boolean.valueOf(provide());
    }
}
