/*
 * Serves KeyModule's value as a Provider<Boolean>. create hands out one shared instance, built
 * when InstanceHolder is first loaded, and get boxes the result of KeyModule.provide on every
 * call, which is always true.
 */
package co.brivarix.ui.settings.device.tools;

import javax.inject.Provider;

public final class DeviceTestToolViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {

    public static final class InstanceHolder {
        static final DeviceTestToolViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeviceTestToolViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    public static DeviceTestToolViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return DeviceTestToolViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        return Boolean.valueOf(provide());
    }
}
