/*
 * Builds DeviceSettingsViewModel from a route the caller supplies plus four dependencies pulled
 * from stored providers on each get. newInstance does the construction and can be called directly
 * when all five values are at hand. DeviceSettingsViewModel_Factory_Impl wraps this class as
 * DeviceSettingsViewModel.Factory.
 */
package co.brivarix.ui.settings.device;

import co.brivarix.ui.navigation.AppRoute;

import unnamed.BeelineDevicePairing;
import unnamed.FlowProvider;
import unnamed.ConfigProvider2;
import unnamed.SubscriptionRepo;

import javax.inject.Provider;

/**
 * Assisted factory: the route comes from the caller at creation time, and the other dependencies
 * come from providers. It does not implement Provider itself.
 */
public final class DeviceSettingsViewModel_Factory {
    /**
     * Each provider feeds the constructor argument at its position. This one is cast to
     * FlowProvider, and the next three are cast to ConfigProvider2, SubscriptionRepo and
     * BeelineDevicePairing.
     */
    private final Provider userPermissionsRepositoryProvider;
    private final Provider pairedDevicesRepositoryProvider;
    private final Provider deviceConnectionsProvider;
    private final Provider devicePairingProvider;

    private DeviceSettingsViewModel_Factory(Provider userPermissionsRepositoryProvider2, Provider pairedDevicesRepositoryProvider2, Provider deviceConnectionsProvider2, Provider devicePairingProvider2) {
        this.userPermissionsRepositoryProvider = userPermissionsRepositoryProvider2;
        this.pairedDevicesRepositoryProvider = pairedDevicesRepositoryProvider2;
        this.deviceConnectionsProvider = deviceConnectionsProvider2;
        this.devicePairingProvider = devicePairingProvider2;
    }

    public static DeviceSettingsViewModel_Factory create(Provider userPermissionsRepositoryProvider, Provider pairedDevicesRepositoryProvider, Provider deviceConnectionsProvider, Provider devicePairingProvider) {
        return new DeviceSettingsViewModel_Factory(userPermissionsRepositoryProvider, pairedDevicesRepositoryProvider, deviceConnectionsProvider, devicePairingProvider);
    }

    public static DeviceSettingsViewModel newInstance(AppRoute.SettingsRoute.DeviceSettings deviceSettings, FlowProvider flowProvider, ConfigProvider2 pairedDevicesRepository, SubscriptionRepo deviceConnections, BeelineDevicePairing devicePairingManager) {
        return new DeviceSettingsViewModel(deviceSettings, flowProvider, pairedDevicesRepository, deviceConnections, devicePairingManager);
    }

    /**
     * Each call builds a new view model and calls get once on every provider. A provider returning
     * the wrong type throws ClassCastException here.
     */
    public DeviceSettingsViewModel get(AppRoute.SettingsRoute.DeviceSettings deviceSettings) {
        return newInstance(deviceSettings, (FlowProvider) this.userPermissionsRepositoryProvider.get(), (ConfigProvider2) this.pairedDevicesRepositoryProvider.get(), (SubscriptionRepo) this.deviceConnectionsProvider.get(), (BeelineDevicePairing) this.devicePairingProvider.get());
    }
}
