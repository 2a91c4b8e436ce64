package co.brivarix.ui.settings.device;

import co.brivarix.ui.navigation.AppRoute;

import unnamed.DeviceConnections;
import unnamed.DevicePairingManager;
import unnamed.FlowProvider;
import unnamed.PairedDevicesRepository;
import unnamed.Provider3;

/**
 * Assisted factory: the route comes from the caller at creation time, and the other dependencies
 * come from providers. It does not implement Provider3 itself.
 */
public final class DeviceSettingsViewModel_Factory {
    private final Provider3 userPermissionsRepositoryProvider;
    private final Provider3 pairedDevicesRepositoryProvider;
    private final Provider3 deviceConnectionsProvider;
    private final Provider3 devicePairingProvider;

    private DeviceSettingsViewModel_Factory(Provider3 userPermissionsRepositoryProvider2, Provider3 pairedDevicesRepositoryProvider2, Provider3 deviceConnectionsProvider2, Provider3 devicePairingProvider2) {
        this.userPermissionsRepositoryProvider = userPermissionsRepositoryProvider2;
        this.pairedDevicesRepositoryProvider = pairedDevicesRepositoryProvider2;
        this.deviceConnectionsProvider = deviceConnectionsProvider2;
        this.devicePairingProvider = devicePairingProvider2;
    }

    public static DeviceSettingsViewModel_Factory create(Provider3 userPermissionsRepositoryProvider, Provider3 pairedDevicesRepositoryProvider, Provider3 deviceConnectionsProvider, Provider3 devicePairingProvider) {
        return new DeviceSettingsViewModel_Factory(userPermissionsRepositoryProvider, pairedDevicesRepositoryProvider, deviceConnectionsProvider, devicePairingProvider);
    }

    /**
     * The parameter order must match the DeviceSettingsViewModel constructor.
     */
    public static DeviceSettingsViewModel newInstance(AppRoute.SettingsRoute.DeviceSettings deviceSettings, FlowProvider flowProvider, PairedDevicesRepository pairedDevicesRepository, DeviceConnections deviceConnections, DevicePairingManager devicePairingManager) {
        return new DeviceSettingsViewModel(deviceSettings, flowProvider, pairedDevicesRepository, deviceConnections, devicePairingManager);
    }

    public DeviceSettingsViewModel get(AppRoute.SettingsRoute.DeviceSettings deviceSettings) {
        // The first provider is cast to FlowProvider. Each call resolves every provider again and
        // builds a new view model.
        return newInstance(deviceSettings, (FlowProvider) this.userPermissionsRepositoryProvider.get(), (PairedDevicesRepository) this.pairedDevicesRepositoryProvider.get(), (DeviceConnections) this.deviceConnectionsProvider.get(), (DevicePairingManager) this.devicePairingProvider.get());
    }
}
