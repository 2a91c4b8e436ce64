package co.brivarix.ui.settings.device;

import co.brivarix.ui.navigation.AppRoute;

import unnamed.InstanceProvider;
import unnamed.Provider2;
import unnamed.Provider3;

/**
 * Adapts the generated factory to the DeviceSettingsViewModel.Factory interface.
 */
public final class DeviceSettingsViewModel_Factory_Impl implements DeviceSettingsViewModel.Factory {
    private final DeviceSettingsViewModel_Factory delegateFactory;

    public DeviceSettingsViewModel_Factory_Impl(DeviceSettingsViewModel_Factory deviceSettingsViewModel_Factory) {
        this.delegateFactory = deviceSettingsViewModel_Factory;
    }

    public static Provider2 create(DeviceSettingsViewModel_Factory deviceSettingsViewModel_Factory) {
        // create and createFactoryProvider both wrap a new adapter around the same delegate. They
        // differ only in the declared provider type.
        return new InstanceProvider(new DeviceSettingsViewModel_Factory_Impl(deviceSettingsViewModel_Factory));
    }

    public static Provider3 createFactoryProvider(DeviceSettingsViewModel_Factory deviceSettingsViewModel_Factory) {
        return new InstanceProvider(new DeviceSettingsViewModel_Factory_Impl(deviceSettingsViewModel_Factory));
    }

    @Override // co.brivarix.ui.settings.device.DeviceSettingsViewModel.Factory
    public DeviceSettingsViewModel create(AppRoute.SettingsRoute.DeviceSettings deviceSettings) {
        // Every call delegates to the factory, so each route gets a separate view model.
        return this.delegateFactory.get(deviceSettings);
    }
}
