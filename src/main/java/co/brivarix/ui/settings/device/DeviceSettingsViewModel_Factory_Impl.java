/*
 * Adapts DeviceSettingsViewModel_Factory to the DeviceSettingsViewModel.Factory interface by
 * forwarding create(route) to the delegate's get(route). Both static methods wrap a new adapter in
 * Dagger's InstanceFactory, which returns that single instance on each get.
 */
package co.brivarix.ui.settings.device;

import co.brivarix.ui.navigation.AppRoute;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

public final class DeviceSettingsViewModel_Factory_Impl implements DeviceSettingsViewModel.Factory {
    private final DeviceSettingsViewModel_Factory delegateFactory;

    public DeviceSettingsViewModel_Factory_Impl(DeviceSettingsViewModel_Factory deviceSettingsViewModel_Factory) {
        this.delegateFactory = deviceSettingsViewModel_Factory;
    }

    public static Provider create(DeviceSettingsViewModel_Factory deviceSettingsViewModel_Factory) {
        return InstanceFactory.create(new DeviceSettingsViewModel_Factory_Impl(deviceSettingsViewModel_Factory));
    }

    /**
     * Same behaviour as create, under a second name.
     */
    public static Provider createFactoryProvider(DeviceSettingsViewModel_Factory deviceSettingsViewModel_Factory) {
        return InstanceFactory.create(new DeviceSettingsViewModel_Factory_Impl(deviceSettingsViewModel_Factory));
    }

    @Override // co.brivarix.ui.settings.device.DeviceSettingsViewModel.Factory
    public DeviceSettingsViewModel create(AppRoute.SettingsRoute.DeviceSettings deviceSettings) {
        return this.delegateFactory.get(deviceSettings);
    }
}
