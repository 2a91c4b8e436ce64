/*
 * Builds BeelineDeviceSettingsViewModel in the Dagger Provider style. create stores five
 * providers, and each get pulls one value from each and passes them to newInstance, which runs the
 * constructor. Every get returns a new view model, while whether the dependencies are shared
 * depends on the providers given.
 */
package co.brivarix.ui.settings.device;

import javax.inject.Provider;

import unnamed.ConfigProvider2;
import unnamed.DeviceNotifier;
import unnamed.DeviceSettings;
import unnamed.DeviceWidgetStore;
import unnamed.SubscriptionRepo;

public final class BeelineDeviceSettingsViewModel_Factory implements Provider<BeelineDeviceSettingsViewModel> {
    /**
     * Providers are tied to constructor arguments by position alone. get casts them to
     * DeviceSettings, ConfigProvider2, SubscriptionRepo, DeviceWidgetStore and DeviceNotifier in
     * that order, so a provider of another type fails with ClassCastException at get time.
     */
    private final Provider deviceSettingsProvider;
    private final Provider pairedDevicesRepositoryProvider;
    private final Provider deviceConnectionManagerProvider;
    private final Provider targetFirmwareRepositoryProvider;
    private final Provider bleClientStateProvider;

    /**
     * Private, so instances come only from create.
     */
    private BeelineDeviceSettingsViewModel_Factory(Provider deviceSettingsProvider, Provider pairedDevicesRepositoryProvider, Provider deviceConnectionManagerProvider, Provider targetFirmwareRepositoryProvider, Provider bleClientStateProvider) {
        this.deviceSettingsProvider = deviceSettingsProvider;
        this.pairedDevicesRepositoryProvider = pairedDevicesRepositoryProvider;
        this.deviceConnectionManagerProvider = deviceConnectionManagerProvider;
        this.targetFirmwareRepositoryProvider = targetFirmwareRepositoryProvider;
        this.bleClientStateProvider = bleClientStateProvider;
    }

    public static BeelineDeviceSettingsViewModel_Factory create(Provider deviceSettingsProvider, Provider pairedDevicesRepositoryProvider, Provider deviceConnectionManagerProvider, Provider targetFirmwareRepositoryProvider, Provider bleClientStateProvider) {
        return new BeelineDeviceSettingsViewModel_Factory(deviceSettingsProvider, pairedDevicesRepositoryProvider, deviceConnectionManagerProvider, targetFirmwareRepositoryProvider, bleClientStateProvider);
    }

    /**
     * Builds the view model directly from ready dependencies, without going through any provider.
     */
    public static BeelineDeviceSettingsViewModel newInstance(DeviceSettings deviceSettingsRepository, ConfigProvider2 pairedDevicesRepository, SubscriptionRepo deviceConnectionManager, DeviceWidgetStore targetFirmwareRepository, DeviceNotifier bleClientState) {
        return new BeelineDeviceSettingsViewModel(deviceSettingsRepository, pairedDevicesRepository, deviceConnectionManager, targetFirmwareRepository, bleClientState);
    }

    @Override
    public BeelineDeviceSettingsViewModel get() {
        return newInstance((DeviceSettings) this.deviceSettingsProvider.get(), (ConfigProvider2) this.pairedDevicesRepositoryProvider.get(), (SubscriptionRepo) this.deviceConnectionManagerProvider.get(), (DeviceWidgetStore) this.targetFirmwareRepositoryProvider.get(), (DeviceNotifier) this.bleClientStateProvider.get());
    }
}
