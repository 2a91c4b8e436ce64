/*
 * Builds a device-settings view model for a given settings route. Its flow, config, map and
 * device-setup dependencies come from the app component, reached through the subcomponent.
 */
package unnamed;

import co.brivarix.ui.navigation.AppRoute;
import co.brivarix.ui.settings.device.DeviceSettingsViewModel;

public final class DeviceSettingsViewModelFactory implements DeviceSettingsViewModel.Factory {
    public final AppSubcomponent component;

    public DeviceSettingsViewModelFactory(AppSubcomponent component) {
        this.component = component;
    }

    @Override
    public final DeviceSettingsViewModel create(AppRoute.SettingsRoute.DeviceSettings deviceSettings) {
        // Each create call asks the providers again, so whether instances are shared depends on
        // how those providers are scoped.
        AppComponent appComponent = this.component.appComponent;
        return new DeviceSettingsViewModel(deviceSettings, (FlowProvider) appComponent.flowProviderProvider.get(), (ConfigProvider2) appComponent.configProviderProvider.get(), appComponent.getMapController(), (DeviceSetupManager) appComponent.deviceSetupManagerProvider.get());
    }
}
